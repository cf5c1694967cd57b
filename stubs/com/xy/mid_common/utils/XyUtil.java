// Stand-in for the channel SDK's helpers: the repeat-tap guard.
package com.xy.mid_common.utils;

import android.os.SystemClock;

public class XyUtil {
    private static final long FAST_CLICK_WINDOW_MS = 1000;
    /** 0 until the first call. */
    private static long lastClickTime;

    /** True for a call within FAST_CLICK_WINDOW_MS of the last one let through. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < FAST_CLICK_WINDOW_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}

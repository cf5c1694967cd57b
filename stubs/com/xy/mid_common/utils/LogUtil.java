// Stand-in for the channel SDK's log helper.
package com.xy.mid_common.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "XYSdkLog";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}

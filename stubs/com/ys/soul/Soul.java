// Stand-in for the third-party SDK loader: it only logs what it is asked.
package com.ys.soul;

import android.content.Context;
import android.util.Log;

public class Soul {
    private static final String TAG = "Soul";

    public static void litBonfire(Context context, boolean debug) {
        Log.i(TAG, "litBonfire debug=" + debug);
    }

    public static String getUserAgent(Context context) {
        String userAgent = System.getProperty("http.agent");
        Log.i(TAG, "getUserAgent " + userAgent);
        return userAgent;
    }
}

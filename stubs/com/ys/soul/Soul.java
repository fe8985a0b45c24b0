/*
 * Stand-in for the com.ys.soul library, which can't be had here: the two calls the app makes,
 * plain.
 */
package com.ys.soul;

import android.content.Context;
import android.util.Log;

public class Soul {
    private static final String TAG = "Soul";

    public static void litBonfire(Context context, boolean debug) {
        Log.d(TAG, "litBonfire " + context.getPackageName() + " debug=" + debug);
    }

    public static String getUserAgent(Context context) {
        return System.getProperty("http.agent");
    }
}

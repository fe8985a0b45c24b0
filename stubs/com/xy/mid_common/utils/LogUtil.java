/* Stand-in for the XY SDK's logger (the SDK can't be had here). */
package com.xy.mid_common.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "XYSDK";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}

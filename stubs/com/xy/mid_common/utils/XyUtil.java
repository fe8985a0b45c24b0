/* Stand-in for the XY SDK's tap guard (the SDK can't be had here). */
package com.xy.mid_common.utils;

import android.os.SystemClock;

public class XyUtil {
    private static final long INTERVAL_MS = 1000;
    private static long lastClickTime = -INTERVAL_MS;

    /** True when called again within one second of the last tap that went through. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}

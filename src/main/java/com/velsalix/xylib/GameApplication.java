/*
 * Application subclass whose onCreate only runs CommonApplication's onCreate and logs one line.
 */
package com.velsalix.xylib;

import android.util.Log;

import com.xy.mid_common.ui.CommonApplication;

public class GameApplication extends CommonApplication {
    private static final String TAG = "GameApplication";
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "GameApplication onCreate: ");
    }

}

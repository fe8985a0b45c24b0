/*
 * Holds process-wide SDK state in static fields: the logged-in user's id, login time and token,
 * which MainAct's login listener writes, plus the activity and the application context.
 * initGameConfig must run before init, because init's tracking event reads appContext to build the
 * device id.
 */
package com.velsalix.xylib;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.velsalix.xylib.info.TrackType;

public class SDKUtil {
    private static final String TAG = "SDKUtil";
    public static boolean isLogout = false;

    //用户信息
    public static String userId ="";
    public static String loginTime ="";
    public static String token ="";


    public static MainAct mainActivity;
    public static Context appContext;
    public static void init(MainAct activity) {
        mainActivity = activity;
        TrackUtil.track(TrackType.SDK_INIT);
    }

    public static void initGameConfig(Context appContext) {
        Log.d(TAG, "initGameConfig: 初始化---------------");
        try {
            SDKUtil.appContext = appContext;
            ApplicationInfo appInfo = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                // Bundle.getInt returns 0 for a missing key, so gameId becomes "0" and pid or
                // channelId becomes 0. With no metadata at all, the GlobalData defaults are kept.
                GlobalData.gameId = appInfo.metaData.getInt("VELSALIX_GAMEID") +"";
                GlobalData.pid = appInfo.metaData.getInt("VELSALIX_PID");

                GlobalData.channelId = appInfo.metaData.getInt("VELSALIX_CHANNELID");
                Log.d(TAG, "initGameConfig: gameId = " + GlobalData.gameId+ " pid = "+ GlobalData.pid + " channelId = " + GlobalData.channelId);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

}

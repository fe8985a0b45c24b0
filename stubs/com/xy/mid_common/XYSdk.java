/*
 * Stand-in for the XY SDK (sign-in, billing and platform services can't be had here). Every call
 * logs its name and arguments under the tag XYSdk. Init succeeds, login signs in a new user, pay
 * always answers unpaid, and review-for-gift keeps its state in memory per user id.
 */
package com.xy.mid_common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.xy.mid_common.bean.XYUserInfo;
import com.xy.mid_common.callback.MidCallback;
import com.xy.mid_common.callback.UserListener;
import com.xy.mid_common.callback.XYCallback;
import com.xy.mid_common.config.PayInfo;
import com.xy.mid_common.config.RoleInfo;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class XYSdk {
    private static final String TAG = "XYSdk";
    private static final String NOTHING_YET = "0", IMAGE_SUBMITTED = "1", GIFT_TAKEN = "2";
    private static XYSdk instance;

    private UserListener userListener;
    private final Map<String, String> praiseStatus = new HashMap<>();

    public static XYSdk getInstance() {
        if (instance == null) {
            instance = new XYSdk();
        }
        return instance;
    }

    private static void log(String method, Object... args) {
        StringBuilder sb = new StringBuilder(method).append('(');
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            sb.append(i == 0 ? "" : ", ");
            if (arg instanceof PayInfo || arg instanceof RoleInfo) {
                sb.append(arg.getClass().getSimpleName()).append('{');
                for (Field field : arg.getClass().getFields()) {
                    try {
                        sb.append(field.getName()).append('=').append(field.get(arg)).append("; ");
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
                sb.append('}');
            } else if (arg instanceof Object[]) {
                sb.append(Arrays.toString((Object[]) arg));
            } else if (arg instanceof int[]) {
                sb.append(Arrays.toString((int[]) arg));
            } else {
                sb.append(arg);
            }
        }
        Log.i(TAG, sb.append(')').toString());
    }

    public void initApplication(Application application) {
        log("initApplication", application);
    }

    public void attachBaseContext(Application application, Context base) {
        log("attachBaseContext", application, base);
    }

    public void onConfigurationChanged(Context context, Configuration newConfig) {
        log("onConfigurationChanged", context, newConfig);
    }

    public void setUserListener(UserListener listener) {
        log("setUserListener", listener);
        userListener = listener;
    }

    public void init(Activity activity, MidCallback callback) {
        log("init", activity);
        callback.onSuccess(new Bundle());
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) {
        log("onCreate", activity, savedInstanceState);
    }

    public void onStart(Activity activity) {
        log("onStart", activity);
    }

    public void onRestart(Activity activity) {
        log("onRestart", activity);
    }

    public void onResume(Activity activity) {
        log("onResume", activity);
    }

    public void onPause(Activity activity) {
        log("onPause", activity);
    }

    public void onStop(Activity activity) {
        log("onStop", activity);
    }

    public void onDestroy(Activity activity) {
        log("onDestroy", activity);
    }

    public void onNewIntent(Activity activity, Intent intent) {
        log("onNewIntent", activity, intent);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        log("onActivityResult", activity, requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        log("onRequestPermissionsResult", activity, requestCode, permissions, grantResults);
    }

    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        log("onWindowFocusChanged", activity, hasFocus);
    }

    public void onSaveInstanceState(Activity activity, Bundle outState) {
        log("onSaveInstanceState", activity, outState);
    }

    public boolean onKeyDown(Activity activity, int keyCode, KeyEvent event) {
        log("onKeyDown", activity, keyCode, event);
        return true;
    }

    public void login(Activity activity) {
        log("login", activity);
        XYUserInfo user = new XYUserInfo();
        user.id = String.valueOf(10000000 + new Random().nextInt(90000000));
        user.token = UUID.randomUUID().toString();
        user.loginTime = String.valueOf(System.currentTimeMillis() / 1000);
        userListener.loginSuccess(user);
    }

    public void logout(Activity activity) {
        log("logout", activity);
        userListener.logout();
    }

    public void recharge(Activity activity, PayInfo payInfo, MidCallback callback) {
        log("recharge", activity, payInfo);
        Log.i(TAG, "recharge answers unpaid");
        callback.onFail(-1, "unpaid: no billing service here");
    }

    public void loadGameInfo(Activity activity, RoleInfo roleInfo) {
        log("loadGameInfo", activity, roleInfo);
    }

    public void createRoleInfo(Activity activity, RoleInfo roleInfo) {
        log("createRoleInfo", activity, roleInfo);
    }

    public void upgradeRoleInfo(Activity activity, RoleInfo roleInfo) {
        log("upgradeRoleInfo", activity, roleInfo);
    }

    public void gameTutorial(Activity activity, RoleInfo roleInfo) {
        log("gameTutorial", activity, roleInfo);
    }

    public void showUserAgrement(Activity activity) {
        log("showUserAgrement", activity);
    }

    public void showUserAgrement(Activity activity, String type) {
        log("showUserAgrement", activity, type);
    }

    public void showHelpService(String uid, String serverId, String roleName, String roleId, Activity activity) {
        log("showHelpService", uid, serverId, roleName, roleId, activity);
    }

    public void SDKShowCancelAccount(Activity activity) {
        log("SDKShowCancelAccount", activity);
    }

    public void qdReview(Activity activity) {
        log("qdReview", activity);
    }

    public void getPraiseStatus(Activity activity, String uid, XYCallback callback) {
        log("getPraiseStatus", activity, uid);
        if (uid == null || uid.isEmpty()) {
            callback.onFail(-1, "no user id");
            return;
        }
        String status = praiseStatus.getOrDefault(uid, NOTHING_YET);
        Bundle data = new Bundle();
        data.putBoolean("FLAG_IS_SUBMIT_IMAGE", !status.equals(NOTHING_YET));
        data.putBoolean("FLAG_IS_GET_GIFT", status.equals(GIFT_TAKEN));
        data.putString("FLAG_STATUS", status);
        callback.onSuccess(data);
    }

    public void getPraiseLinkUrl(Activity activity, String appChannel, XYCallback callback) {
        log("getPraiseLinkUrl", activity, appChannel);
        Bundle data = new Bundle();
        data.putString("FLAG_CHANNEL_LINK", "market://details?id=" + activity.getPackageName());
        callback.onSuccess(data);
    }

    public void submitPraiseImage(Activity activity, String uid, String token, String userName, String serverId,
                                  String serverName, String roleId, String roleName, String appChannel, XYCallback callback) {
        log("submitPraiseImage", activity, uid, userName, serverId, serverName, roleId, roleName, appChannel);
        if (uid == null || uid.isEmpty()) {
            callback.onFail(-1, "no user id");
            return;
        }
        praiseStatus.putIfAbsent(uid, IMAGE_SUBMITTED);
        callback.onSuccess(new Bundle());
    }

    public void getPraiseGift(Activity activity, String uid, String token, String userName, String serverId,
                              String serverName, String roleId, String roleName, String appChannel, XYCallback callback) {
        log("getPraiseGift", activity, uid, userName, serverId, serverName, roleId, roleName, appChannel);
        if (!IMAGE_SUBMITTED.equals(praiseStatus.get(uid))) {
            callback.onFail(-1, GIFT_TAKEN.equals(praiseStatus.get(uid)) ? "gift already taken" : "submit a review image first");
            return;
        }
        praiseStatus.put(uid, GIFT_TAKEN);
        callback.onSuccess(new Bundle());
    }
}

/*
 * Bridges a Unity game and the XY SDK. The activity extends MainAct and passes each Android
 * lifecycle, permission, configuration, key and activity-result event on to the XYSdk singleton.
 * It also turns calls from the game (login, logout, pay, role reports, agreements, help, review,
 * praise rewards) into XYSdk calls. onCreate registers the user listener and starts SDK init, and
 * mInited becomes true only when init succeeds. Results go back to Unity through sendCallback,
 * which addresses the Unity object "Main" with a method name and a string that is JSON, or a plain
 * URL for the praise link. Login and pay are dropped by XyUtil.isFastClick, and they are blocked
 * with a toast when XyConfig's is_login or is_pay flag is "0".
 */
package com.xy.fusion;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;
import android.window.OnBackInvokedCallback;

import com.velsalix.xylib.MainAct;
import com.unity3d.player.UnityPlayer;
import com.xy.mid_common.XYSdk;
import com.xy.mid_common.bean.XYUserInfo;
import com.xy.mid_common.callback.MidCallback;
import com.xy.mid_common.callback.UserListener;
import com.xy.mid_common.callback.XYCallback;
import com.xy.mid_common.config.ChannelConfig;
import com.xy.mid_common.config.PayInfo;
import com.xy.mid_common.config.RoleInfo;
import com.xy.mid_common.config.XyConfig;
import com.xy.mid_common.utils.LogUtil;
import com.xy.mid_common.utils.XyUtil;
import com.ys.soul.Soul;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends MainAct {

    /**
     * Log tag used only by sendCallback; the other methods log under their own tags or through
     * LogUtil.
     */
    private static final String TAG = "TOGAME";
    /**
     * Set to true only by the init success callback in onCreate, and nothing resets it; if init
     * fails it stays false for the life of the activity.
     */
    private boolean mInited = false;

    /**
     * Keeps the Bundle given to onCreate so that XYSdk.onCreate receives the same saved state; it
     * is null on a fresh start.
     */
    private Bundle mSavedInstanceState = null;
    private OnBackInvokedCallback backKeyCallback;

    /**
     * Calls the given method on the Unity GameObject named "Main", with msg as its only string
     * argument; every praise result reaches the game through here.
     */
    public void sendCallback(String method, String msg) {
        UnityPlayer.UnitySendMessage(
            "Main", method, msg
        );
        Log.d(TAG, "sendCallbackToClient:" + method);
    }

    // Call back UserListener. Login, failure and logout are handed on to MainAct's listener, which
    // keeps the user in SDKUtil, tracks the login and sends NG_LoginCB and NG_LogoutCB to Unity.
    private UserListener mUserListener = new UserListener() {
        // Logs UserId, Token, LoginTime and GameId as JSON. An exception from put is swallowed and
        // the partial object is still logged. A null value leaves its key out of the JSON.
        @Override
        public void loginSuccess(XYUserInfo userInfo) {
            JSONObject jo = new JSONObject();
            try {
                jo.put("UserId", userInfo.id);
                jo.put("Token", userInfo.token);
                jo.put("LoginTime", userInfo.loginTime);
                jo.put("GameId", XyConfig.gameId);
            }catch (Exception ex){
            }
            LogUtil.e("loginSuccess = " + jo);
            // The parent listener is called after the JSON is logged, so the log line appears even
            // if the parent's handling throws.
            MainActivity.super.mUserListener.loginSuccess(userInfo);

            LogUtil.e("XYSDK_LOGIN:Main_Call_Unity:NG_LoginCB");
        }

        // Failure is tracked by MainAct's listener and cancel is only logged. Unity gets no
        // callback for either, so the game side must not wait for one.
        @Override
        public void loginFail(int errorcode,String msg) {
            LogUtil.e("loginFail = "+ errorcode + msg);
            MainActivity.super.mUserListener.loginFail(errorcode, msg);
        }

        @Override
        public void loginCancel() {
            LogUtil.e("loginCancel = ");
        }

        // Logout clears the user and reaches Unity as NG_LogoutCB with an empty message.
        @Override
        public void logout() {
            LogUtil.e("logout = ");

            MainActivity.super.mUserListener.logout();
        }

        // The SDK's resume notification runs this activity's onResume, which in turn calls
        // XYSdk.onResume again.
        @Override
        public void resume() {
            onResume();
        }
    };

    //region XYSdk Init Ok
    public boolean isInited() {
        // True only after XYSdk init has reported success, so callers can check it before making
        // SDK calls.
        return mInited;
    }

    /**
     * The same id MyApp sets as XyConfig.gameId.
     */
    public String SDKGameId() {
        return BuildConfig.gameId;// 游戏id
    }
    /**
     * The same channel MyApp sets as ChannelConfig.game_channel.
     */
    @Override
    public String SDKChannelId() {
        return BuildConfig.game_channel; // 渠道编号
    }
    /**
     * No ad id is configured here, so callers always get an empty string.
     */
    public String SDKAdId() {
        return ""; // 广告id
    }

    /**
     * The platform id comes from the build's game_pid field; it is not copied into XyConfig here
     * or in MyApp.
     */
    public String SDKPlatformId() {
        return BuildConfig.game_pid;
    }
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        LogUtil.e("SDKOnCreate");

        //member
        this.mSavedInstanceState = savedInstanceState;

        // The parent onCreate runs before any SDK call below, and the listener is registered
        // before init is started.
        super.onCreate(savedInstanceState);

        // fgameId is set to a fixed "836" on every create, apart from gameId, which MyApp copies
        // from BuildConfig.
        XyConfig.fgameId = "836";

        //Sdk set callback
        XYSdk.getInstance().setUserListener(mUserListener);

        // Soul.getUserAgent receives the Application context, and its return value is not kept.
        Soul.getUserAgent(getApplication());

        //Sdk init
        XYSdk.getInstance().init(MainActivity.this, new MidCallback() {
            @Override
            public void onSuccess(Bundle data) {
                LogUtil.e("SDKOnCreate Suss");

                // This is the only place mInited becomes true; isInited reads it.
                mInited = true;
            }

            // On init failure nothing is logged and Unity gets no message, and mInited stays
            // false.
            @Override
            public void onFail(int code, String msg) {

            }
        });

        //Sdk onCreate
        XYSdk.getInstance().onCreate(this, mSavedInstanceState);


    }

    @Override
    protected void onResume() {
        mUnityPlayer.onPause();
        super.onResume();

        // The activity's own resume runs first and the SDK is told afterwards; start, restart and
        // new-intent use the same order.
        XYSdk.getInstance().onResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        XYSdk.getInstance().onStart(this);
    }

    @Override
    protected void onPause() {

        // On pause and destroy the SDK is told before the activity's own handling, the reverse of
        // the order used on the start side.
        XYSdk.getInstance().onPause(this);

        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        XYSdk.getInstance().onRestart(this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        XYSdk.getInstance().onNewIntent(this, intent);
    }


    @Override
    protected void onStop() {
        super.onStop();

        XYSdk.getInstance().onStop(this);
    }

    @Override
    protected void onDestroy() {

        // The SDK's onDestroy runs while the activity has not yet passed through super.onDestroy.
        XYSdk.getInstance().onDestroy(this);

        LogUtil.e("SDKOnDestroy");
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The SDK sees the same permission results after MainAct has handled them.
        XYSdk.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        XYSdk.getInstance().onConfigurationChanged(this, newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        XYSdk.getInstance().onWindowFocusChanged(this, hasFocus);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        XYSdk.getInstance().onSaveInstanceState(this, outState);
    }

    @Override
    public void onBackPressed() {
        // back key is swallowed on purpose
        Log.e("Main", "onBackPressed");
    }

    //region Login Logout
    @Override
    public void SDKLogin() {
        // is_login is compared by calling equals on it, so it must be non-null when login is
        // requested, or this throws.
        Log.e("Main", "SDKLogin");

        // A value of "0" blocks login with a toast; any other value lets the request go on to the
        // throttle check.
        if (XyConfig.is_login.equals("0")) {
            Toast.makeText(this, "该游戏已限制登陆了，谢谢！", Toast.LENGTH_LONG).show();
        } else {
            // Rapid repeat taps are dropped before reaching the SDK, while the blocked-login toast
            // above is never throttled.
            if(XyUtil.isFastClick()) {
                Log.e("Main", "SDKLogin 点快了");
                return;
            }

            XYSdk.getInstance().login(this);
        }
    }

    @Override
    public void SDKLogout() {
        Log.e("Main", "SDKLogout");
        XYSdk.getInstance().logout(this);
    }
    //endregion

    //region Pay

    @Override
    public void SDKPay(String money, String gameUid, String roleName, String productId, String productName, String roleId, String serverId, String orderId, String callbackUrl, String extra1, String extra2, String serverName, String roleLevel, String purchaseType) {
        Log.e("Main", "SDKPay");

        // Unlike SDKLogin, the fast-click check comes before the is_pay check, so a throttled tap
        // shows no toast either.
        if (XyUtil.isFastClick()) return;

        // is_pay must be non-null here, since equals is called on it; "0" blocks the payment with
        // a toast.
        if (XyConfig.is_pay.equals("0")) {
            Toast.makeText(this, "该游戏已限制支付，谢谢！", Toast.LENGTH_LONG).show();
        } else {
            PayInfo pInfo = new PayInfo();
            pInfo.money = money;//商品金额
            pInfo.productId = productId;//商品id
            pInfo.productName = productName;//商品名称
            pInfo.gameUid = gameUid;//用户唯一标示
            pInfo.orderId = orderId;//订单id
            pInfo.serverId = serverId; // ok 服务器或大区id
            pInfo.serverName = serverName; // ok 服务器或大区名
            pInfo.roleId = roleId; // 角色唯一id
            pInfo.roleName = roleName; // ok 角色名称
            pInfo.roleLevel = roleLevel; // 角色等级
            pInfo.callbackUrl = callbackUrl; // 下单地址
            // For extra1, null, empty and the literal text "null" all become "", and any other
            // value passes through unchanged; for example "null" gives "" and "abc" gives "abc".
            // extra2 gets no such check.
            if(TextUtils.isEmpty(extra1) || extra1.equals("null")) {
                pInfo.extra1 = "";
            }
            else {
                pInfo.extra1 = extra1;//透传字段
            }
            pInfo.extra2 = extra2;//透传字段
            // purchaseType is set only in this fourteen-argument overload.
            pInfo.purchaseType = purchaseType;
            // Both recharge callbacks are empty, so this code reports neither success nor failure
            // of a payment back to Unity.
            XYSdk.getInstance().recharge(this, pInfo, new MidCallback() {
                @Override
                public void onSuccess(Bundle data) {

                }

                @Override
                public void onFail(int code, String msg) {

                }
            });
        }
    }

    /**
     * Same as the overload above but takes thirteen arguments with no purchaseType, so
     * pInfo.purchaseType is never set here.
     */
    public void SDKPay(
            String money, String gameUid, String roleName, String productId, String productName, String roleId, String serverId, String orderId, String callbackUrl, String extra1, String extra2, String serverName, String roleLevel
    ) {
        Log.e("Main", "SDKPay2");

        // The throttle and the is_pay gate run in the same order as in the other overload.
        if (XyUtil.isFastClick()) return;

        if (XyConfig.is_pay.equals("0")) {
            Toast.makeText(this, "该游戏已限制支付，谢谢！", Toast.LENGTH_LONG).show();
        } else {
            PayInfo pInfo = new PayInfo();
            pInfo.money = money;//商品金额
            pInfo.productId = productId;//商品id
            pInfo.productName = productName;//商品名称
            pInfo.gameUid = gameUid;//用户唯一标示
            pInfo.orderId = orderId;//订单id
            pInfo.serverId = serverId; // ok 服务器或大区id
            pInfo.serverName = serverName; // ok 服务器或大区名
            pInfo.roleId = roleId; // 角色唯一id
            pInfo.roleName = roleName; // ok 角色名称
            pInfo.roleLevel = roleLevel; // 角色等级
            pInfo.callbackUrl = callbackUrl; // 下单地址
            if(TextUtils.isEmpty(extra1) || extra1.equals("null")) {
                pInfo.extra1 = "";
            }
            else {
                pInfo.extra1 = extra1;//透传字段
            }
            pInfo.extra2 = extra2;//透传字段
            XYSdk.getInstance().recharge(this, pInfo, new MidCallback() {
                @Override
                public void onSuccess(Bundle data) {

                }

                @Override
                public void onFail(int code, String msg) {

                }
            });
        }
    }

    //endregion

    //region Role
    @Override
    public void SDKLoginGame(String uid, String serverId, String roleId, String roleName, String serverName, String level, String gameMoney, String sociaty, String gameVipLevel, String powerNum, String createRoleTime, String extra ) {
        // The role entering the game is reported through loadGameInfo. Note that serverName is the
        // fifth argument, after roleName, not next to serverId. sociaty and extra are accepted but
        // not copied into RoleInfo.
        Log.e("Main", "SDKLoginGame");

        Log.e("SDKLoginGame", "uid=" + uid);
        Log.e("SDKLoginGame", "sid=" + serverId);
        Log.e("SDKLoginGame", "roleId=" + roleId);

        RoleInfo roleInfo = new RoleInfo();
        roleInfo.uid = uid; // ok 游戏用户唯一id
        roleInfo.serverId = serverId; // ok 服务器或大区id
        roleInfo.serverName = serverName; // ok 服务器或大区名
        roleInfo.roleId = roleId; // ok 角色唯一id
        roleInfo.roleName = roleName; // ok 角色名称
        roleInfo.level = level; // ok 角色等级
        roleInfo.createRoleTime = createRoleTime; // ok 角色创建时间
        roleInfo.powerNum = powerNum; // ok 战力数字
        roleInfo.gameVipLevel = gameVipLevel; // VIP 等级
        roleInfo.gameMoney = gameMoney; // 游戏币

        // The activity goes first in the argument list, followed by the filled RoleInfo; roleSum,
        // ext1 and the item fields stay unset.
        XYSdk.getInstance().loadGameInfo(this, roleInfo);
    }

    /**
     * vSociaty and vExtra are unused, vExt1 goes to ext1 and vRoleSum goes to roleSum.
     */
    @Override
    public void SDKCreateRole(String vUid, String vSid, String vRoleId, String vRoleName, String vAreaName,
                              String vRoleLevel, String vGold, String vSociaty, String vVip, String vPowerNum,
                              String vRoleCreateTime, String vExtra, int vRoleSum, String vExt1) {
        String action = "SDKCreateRole";
        LogUtil.e(action);

        LogUtil.e(action + "  uid=" + vUid);
        LogUtil.e(action + "  sid=" + vSid);
        LogUtil.e(action + "  roleId=" + vRoleId);
        LogUtil.e(action + "  roleName=" + vRoleName);

        RoleInfo roleInfo = new RoleInfo();
        roleInfo.uid = vUid; // ok 游戏用户唯一id
        roleInfo.serverId = vSid; // ok 服务器或大区id
        roleInfo.serverName = vAreaName; // ok 服务器或大区名
        roleInfo.roleId = vRoleId; // ok 角色唯一id
        roleInfo.roleName = vRoleName; // ok 角色名称
        roleInfo.level = vRoleLevel; // ok 角色等级
        roleInfo.createRoleTime = vRoleCreateTime; // ok 角色创建时间
        roleInfo.powerNum = vPowerNum; // ok 战力数字
        roleInfo.gameVipLevel = vVip; // VIP 等级
        roleInfo.gameMoney = vGold; // 游戏币
        // roleSum is the only int field copied here; the string overload below leaves it unset.
        roleInfo.roleSum = vRoleSum;//角色总数
        roleInfo.ext1 = vExt1;//透传字段

        XYSdk.getInstance().createRoleInfo(this, roleInfo);

    }

    /**
     * Twelve-argument overload that fills the same RoleInfo fields as SDKLoginGame but sends them
     * to createRoleInfo; roleSum and ext1 are left unset, and sociaty and extra are ignored.
     */
    public void SDKCreateRole(String uid, String serverId, String roleId, String roleName, String serverName, String level, String gameMoney, String sociaty, String gameVipLevel, String powerNum, String createRoleTime, String extra) {
        Log.e("Main", "SDKCreateRole");

        Log.e("SDKCreateRole", "uid=" + uid);
        Log.e("SDKCreateRole", "sid=" + serverId);
        Log.e("SDKCreateRole", "roleId=" + roleId);
        Log.e("SDKCreateRole", "roleName=" + roleName);

        RoleInfo roleInfo = new RoleInfo();
        roleInfo.uid = uid; // ok 游戏用户唯一id
        roleInfo.serverId = serverId; // ok 服务器或大区id
        roleInfo.serverName = serverName; // ok 服务器或大区名
        roleInfo.roleId = roleId; // ok 角色唯一id
        roleInfo.roleName = roleName; // ok 角色名称
        roleInfo.level = level; // ok 角色等级
        roleInfo.createRoleTime = createRoleTime; // ok 角色创建时间
        roleInfo.powerNum = powerNum; // ok 战力数字
        roleInfo.gameVipLevel = gameVipLevel; // VIP 等级
        roleInfo.gameMoney = gameMoney; // 游戏币

        XYSdk.getInstance().createRoleInfo(this, roleInfo);
    }

    /**
     * Fills the same RoleInfo fields as SDKLoginGame and sends them to XYSdk.gameTutorial; sociaty
     * is logged but not copied.
     */
    @Override
    public void gameTutorial(String uid, String serverId, String roleId, String roleName, String serverName, String level, String gameMoney, String sociaty, String gameVipLevel, String powerNum, String createRoleTime, String extra ) {
        Log.e("Main", "SDKGameTutorial");

        Log.e("SDKGameTutorial", "serverId=" + serverId);
        Log.e("SDKGameTutorial", "area=" + serverName);
        Log.e("SDKGameTutorial", "role=" + roleName);
        Log.e("SDKGameTutorial", "rank=" + level);
        Log.e("SDKGameTutorial", "sociaty=" + sociaty);

        RoleInfo roleInfo = new RoleInfo();
        roleInfo.uid = uid; // ok 游戏用户唯一id
        roleInfo.serverId = serverId; // ok 服务器或大区id
        roleInfo.serverName = serverName; // ok 服务器或大区名
        roleInfo.roleId = roleId; // ok 角色唯一id
        roleInfo.roleName = roleName; // ok 角色名称
        roleInfo.level = level; // ok 角色等级
        roleInfo.createRoleTime = createRoleTime; // ok 角色创建时间
        roleInfo.powerNum = powerNum; // ok 战力数字
        roleInfo.gameVipLevel = gameVipLevel; // VIP 等级
        roleInfo.gameMoney = gameMoney; // 游戏币

        XYSdk.getInstance().gameTutorial(this, roleInfo);
    }
    /**
     * A role update with no item fields goes to upgradeRoleInfo; the fifteen-argument overload
     * below also sets itemType, itemId and ext1.
     */
    public void SDKPlayerInfo(String uid, String serverId, String roleId, String roleName, String serverName, String level, String gameMoney, String sociaty, String gameVipLevel, String powerNum, String createRoleTime, String extra
    ) {
        Log.e("Main", "SDKPlayerInfo");

        Log.e("SDKPlayerInfo", "serverId=" + serverId);
        Log.e("SDKPlayerInfo", "area=" + serverName);
        Log.e("SDKPlayerInfo", "role=" + roleName);
        Log.e("SDKPlayerInfo", "rank=" + level);
        Log.e("SDKPlayerInfo", "sociaty=" + sociaty);

        RoleInfo roleInfo = new RoleInfo();
        roleInfo.uid = uid; // ok 游戏用户唯一id
        roleInfo.serverId = serverId; // ok 服务器或大区id
        roleInfo.serverName = serverName; // ok 服务器或大区名
        roleInfo.roleId = roleId; // ok 角色唯一id
        roleInfo.roleName = roleName; // ok 角色名称
        roleInfo.level = level; // ok 角色等级
        roleInfo.createRoleTime = createRoleTime; // ok 角色创建时间
        roleInfo.powerNum = powerNum; // ok 战力数字
        roleInfo.gameVipLevel = gameVipLevel; // VIP 等级
        roleInfo.gameMoney = gameMoney; // 游戏币

        XYSdk.getInstance().upgradeRoleInfo(this, roleInfo);
    }

    /**
     * Adds the purchased item id and type. vSociaty is only logged.
     */
    @Override
    public void SDKPlayerInfo(String vUid, String vSid, String vRoleId, String vRoleName, String vAreaName,
                              String vRoleLevel, String vGold, String vSociaty, String vVip, String vPowerNum,
                              String vRoleCreateTime, String vExtra, int vItemType, String vItemId,String vExt1 ) {

        String action = "SDKPlayerInfo";
        LogUtil.e(action);

        LogUtil.e(action + "   serverId=" + vSid);
        LogUtil.e(action + "   area=" + vAreaName);
        LogUtil.e(action + "   role=" + vRoleName);
        LogUtil.e(action + "   rank=" + vRoleLevel);
        LogUtil.e(action + "   sociaty=" + vSociaty);

        RoleInfo roleInfo = new RoleInfo();
        roleInfo.uid = vUid; // ok 游戏用户唯一id
        roleInfo.serverId = vSid; // ok 服务器或大区id
        roleInfo.serverName = vAreaName; // ok 服务器或大区名
        roleInfo.roleId = vRoleId; // ok 角色唯一id
        roleInfo.roleName = vRoleName; // ok 角色名称
        roleInfo.level = vRoleLevel; // ok 角色等级
        roleInfo.createRoleTime = vRoleCreateTime; // ok 角色创建时间
        roleInfo.powerNum = vPowerNum; // ok 战力数字
        roleInfo.gameVipLevel = vVip; // VIP 等级
        roleInfo.itemId = vItemId;//购买的商品id
        // vItemType is an int while every other role field is a string.
        roleInfo.itemType = vItemType;//商品类型
        roleInfo.ext1 = vExt1;//透传字段
        roleInfo.gameMoney = vGold; // 游戏币

        // Both SDKPlayerInfo overloads end in upgradeRoleInfo, so the SDK gets the same call
        // whether or not item fields are set.
        XYSdk.getInstance().upgradeRoleInfo(this, roleInfo);

    }

    //endregion

    //region UserAgreement

    @Override
    public void showUserAgrement() {
        XYSdk.getInstance().showUserAgrement(this);
        Log.e("xysdk", "SDKCallUserAgreement");
    }

    @Override
    public void showUserAgrement(String type) {
        LogUtil.e("xysdk   SDKCallUserAgreement type" + type);
        // type is passed unchanged to the SDK; the overload without a type calls the SDK with the
        // activity alone.
        XYSdk.getInstance().showUserAgrement(this, type);
    }
    //endregion

    //region HelpService
    @Override
    public void helpService(String uid, String areaId, String roleName, String roleId) {
        // 游戏帮助
        // areaId is passed to the SDK as the server id. The activity goes last in
        // showHelpService's argument list.
        Log.e("XYSDK", "helpService SDKUid:" + uid  + "||sid:" + areaId + "||roleName:" + roleName + "||roleId:" + roleId);
        XYSdk.getInstance().showHelpService(uid,areaId,roleName,roleId, this);
    }

    @Override
    public void SDKShowCancelAccount() {
        // Only the activity is passed, so the SDK works from its own state to find the account.
        XYSdk.getInstance().SDKShowCancelAccount(this);
        LogUtil.e("xysdk   SDKShowCancelAccount");
    }
    //endregion

    //region Review
    /**
     * 审核调用此方法
     */
    public void qdReview(){
        // The SDK call is posted to the UI thread, so qdReview may be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                XYSdk.getInstance().qdReview(MainActivity.this);
                LogUtil.e("xysdk   qdReview");
            }
        });

    }
    //endregion

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // keyCode and the action are concatenated with no separator, so for example back (4) with
        // ACTION_DOWN (0) logs "40".
        LogUtil.e("onKeyDown = "+keyCode+event.getAction());
        // Only a back-key ACTION_DOWN is handed to the SDK, and its return value decides whether
        // the key counts as handled. Every other key returns false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK &&event.getAction() == KeyEvent.ACTION_DOWN) {
            return XYSdk.getInstance().onKeyDown(MainActivity.this, keyCode, event);
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The SDK sees each activity result after MainAct has handled it.
        XYSdk.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }


    /**
     * [好评有礼] 获取状态
     * */
    @Override
    public void getPraiseStatus(String gameChannelId) {
        Log.i("getPraiseStatus", "start" + gameChannelId);
        // The channel id comes from the caller, unlike the other praise calls, which use
        // ChannelConfig.appChannel.
        XYSdk.getInstance().getPraiseStatus(this, gameChannelId, new XYCallback() {
            @Override
            public void onSuccess(Bundle data) {
                // 提交截图
                boolean isSubmitImage = data != null && data.getBoolean("FLAG_IS_SUBMIT_IMAGE");

                // 领取好评礼
                boolean isGetGift = data != null && data.getBoolean("FLAG_IS_GET_GIFT");

                // 好评状态
                String status = "0";
                // With a null Bundle the message is
                // {"isSubmitImage":false,"isGetGift":false,"status":"0"}. A Bundle without a key
                // gives false for the flags, and "0" for status if FLAG_STATUS is missing.
                if (data != null) {
                    status = data.getString("FLAG_STATUS", "0");
                }

                JSONObject jo = new JSONObject();
                try {
                    jo.put("isSubmitImage", isSubmitImage);
                    jo.put("isGetGift", isGetGift);
                    jo.put("status", status);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Success and failure go to different Unity methods: NG_PraiseStatus here, and
                // NG_PraiseStatusFail with errorCode and msg on failure.
                sendCallback("NG_PraiseStatus", jo.toString());
                Log.i("onSDKGetPraiseStatus", jo.toString());
            }

            @Override
            public void onFail(int errorcode, String msg) {
                // On failure the SDK's message is shown to the player as well as sent to Unity.
                Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
                JSONObject jo = new JSONObject();
                try {
                    jo.put("errorCode", errorcode);
                    jo.put("msg", msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendCallback("NG_PraiseStatusFail", jo.toString());
                Log.i("onSDKGetPraiseStatus", "获取状态失败");
            }
        });
    }

    /**
     * [好评有礼] 获取好评页面链接
     * */
    @Override
    public void getPraiseLinkUrl() {
        // Uses the channel that MyApp copied into ChannelConfig.appChannel at startup.
        XYSdk.getInstance().getPraiseLinkUrl(this, ChannelConfig.appChannel, new XYCallback() {

            @Override
            public void onSuccess(Bundle data) {
                String url = "";
                if (data != null) {
                    url = data.getString("FLAG_CHANNEL_LINK");
                }

                // A missing or empty link ends quietly, with no browser, no toast and no message
                // to Unity.
                if (TextUtils.isEmpty(url)) {
                    return;
                }

                // Unity hears about the link only after the chooser has started; if anything here
                // throws, the stack trace is printed and NG_GetPraiseLinkUrl is not sent.
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(Intent.createChooser(intent, "请选择浏览器"));

                    final String bUrl = url;
                    // The message to Unity is the raw URL rather than JSON, and it is posted to
                    // the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            sendCallback("NG_GetPraiseLinkUrl", bUrl);
                        }
                    });
                    Log.i("onSDKGetPraiseLinkUrl", "打开评论页面");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int errorcode, String msg) {
                // Failure shows the SDK's message and logs it, but sends nothing to Unity.
                Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
                Log.i("onSDKGetPraiseLinkUrl", "打开评论页面失败");
            }
        });
    }

    /**
     * [好评有礼] 通过渠道提交截图
     */
    @Override
    public void submitPraiseImage(String userId, String gameId, String channelId, String roleName, String praiseNum, String game_path, String gameChannelId) {
        Log.i("submitPraiseImage", "start");
        // Both outcomes go to the same Unity method, NG_SubmitPraiseImageResult, and differ only
        // in result being true or false; the failure code and message are not passed on.
        XYSdk.getInstance().submitPraiseImage(this, userId, gameId, channelId, roleName, praiseNum, game_path, gameChannelId, ChannelConfig.appChannel, new XYCallback() {
            @Override
            public void onSuccess(Bundle data) {
                JSONObject jo = new JSONObject();
                try {
                    jo.put("result", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendCallback("NG_SubmitPraiseImageResult", jo.toString());
                // Only success shows a toast; on failure the player sees nothing from this code.
                Toast.makeText(MainActivity.this, "上传截图成功", Toast.LENGTH_SHORT).show();
                Log.i("onSDKSubmitPraiseImage", jo.toString());
            }

            /**
             * @param code     返回码
             * @param msg 返回信息
             */
            @Override
            public void onFail(int code, String msg) {
                JSONObject jo = new JSONObject();
                try {
                    jo.put("result", false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendCallback("NG_SubmitPraiseImageResult", jo.toString());
                Log.i("onSDKSubmitPraiseImage", jo.toString());
            }
        });
    }

    /**
     * [好评有礼] 领取好评礼
     */
    @Override
    public void getPraiseGift(String userId, String gameId, String channelId, String roleName, String praiseNum, String game_path, String gameChannelId) {
        Log.i("getPraiseGift", "start");
        // Both outcomes go to NG_GetPraiseGiftResult. errorMsg is "" on success and the SDK's msg
        // on failure, for example {"result":false,"errorMsg":"..."}; a null msg leaves errorMsg
        // out.
        XYSdk.getInstance().getPraiseGift(this, userId, gameId, channelId, roleName, praiseNum, game_path, gameChannelId, ChannelConfig.appChannel, new XYCallback() {
            @Override
            public void onSuccess(Bundle data) {
                JSONObject jo = new JSONObject();
                try {
                    jo.put("result", true);
                    jo.put("errorMsg", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The success toast is shown before the Unity callback is sent.
                Toast.makeText(MainActivity.this, "领取奖励成功", Toast.LENGTH_SHORT).show();
                Log.i("onSDKGetPraiseGift", jo.toString());
                sendCallback("NG_GetPraiseGiftResult", jo.toString());
            }

            @Override
            public void onFail(int code, String msg) {
                JSONObject jo = new JSONObject();
                try {
                    jo.put("result", false);
                    jo.put("errorMsg", msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.i("onSDKGetPraiseGift", jo.toString());
                sendCallback("NG_GetPraiseGiftResult", jo.toString());
            }
        });
    }


}

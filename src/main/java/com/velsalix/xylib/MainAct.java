/*
 * Unity activity that connects the game to the login and payment layer. onCreate loads manifest
 * settings and registers the activity with SDKUtil. Unity then calls the public GN_ methods, which
 * log their arguments and forward them, often reordered, to public methods that have empty bodies
 * here and can be overridden by a subclass. Login results arrive in mUserListener, which stores
 * the user in SDKUtil and pushes NG_LoginCB or NG_LogoutCB to Unity through ClientBridge.
 * GN_GetGameInfo later returns that stored state together with GlobalData as one JSON string.
 */
package com.velsalix.xylib;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.velsalix.xylib.info.TrackType;
import com.unity3d.player.UnityPlayerActivity;
import com.xy.mid_common.bean.XYUserInfo;
import com.xy.mid_common.callback.UserListener;
import com.xy.mid_common.config.XyConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class MainAct extends UnityPlayerActivity {
    private static final String TAG = "MainAct_UnityPlayer";
    private Bundle mSavedInstanceState;

    /**
     * Order matters here. initGameConfig sets SDKUtil.appContext and GlobalData before Unity's
     * onCreate runs. SDKUtil.init comes afterwards because its SDK_INIT event needs appContext to
     * compute the device id and needs GlobalData for the channel and platform fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "UnityPlayerActivity: XYSdk.onCreate");
        SDKUtil.initGameConfig(getApplicationContext());
        mSavedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
        SDKUtil.init(this);
        Log.d(TAG, "XYSdk.getInstance().onCreate");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d(TAG, "onNewIntent: XYSdk.onNewIntent");
    }

    /**
     * Receives login outcomes; these callbacks share state with the rest of the code only through
     * SDKUtil's static user fields and the ClientBridge messages they send.
     */
    protected UserListener mUserListener = new UserListener() {
        @Override
        public void loginSuccess(XYUserInfo xyUserInfo) {
            JSONObject result = new JSONObject();
            // Any exception in here is caught and printed, including a NullPointerException from a
            // null xyUserInfo, and in that case Unity gets no NG_LoginCB.
            try {
                // This tracking call runs before the user fields are updated, so the event reports
                // the previous SDKUtil.userId, or "0" when it was empty. TrackUtil also sends it
                // only for the first login in the process.
                TrackUtil.track(TrackType.SDK_LOGIN_OK);
                Log.d(TAG, "login: 登录成功 id = " + xyUserInfo.id
                        + "  loginTime = " + xyUserInfo.loginTime);
                // GN_GetGameInfo and later tracking events read these statics; the token is stored
                // but left out of the log line above.
                SDKUtil.userId = xyUserInfo.id;
                SDKUtil.loginTime =xyUserInfo.loginTime;
                SDKUtil.token = xyUserInfo.token;

                try {
                    result.put("UserId", xyUserInfo.id );
                    result.put("Token", xyUserInfo.token);
                    result.put("LoginTime", xyUserInfo.loginTime);
                    // GameId is taken from XyConfig, not from GlobalData.gameId, which
                    // initGameConfig sets from the manifest.
                    result.put("GameId", XyConfig.gameId);
                    // Unity's NG_LoginCB handler receives the whole object as one JSON string with
                    // the keys UserId, Token, LoginTime and GameId.
                    ClientBridge.getInstance().sendCallback(ClientBridge.NG_LoginCB,result.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Failure and cancel send nothing to Unity; a failure is only tracked, at most once per
        // process, and logged.
        @Override
        public void loginFail(int i, String s) {
            TrackUtil.track(TrackType.SDK_LOGIN_FAILURE);
            Log.i(TAG, "loginFail 登录失败:"+i+", msg:"+s);
        }
        @Override
        public void loginCancel() {
        }
        @Override
        public void logout() {
            Log.i(TAG, "注销登录成功");
            // Only userId is cleared, so token and loginTime keep their last values and
            // GN_GetGameInfo still reports them until the next login; Unity gets NG_LogoutCB with
            // an empty string.
            SDKUtil.userId = "";
            ClientBridge.getInstance().sendCallback(ClientBridge.NG_LogoutCB,"");
        }

        @Override
        public void resume() {

        }
    };

    /**
     * The lifecycle overrides from here down to attachBaseContext call the base implementation and
     * log; the XYSdk names in the messages are log text only.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: XYSdk.onDestroy");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG, "onDestroy: XYSdk.onStop");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d(TAG, "onDestroy: XYSdk.onStart");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d(TAG, "onRestart: XYSdk.onRestart");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: XYSdk.onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: XYSdk.onResume");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: XYSdk.onActivityResult");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d(TAG, "onRequestPermissionsResult: XYSdk.onRequestPermissionsResult");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d(TAG, "onConfigurationChanged: XYSdk.onConfigurationChanged");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Log.d(TAG, "onWindowFocusChanged: XYSdk.onWindowFocusChanged");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d(TAG, "onSaveInstanceState: XYSdk.onSaveInstanceState");
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        Log.d(TAG, "attachBaseContext: XYSdk.attachBaseContext");
    }

    /**
     * Skips the base method, so pressing back does not close the activity and only logs.
     */
    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed");
    }

    /**
     * Returns false without calling the base method, so every key-down is reported as unhandled
     * and the base activity's own key handling is skipped.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.d(TAG, "onKeyDown");
        return false;
    }



//************** 和Unity交互的方法 *************************
    //获取deviceId
    public String getDeviceID(){
        // This is the same cached identifier that TrackUtil sends as mobileId and GN_GetGameInfo
        // sends as MobileId.
        return DeviceIdUtil.getDeviceId(this);
    }

    //获取启动版本地址
    public String GN_GetStartupVersionUrl(){
        // Returns "" unless other code assigns GlobalData.startupVersionUrl, because
        // initGameConfig does not set it.
        return GlobalData.startupVersionUrl;
    }

    //获取平台参数
    public int GN_GetPlatform(){
        Log.d(TAG, "GN_GetPlatform: 获取平台参数");
        // Returns 0 when there is no manifest metadata or it lacks VELSALIX_PID.
        return GlobalData.pid;
    }

    //获取游戏参数
    public String GN_GetGameInfo(){
        Log.d(TAG, "GN_GetGameInfo: 获取游戏参数");
        // Takes a snapshot of manifest settings and current login state. Before login, UserId,
        // Token and LoginTime are empty strings, and JSONObject.put with a null value drops that
        // key.
        JSONObject result = new JSONObject();
        try {
            result.put("Pid", GlobalData.pid);
            result.put("ChannelId", GlobalData.channelId );
            result.put("ModuleInfoUrl", GlobalData.moduleInfoUrl);
            result.put("UserId", SDKUtil.userId);
            result.put("Token", SDKUtil.token);
            result.put("LoginTime", SDKUtil.loginTime);
            result.put("MobileId", DeviceIdUtil.getDeviceId(this));
            result.put("buglyId",GlobalData.buglyId);
            // VersionCode is sent as a string, while Pid and ChannelId go out as numbers.
            result.put("VersionCode",String.valueOf(ToolUtil.getVersionCodeCompat(this)));
            Log.d(TAG, "GN_GetGameInfo: 获取游戏参数===========完成");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    // 登录
    public void GN_login(){
        // Delegates to SDKLogin, whose body is empty here; NG_LoginCB is sent to Unity by
        // mUserListener, not by this method.
        SDKLogin();
    }

    // 登出
    public void GN_logout() {
        Log.d(TAG, "GN_logout: 登出");
        // SDKLogout is empty here; NG_LogoutCB is sent by mUserListener.logout, not by this
        // method.
        SDKLogout();
    }

    // 退出游戏
    public void GN_exitGame() {
        // Only logs; the activity is not finished and nothing is forwarded.
        Log.d(TAG, "GN_exitGame: 退出游戏");
    }

    //充值
    public void GN_recharge(String payRmb,
                         String productId,
                         String productName,
                         String roleId,
                         String roleName,
                         String serverId,
                         String orderId,
                         String serverName,
                         String roleLevel,
                         String userId,
                         String vipLevel,
                         String ext1,
                         String notifyUrl
                         ) {
        Log.d(TAG, "GN_recharge: 充值：" + payRmb);
        // Parameters are reordered into SDKPay's order: userId is the gameUid, notifyUrl the
        // callbackUrl, vipLevel goes to extra2, and purchaseType is always "1".
        SDKPay(payRmb, userId, roleName, productId, productName, roleId, serverId,
                orderId, notifyUrl, ext1, vipLevel, serverName, roleLevel, "1");
    }

    public void GN_mediumRecharge(String payRmb,
                            String productId,
                            String productName,
                            String roleId,
                            String roleName,
                            String serverId,
                            String orderId,
                            String serverName,
                            String roleLevel,
                            String userId,
                            String vipLevel,
                            String ext1,
                            String notifyUrl
                            ) {
    }

    // 进入游戏时数据
    public void GN_enterGame(
                             String uid,
                             String sid,
                             String sidName,
                             String roleId,
                             String roleName,
                             String level,
                             String balance,
                             String sociaty,
                             String vipRank,
                             String powerNum,
                             String roleCreateTime,
                             String roleRankUpTime
    ) {
        Log.d(TAG, "GN_enterGame: 进入游戏记录"
                + " uid ="+ uid + " sid = " + sid + " sidName = "
                + sidName+ " roleId = " + roleId + " roleName = " + roleName
                + " level = " + level + " balance = " + balance + " sociaty = "
                + sociaty + " vipRank = " + vipRank + " powerNum = " + powerNum
                + " roleCreateTime = " + roleCreateTime + " roleRankUpTime = " + roleRankUpTime);
        // Forwards in SDKLoginGame's order: sidName moves from third place to fifth, after
        // roleName, and the other arguments keep their relative order.
        SDKLoginGame(uid, sid, roleId, roleName, sidName,
                level, balance, sociaty, vipRank, powerNum, roleCreateTime, roleRankUpTime);
    }

    // 创建角色数据
    public void GN_createRole(
                               String uid,
                               String sid,
                               String sidName,
                               String roleId,
                               String roleName,
                               String createTime,
                               int roleSum,
                               String ext1,
                               String rank,
                               String balance,
                               String sociaty,
                               String vipRank,
                               String powerNum,
                               String roleRankUpTime
    ) {
        Log.d(TAG, "GN_createRole: 创建角色"
                + " uid ="+ uid + " sid = " + sid + " sidName = " + sidName
                + " roleId = " + roleId + " roleName = " + roleName
                + " createTime = " + createTime + " roleSum = " + roleSum
                + " ext1 = " + ext1
                + " rank = " + rank + " balance = " + balance + " sociaty = " + sociaty
                + " vipRank = " + vipRank + " powerNum = " + powerNum + " roleRankUpTime = " + roleRankUpTime);
        // Reordered for SDKCreateRole: sidName goes after roleName, createTime goes after
        // powerNum, and roleSum and ext1 move to the end.
        SDKCreateRole(uid, sid, roleId, roleName, sidName,
                rank, balance, sociaty, vipRank, powerNum, createTime,
                roleRankUpTime, roleSum, ext1);
    }

    // 角色升级数据
    public void GN_levelChange( String uid,
                                String sid,
                                String sidName,
                                String roleId,
                                String roleName,
                                String level,
                                int itemType,
                                String itemId,
                                String ext1,
                                String balance,
                                String sociaty,
                                String vipRank,
                                String powerNum,
                                String roleCreateTime,
                                String roleRankUpTime
    ) {
        Log.d(TAG, "GN_levelChange: 角色升级记录"
                + " uid ="+ uid + " sid = " + sid + " sidName = " + sidName
                + " roleId = " + roleId + " roleName = " + roleName
                + " level = " + level + " itemType = " + itemType
                + " itemId = " + itemId + " ext1 = " + ext1
                + " balance = " + balance + " sociaty = " + sociaty + " vipRank = " + vipRank
                + " powerNum = " + powerNum + " roleCreateTime = " + roleCreateTime
                + " roleRankUpTime = " + roleRankUpTime);
        // Reordered for SDKPlayerInfo: sidName goes after roleName, and itemType, itemId and ext1
        // move from the middle to the end.
        SDKPlayerInfo(uid, sid, roleId, roleName, sidName,
                level, balance, sociaty, vipRank, powerNum, roleCreateTime,
                roleRankUpTime, itemType, itemId, ext1);
    }

    // 新手引导记录
    public void GN_gameTutorial( String uid,
                                 String serverId,
                                 String serverName,
                                 String roleId,
                                 String roleName,
                                 String createTime,
                                 String ext1,
                                 String rank,
                                 String balance,
                                 String sociaty,
                                 String vipRank,
                                 String powerNum,
                                 String roleRankUpTime
    ){
        Log.d(TAG, "GN_gameTutorial:  "
                +" uid = "+ uid + " serverId = " + serverId + " serverName = " + serverName
                + " roleId = " + roleId + " roleName = " + roleName+ " createTime = " + createTime
                + " ext1 = " + ext1 + " rank = " + rank+ " balance = " + balance
                + " sociaty = " + sociaty+ " vipRank = " + vipRank+ " powerNum = " + powerNum+ " roleRankUpTime = " + roleRankUpTime);
        // Reordered for gameTutorial: serverName goes after roleName and createTime goes after
        // powerNum; ext1 is logged but not forwarded.
        gameTutorial(uid, serverId, roleId, roleName, serverName, rank, balance, sociaty, vipRank, powerNum, createTime, roleRankUpTime);
    }

    /**
     * Two overloads let Unity call with or without an agreement type, and each forwards to the
     * matching showUserAgrement overload.
     */
    public void GN_showUserAgrement(){

        Log.d(TAG, "GN_showUserAgrement");
        showUserAgrement();
    }
    public void GN_showUserAgrement(String agreementType){

        Log.d(TAG, "GN_showUserAgrement"+agreementType);
        showUserAgrement(agreementType);
    }

    // 客服
    public void GN_helpService( String sdkUid,
                                String sid,
                                String roleName,
                                String roleId
    ) {
        Log.d(TAG, "helpService sdkUid:" + sdkUid + "||sid:" + sid + "||roleName:" + roleName + "||roleId:" + roleId);
        // Arguments are forwarded in the same order they arrive.
        helpService(sdkUid,sid,roleName,roleId);
    }

    /**
     * Returns "" in this class; GlobalData.channelId holds the channel read from the manifest.
     */
    public String SDKChannelId(){
        return "";
    }

    // 注销后跳转用户中心
    public void GN_SDKShowCancelAccount(){
        Log.d(TAG, "xysdk  SDKShowCancelAccount");
        SDKShowCancelAccount();
    }

    // 获取赞美连接状态
    public void GN_getPraiseStatus(final String xyUid){
        Log.d(TAG,"GN_getPraiseStatus | xyUid:"+xyUid);
        getPraiseStatus(xyUid);
    }

    // 获取赞美连接
    public void GN_getPraiseLinkUrl(String channel){
        Log.d(TAG,"GN_getPraiseLinkUrl | channel:"+channel);
        // channel is logged but not passed on, because getPraiseLinkUrl takes no arguments.
        getPraiseLinkUrl();
    }

    // 提交赞美截图
    public void GN_submitPraiseImage(String channel, final String xyUid, String xyToken, String xyUserName,
                                     String sid,String sName, String roleId, String roleName){
        Log.d(TAG,"GN_submitPraiseImage"+" | channel:"+channel+" | xyUid:"+xyUid+" | xyUserName:"+xyUserName+
                " | sid:"+sid+" | sName:"+sName+" | roleId:"+roleId+" | roleName:"+roleName);
        // channel is dropped, and xyToken is forwarded but left out of the log line.
        submitPraiseImage(xyUid, xyToken, xyUserName, sid, sName, roleId, roleName);
    }

    // 领取赞美礼包
    public void GN_getPraiseGift(String channel, final String xyUid,
                                 String xyToken, String xyUserName,
                                 String sid, String sName,
                                 String roleId, String roleName){
        Log.d(TAG,"GN_getPraiseGift"+" | channel:"+channel+" | xyUid:"+xyUid+" | xyUserName:"+xyUserName+
                " | sid:"+sid+" | sName:"+sName+" | roleId:"+roleId+" | roleName:"+roleName);
        // As with submitting the image, channel is only logged, and xyToken is forwarded without
        // being logged.
        getPraiseGift(xyUid, xyToken, xyUserName, sid, sName, roleId, roleName);
    }


    // 登录
    public void SDKLogin(){
    }


    // 登出
    public void SDKLogout() {

    }

    // 支付
    public void SDKPay(String payRmb,
                       String userId,
                       String roleName,
                       String productId,
                       String productName,
                       String roleId,
                       String serverId,
                       String orderId,
                       String notifyUrl,
                       String ext1,
                       String vipLevel,
                       String serverName,
                       String roleLevel,
                       String type){
    }



    // 进入游戏时数据
    public void SDKLoginGame(String uid, String sid,  String roleId,  String roleName,  String sidName, String level, String balance, String sociaty, String vipRank, String powerNum, String roleCreateTime, String roleRankUpTime){

    }

    // 创建角色数据
    public void SDKCreateRole( String uid, String sid,   String roleId,  String roleName, String sidName,
                                    String rank, String balance, String sociaty, String vipRank, String powerNum, String createTime,
                                    String roleRankUpTime, int roleSum, String ext1){

    }

    // 角色升级数据
    public void SDKPlayerInfo(String uid, String sid,   String roleId,  String roleName,  String sidName, String level, String balance, String sociaty, String vipRank, String powerNum, String roleCreateTime, String roleRankUpTime, int itemType, String itemId, String ext1){

    }

    // 新手引导记录
    public void gameTutorial( String uid, String serverId,  String roleId,  String roleName, String serverName,String rank, String balance, String sociaty, String vipRank, String powerNum, String createTime,
                                   String roleRankUpTime){

    }

    /**
     * The methods from here down have empty bodies, so a GN_ call that reaches one of them only
     * logs until a subclass overrides it.
     */
    public void showUserAgrement(String agreementType){

    }

    public void showUserAgrement(){

    }

    public void helpService( String sdkUid,
                             String sid,
                             String roleName,
                             String roleId) {

    }
    //  注销后跳转用户中心
    public void SDKShowCancelAccount(){

    }

    /**
     * These return void, so any result for Unity has to be sent separately, for example through
     * ClientBridge.sendCallback.
     */
    public void getPraiseStatus(String xyUid){

    }
    public void getPraiseLinkUrl(){
    }
    public void submitPraiseImage(String xyUid, String xyToken, String xyUserName,
                                  String sid, String sName,String roleId, String roleName){
    }
    public void getPraiseGift(String xyUid, String xyToken, String xyUserName,
                                  String sid, String sName,String roleId, String roleName){
    }


}

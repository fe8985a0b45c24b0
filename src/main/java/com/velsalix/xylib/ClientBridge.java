/*
 * Sends callbacks from Java to the Unity scene through one lazily created shared instance. The
 * public string constants are the method names callers pass in, such as the NG_LoginCB and
 * NG_LogoutCB messages that MainAct sends.
 */
package com.velsalix.xylib;

import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class ClientBridge {
    private static final String TAG = "ClientBridge";

    private static ClientBridge instance =null;

    //登录回调
    public static final String loginCB = "loginCB";

    public static final String NG_GetPraiseLinkUrl = "NG_GetPraiseLinkUrl";

    //赞美状态
    public static final String NG_PraiseStatus = "NG_PraiseStatus";
    public static final String NG_PraiseStatusFail = "NG_PraiseStatusFail";

    //提交赞美图片结果
    public static final String NG_SubmitPraiseImageResult = "NG_SubmitPraiseImageResult";

    //领取赞美礼包结果
    public static final String NG_GetPraiseGiftResult = "NG_GetPraiseGiftResult";

    //登录回调
    public static final String NG_LoginCB = "NG_LoginCB";

    //登出回调
    public static final String NG_LogoutCB = "NG_LogoutCB";

    /**
     *单例模式
     */
    public static ClientBridge getInstance(){
        if(instance == null){
            instance = new ClientBridge();
        }
        return instance;
    }

    /**
     * Goes to the Unity GameObject named "Main", so method must name a method on a script attached
     * to it, and params arrives as one string.
     */
    public void sendCallback(String method,String params){
        UnityPlayer.UnitySendMessage("Main", method, params);
        Log.d(TAG, "sendCallbackToClient:" + method);
    }

}

package com.xy.fusion;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.velsalix.xylib.GameApplication;
import com.xy.mid_common.XYSdk;
import com.xy.mid_common.config.ChannelConfig;
import com.xy.mid_common.config.XyConfig;
import com.ys.soul.Soul;

/**
 * Fills XyConfig and ChannelConfig before XYSdk.initApplication so the SDK reads these values
 * during init. Change them above that call, not after it.
 */
public class MyApp extends GameApplication {
    @Override
    public void onCreate() {
        super.onCreate();


        // Must equal MainActivity.SDKGameId().
        XyConfig.gameId = "1822";          // 游戏id  数字编号
        XyConfig.gameFlag = "yhlz";
        XyConfig.isInit = true;
        XyConfig.isFaInit = false;
        if(TextUtils.isEmpty("com.shzz.yhlz.yofun.mumu")) {
            XyConfig.payPackageName = "com.shzz.yhlz.yofun.mumu";
        }else{
            XyConfig.payPackageName = "com.shzz.yhlz.yofun.mumu";
        }
        ChannelConfig.appChannel = "mumu";  // 渠道

        ChannelConfig.cAppId = "";
        ChannelConfig.cAppKey = "";
        ChannelConfig.cAppSecret = "";

        ChannelConfig.cAppPublKey = "";

        ChannelConfig.xyChannelId = "8363398";
        ChannelConfig.productUnit = "元";
        ChannelConfig.huawei_fenbao = false;
        ChannelConfig.isHWNewGame = true;
        // Must equal MainActivity.SDKChannelId().
        ChannelConfig.game_channel = "49";
        ChannelConfig.isYYBNewKey = true;
        ChannelConfig.exchangeRate = 10;
        ChannelConfig.cpMerchNo = "";
        ChannelConfig.cpPublishKey = "";

        ChannelConfig.isYYBZhiGou = false;
        ChannelConfig.yybPayKey = "";

        ChannelConfig.screenOrientation = 0;

        Soul.litBonfire(this, false);

        // init
        XYSdk.getInstance().initApplication(this);
    }

    @Override
    public void attachBaseContext(Context base) {
        // The SDK receives the base context only after super.attachBaseContext has set it.
        super.attachBaseContext(base);

        XYSdk.getInstance().attachBaseContext(this, base);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        XYSdk.getInstance().onConfigurationChanged(this, newConfig);
    }
}

/*
 * Copies build-time values from BuildConfig into the SDK's static XyConfig and ChannelConfig
 * fields when the application starts, then initialises the SDK at application level. The copying
 * happens before initApplication runs. MainActivity later reads some of these statics, for example
 * ChannelConfig.appChannel for the praise calls. attachBaseContext and onConfigurationChanged pass
 * the same events on to XYSdk after the parent has handled them.
 */
package com.xy.fusion;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.velsalix.xylib.GameApplication;
import com.xy.mid_common.XYSdk;
import com.xy.mid_common.config.ChannelConfig;
import com.xy.mid_common.config.XyConfig;
import com.ys.soul.Soul;

public class MyApp extends GameApplication {
    @Override
    public void onCreate() {
        super.onCreate();


        XyConfig.gameId = BuildConfig.gameId;          // 游戏id  数字编号
        XyConfig.gameFlag = BuildConfig.gameFlag;
        XyConfig.isInit = BuildConfig.isInit;
        XyConfig.isFaInit = BuildConfig.isFaInit;
        if(TextUtils.isEmpty(BuildConfig.payPackageName)) {
            XyConfig.payPackageName = BuildConfig.payPackageName;
        }else{
            XyConfig.payPackageName = BuildConfig.payPackageName;
        }
        ChannelConfig.appChannel = BuildConfig.appChannel;  // 渠道

        ChannelConfig.cAppId = BuildConfig.cAppId;
        ChannelConfig.cAppKey = BuildConfig.cAppKey;
        ChannelConfig.cAppSecret = BuildConfig.cAppSecret;

        ChannelConfig.cAppPublKey = BuildConfig.cAppPublKey;

        ChannelConfig.xyChannelId = BuildConfig.channelId;
        ChannelConfig.productUnit = BuildConfig.product_unit;
        ChannelConfig.huawei_fenbao = BuildConfig.fenbao;
        ChannelConfig.isHWNewGame = BuildConfig.isHWNewGame;
        ChannelConfig.game_channel = BuildConfig.game_channel;
        ChannelConfig.isYYBNewKey = BuildConfig.isYYBNewKey;
        ChannelConfig.exchangeRate = BuildConfig.exchangeRate;
        ChannelConfig.cpMerchNo = BuildConfig.cpMerchNo;
        ChannelConfig.cpPublishKey = BuildConfig.cpPublishKey;

        ChannelConfig.isYYBZhiGou = BuildConfig.isYYBZhiGou;
        ChannelConfig.yybPayKey = BuildConfig.yyb_pay_key;

        // Screen orientation is fixed at 0 here rather than read from BuildConfig.
        ChannelConfig.screenOrientation = 0;

        // Runs after every config field is set and before XYSdk.initApplication.
        Soul.litBonfire(this, false);

        // init
        XYSdk.getInstance().initApplication(this);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // The SDK gets both the application and the new base Context, after the parent has
        // attached it.
        XYSdk.getInstance().attachBaseContext(this, base);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        XYSdk.getInstance().onConfigurationChanged(this, newConfig);
    }
}

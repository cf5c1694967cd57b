/*
 * Sets the static XyConfig and ChannelConfig values when the application process starts.
 * MainActivity and the SDK later read these values, for example XyConfig.gameId in loginSuccess.
 * The assignments come first in onCreate, so they are in place before Soul.litBonfire and
 * XYSdk.initApplication run, in that order. The context and configuration hooks are forwarded to
 * XYSdk after super.
 */
package com.xy.fusion;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.xy.mid_common.XYSdk;
import com.xy.mid_common.config.ChannelConfig;
import com.xy.mid_common.config.XyConfig;
import com.ys.soul.Soul;

public class MyApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Kept equal to the id returned by MainActivity.SDKGameId.
        XyConfig.gameId = "1870";
        XyConfig.gameFlag = "msyxz";
        XyConfig.isInit = true;
        XyConfig.isFaInit = false;
        XyConfig.payPackageName = "com.ds.mashin.aligames";


        ChannelConfig.appChannel = "uc";
        ChannelConfig.cAppId = "YOUR_CHANNEL_APP_ID";
        ChannelConfig.cAppKey = "";
        ChannelConfig.cAppSecret = "";
        ChannelConfig.cAppPublKey = "";

        ChannelConfig.xyChannelId = "18583408";
        ChannelConfig.productUnit = "元";
        ChannelConfig.huawei_fenbao = false;
        ChannelConfig.isHWNewGame = true;
        // Kept equal to the channel returned by MainActivity.SDKChannelId.
        ChannelConfig.game_channel = "407";

        ChannelConfig.isYYBNewKey = true;
        ChannelConfig.exchangeRate = 10;//兑换比例

        ChannelConfig.cpMerchNo = "";
        ChannelConfig.cpPublishKey = "";

        //true 直购 false非直购
        ChannelConfig.isYYBZhiGou = false;
        //YYB的支付 米大师支付key
        ChannelConfig.yybPayKey = "";

        // 设置横竖屏
        ChannelConfig.screenOrientation = 0;

        //加载第三方sdk
        Soul.litBonfire(this,false);

        //初始化sdk
        XYSdk.getInstance().initApplication(this);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The platform calls this before onCreate, so XYSdk receives the base context before any
        // of the config values above are set.
        XYSdk.getInstance().attachBaseContext(this,base);
    }

    //设备配置
    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);

        XYSdk.getInstance().onConfigurationChanged(this, newConfig);
    }
}

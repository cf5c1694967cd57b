// Stand-in for the channel SDK's channel settings, filled by MyApp.
package com.xy.mid_common.config;

public class ChannelConfig {
    public static String appChannel;
    public static String cAppId;
    public static String cAppKey;
    public static String cAppSecret;
    public static String cAppPublKey;
    public static String xyChannelId;
    public static String productUnit;
    public static boolean huawei_fenbao;
    public static boolean isHWNewGame;
    public static String game_channel;
    public static boolean isYYBNewKey;
    public static int exchangeRate;
    public static String cpMerchNo;
    public static String cpPublishKey;
    public static boolean isYYBZhiGou;
    public static String yybPayKey;
    public static int screenOrientation;
}

// Stand-in for the channel SDK's game settings, filled by MyApp; is_login and is_pay are the
// switches that the backend would set, open by default.
package com.xy.mid_common.config;

public class XyConfig {
    public static String gameId;
    public static String gameFlag;
    public static boolean isInit;
    public static boolean isFaInit;
    public static String payPackageName;
    public static String is_login = "1";
    public static String is_pay = "1";
}

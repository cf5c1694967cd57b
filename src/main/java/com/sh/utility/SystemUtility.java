package com.sh.utility;

import android.os.Build;

/**
 * 手机系统信息
 */
public class SystemUtility {
    /** 系统版本号 */
    public static String getSystemVersion() { return Build.VERSION.RELEASE; }

    /** 手机型号 */
    public static String getSystemModel() { return Build.MODEL; }

    /** 手机厂商 */
    public static String getDeviceBrand() { return Build.BRAND; }
}

/*
 * Base Unity activity that the game-specific subclass extends. It declares the abstract entry
 * points the game calls (login, logout, pay, verify, submit data and load skin), forwards login
 * and verify results to Unity through UnityGame.sendCallback, and exposes device and memory
 * queries. On creation it builds the memory helper and then runs notch detection. Notch detection
 * first scores system properties and hardware features to decide whether the device is an
 * emulator, and skips itself if so. On API 28 and later, a window-insets listener records the
 * notch size into notchHeight, which GetMobileConfig reports together with the real screen size.
 */
package com.sh.xymoshen;

import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import com.sh.utility.MemoryUtility;
import com.sh.utility.SystemUtility;
import com.unity3d.player.UnityPlayerActivity;

import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

/**
 * 魔神英雄传游戏Activity类
 */
public abstract class MoShenGameActivityBase extends UnityPlayerActivity  {

    /**
     * Created in onCreate; the memory accessors below return 0 or false, or do nothing, while it
     * is still null.
     */
    MemoryUtility		memoryUtility; //内存信息
	/**
	 * Sent as isphone in the login callback built by the subclass; nothing here changes it from
	 * empty.
	 */
	String				isphone = "";
	/**
	 * Stays 0 until the insets listener sees a cutout with bounding rects, and also stays 0 on
	 * emulators and before API 28.
	 */
	int                 notchHeight = 0;         // 刘海屏高度

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Built before getNotchParams, so memory queries work even when notch detection returns
        // early.
        memoryUtility = new MemoryUtility(this);
        getNotchParams();
    }

    public void sendLoginCallback(String jsonString) {
        UnityGame.sendCallback(UnityGame.CALLBACK_LOGIN, jsonString);
    }
    public void sendVerifyCallback(String jsonString) {
        UnityGame.sendCallback(UnityGame.CALLBACK_VERIFYSUC, jsonString);
    }

    // 是否开启特殊启动图
    public abstract int isSpecialLoadSkin();

    /**
     * 获取手机分辨率和是否有刘海屏
     */
    public String GetMobileConfig(){
        JSONObject json = new JSONObject();
        DisplayMetrics dm = new DisplayMetrics();
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        // getRealMetrics gives the full display size, including system bar areas.
        defaultDisplay.getRealMetrics(dm);
        try{
            json.put("realWidth",dm.widthPixels);
            json.put("realHeight",dm.heightPixels);
            // Reads notchHeight as currently set, so a call before the first insets pass reports
            // 0.
            json.put("notchHeight",notchHeight);
        }catch (Exception e){}
        return json.toString();
    }

    /**
     * 开启游戏 服务器验证 方法
     */
    public abstract void verifyPlayerInfo(String jsonString);

    /**
     * 登录 登出方法
     */
    public abstract void login(String jsonString);
    public abstract void logout(int code);

    /**
     * 支付方法
     */
    public abstract void pay(String jsonString);




    public abstract void submitGameData(int iRequest,String jsonString);


    public String getSystemVersion() { return SystemUtility.getSystemVersion(); }
    public String getSystemModel()   { return SystemUtility.getSystemModel(); }
    public String getDeviceBrand()   { return SystemUtility.getDeviceBrand(); }

    public long SystemAvaialbeMemorySize() { if(memoryUtility==null) return 0; return memoryUtility.getSystemAvailableMemorySize(); }
    public long getMemoryThreshold()       { if(memoryUtility==null) return 0; return memoryUtility.getMemoryThreshold(); }
    public boolean isLowMemory()           { if(memoryUtility==null) return false; return memoryUtility.isLowMemory(); }
    public void clearAppCache()            { if(memoryUtility==null) return; memoryUtility.clearAppCache(this); }
    public long getMemoryLimitResidue()    { if(memoryUtility==null) return 0; return memoryUtility.getMemoryLimitResidue(); }



    /** 读取系统属性 */
    public String  getSystemPropertie(String key) {
        String value = null;
        try {
            //获取SystemProperties类的class对象
            Class<?> c = Class.forName("android.os.SystemProperties");
            //获取SystemProperties类的get方法
            Method get = c.getMethod("get", String.class);
            // get is static, so the receiver argument is ignored; any failure, including a missing
            // class or method, leaves value null.
            Object result = get.invoke(c, key);
            if(result != null){
                value = (String) result;
            }
        } catch (Exception e) {

        }
        return value;
    }

    /** 系统属性判断，是否为模拟器 */
    public boolean  readSysProperty() {
        // Score of emulator signs: each weak sign adds 1 and a listed hardware name adds 10, and 2
        // or more means emulator. For example, an x86 primary ABI plus no camera flash scores 2
        // and returns true, while a single missing light sensor scores 1 and returns false.
        int emulatorSigns = 0;

        //找基带
        String baseBand = getSystemPropertie("gsm.version.baseband");
        // TextUtils.isEmpty treats null as empty, so a property that cannot be read counts as a
        // sign.
        if (TextUtils.isEmpty(baseBand) || baseBand.contains("1.0.0.0"))
            emulatorSigns++;
        Log.e("基带信息", String.valueOf(baseBand));

        //找渠道
        String flavor = getSystemPropertie("ro.build.flavor");
        if (TextUtils.isEmpty(flavor) || flavor.contains("vbox") || flavor.contains("sdk_gphone"))
            emulatorSigns++;
        Log.e("渠道", String.valueOf(flavor));

        //找主板信息
        String board = getSystemPropertie("ro.product.board");
        if (TextUtils.isEmpty(board) ||  board.contains("android") || board.contains("goldfish"))
            emulatorSigns++;
        Log.e("主板", String.valueOf(board));

        //找主板平台
        String platform = getSystemPropertie("ro.board.platform");
        if(TextUtils.isEmpty(platform) || platform.contains("android"))
            emulatorSigns++;
        Log.e("主板平台", String.valueOf(platform));

        //找硬件信息
        String hardware = getSystemPropertie("ro.hardware");
        if(TextUtils.isEmpty(hardware)){
            emulatorSigns++;
        }else{
            // The value is lower-cased first so the match ignores case; any listed name adds 10
            // and alone decides the result.
            hardware = hardware.toLowerCase();
            switch(hardware){
                case "nox":
                case "intel":
                case "vbox":
                case "vbox86":
                case "cancro":
                case "android_x86":
                case "ttvm":
                    emulatorSigns+=10;
                    break;
            }
            Log.e("硬件名称", String.valueOf(hardware));
        }

        //找CPU信息
        String cpuAbi = Build.SUPPORTED_ABIS[0];
        if(cpuAbi.contains("x86"))
            emulatorSigns++;
        Log.e("cpu架构:", String.valueOf(cpuAbi));

        //查看硬件信息：相机
        PackageManager pm = getPackageManager();
        boolean hasFeature = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
        if (!hasFeature)
            emulatorSigns++;
        Log.e("相机", String.valueOf(emulatorSigns));

        //查看硬件信息：闪光灯
        hasFeature = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        if (!hasFeature)
            emulatorSigns++;
        Log.e("闪光灯", String.valueOf(emulatorSigns));

        //查看硬件信息：蓝牙
        hasFeature = pm.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH);
        if (!hasFeature)
            emulatorSigns++;
        Log.e("蓝牙", String.valueOf(emulatorSigns));

        //查看硬件信息：光传感器
        SensorManager    sensorManager=(SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor           lightSensor =sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (lightSensor == null)
            emulatorSigns++;
        Log.e("光传感器", String.valueOf(emulatorSigns));

        //查看硬件信息：传感器个数
        int sensorCount = sensorManager.getSensorList(Sensor.TYPE_ALL).size();
        // Fewer than 7 sensors of any type adds one sign.
        if(sensorCount < 7)
            emulatorSigns++;
        Log.e("传感器个数", String.valueOf(sensorCount));

        Log.e("特征个数", String.valueOf(emulatorSigns));

        return emulatorSigns >= 2;
    }

    /** 是否为模拟器 */
    private boolean isEmulator() {
         return readSysProperty();
    }
    /** 检测刘海屏 */
    public void  getNotchParams(){
        // On a device judged to be an emulator, notchHeight is left at 0 and no listener is
        // installed.
        if(isEmulator()){
            Log.e("TAG","是模拟器");
            return;
        }
        Log.e("TAG","不是模拟器");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // A height that is already known skips installing the listener again.
            if(notchHeight != 0){
                return;
            }
            final View view = getWindow().getDecorView();

            // The listener fires on each insets pass, so notchHeight can change after onCreate
            // returns; setting it replaces any listener already on the decor view.
            view.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    DisplayCutout displayCutout = insets.getDisplayCutout();

                    if (displayCutout == null) {
                        // No cutout info means the screen has no notch.
                        notchHeight = 0; // 默认的高度
                    } else {
                        int SafeInsetLeft = displayCutout.getSafeInsetLeft();
                        int SafeInsetRight = displayCutout.getSafeInsetRight();
                        int SafeInsetTop = displayCutout.getSafeInsetTop();
                        int SafeInsetBottom = displayCutout.getSafeInsetBottom();
                        Log.e("TAG","安全区域距离屏幕左边的距离 SafeInsetLeft:" + SafeInsetLeft);
                        Log.e("TAG","安全区域距离屏幕右部的距离 SafeInsetRight:" + SafeInsetRight);
                        Log.e("TAG","安全区域距离屏幕顶部的距离 SafeInsetTop:" + SafeInsetTop);
                        Log.e("TAG","安全区域距离屏幕底部的距离 SafeInsetBottom:" + SafeInsetBottom);

                        List<Rect> rects = displayCutout.getBoundingRects();
                        if (rects == null || rects.size() == 0) {
                            Log.e("TAG","不是刘海屏");
                        } else {
                            // Takes the larger of the left and right safe insets, so a notch on a
                            // side edge is measured: left 80 and right 0 give 80. The top and
                            // bottom insets are only logged.
                            notchHeight = Math.max(SafeInsetLeft,SafeInsetRight); // 刘海高度
                            Log.e("TAG","刘海屏数量:" + rects.size() + "  notchHeight="+notchHeight);
                            for (Rect rect : rects) {
                                Log.e("TAG","刘海屏区域：" + rect);
                            }
                        }
                    }
                    // The insets are returned unchanged to the framework.
                    return insets;
                }
            });
        }
    }

    // 获取AAR版本号
    public String getAARVersion() {
        try {
            String packageName = getPackageName();
            // Returns the app's own versionName, with "" for a null name or any lookup failure.
            String versionName = getPackageManager().getPackageInfo(packageName, 0).versionName;
            return versionName != null ? versionName : "";
        } catch (Exception e) {
            Log.e("AARVersion", "获取AAR版本号失败: " + e.getMessage());
            return "";
        }
    }
}

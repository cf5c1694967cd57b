// Stand-in for the channel SDK (a sign-in, billing and marketing service that can't be had here).
// It logs each call with its arguments under TAG and answers as an offline service: a guest login,
// logout, an unpaid recharge, and praise rewards kept for this run.
package com.xy.mid_common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import com.xy.mid_common.bean.XYUserInfo;
import com.xy.mid_common.callback.MidCallback;
import com.xy.mid_common.callback.UserListener;
import com.xy.mid_common.callback.XYCallback;
import com.xy.mid_common.config.PayInfo;
import com.xy.mid_common.config.RoleInfo;

import java.util.Arrays;
import java.util.UUID;

public class XYSdk {
    public static final String TAG = "XYSdk";
    public static final int CODE_UNPAID = -1;
    public static final int CODE_PRAISE_REFUSED = -2;

    private static XYSdk instance;

    private UserListener userListener;
    private final String guestId = "guest_" + UUID.randomUUID().toString().substring(0, 8);
    private boolean praiseImageSubmitted;
    private boolean praiseGiftTaken;

    public static synchronized XYSdk getInstance() {
        if (instance == null) {
            instance = new XYSdk();
        }
        return instance;
    }

    private static void log(String call, Object... args) {
        Log.i(TAG, call + " " + Arrays.deepToString(args));
    }

    public void initApplication(Application application) { log("initApplication", application); }
    public void attachBaseContext(Application application, Context base) { log("attachBaseContext", application, base); }
    public void onConfigurationChanged(Context context, Configuration newConfig) { log("onConfigurationChanged", context, newConfig); }

    public void setUserListener(UserListener listener) {
        log("setUserListener", listener);
        userListener = listener;
    }

    public void init(Activity activity, MidCallback callback) {
        log("init", activity);
        callback.onSuccess(new Bundle());
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) { log("onCreate", activity, savedInstanceState); }
    public void onStart(Activity activity) { log("onStart", activity); }
    public void onResume(Activity activity) { log("onResume", activity); }
    public void onPause(Activity activity) { log("onPause", activity); }
    public void onStop(Activity activity) { log("onStop", activity); }
    public void onRestart(Activity activity) { log("onRestart", activity); }
    public void onDestroy(Activity activity) { log("onDestroy", activity); }
    public void onNewIntent(Activity activity, Intent intent) { log("onNewIntent", activity, intent); }
    public void onWindowFocusChanged(Activity activity, boolean hasFocus) { log("onWindowFocusChanged", activity, hasFocus); }
    public void onSaveInstanceState(Activity activity, Bundle outState) { log("onSaveInstanceState", activity, outState); }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        log("onRequestPermissionsResult", activity, requestCode, permissions, grantResults);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        log("onActivityResult", activity, requestCode, resultCode, data);
    }

    /** Signs in the device's guest account and answers the kept UserListener. */
    public void login(Activity activity) {
        log("login", activity);
        XYUserInfo userInfo = new XYUserInfo();
        userInfo.id = guestId;
        userInfo.token = UUID.randomUUID().toString();
        userInfo.loginTime = String.valueOf(System.currentTimeMillis() / 1000);
        userListener.loginSuccess(userInfo);
    }

    public void logout(Activity activity) {
        log("logout", activity);
        userListener.logout();
    }

    /** No billing service is here, so every order ends unpaid. */
    public void recharge(Activity activity, PayInfo payInfo, MidCallback callback) {
        log("recharge", activity, payInfo);
        callback.onFail(CODE_UNPAID, "unpaid");
    }

    public void loadGameInfo(Activity activity, RoleInfo roleInfo) { log("loadGameInfo", activity, roleInfo); }
    public void createRoleInfo(Activity activity, RoleInfo roleInfo) { log("createRoleInfo", activity, roleInfo); }
    public void upgradeRoleInfo(Activity activity, RoleInfo roleInfo) { log("upgradeRoleInfo", activity, roleInfo); }
    public void gameTutorial(Activity activity, RoleInfo roleInfo) { log("gameTutorial", activity, roleInfo); }

    public void showUserAgrement(Activity activity) { log("showUserAgrement", activity); }
    public void showUserAgrement(Activity activity, String type) { log("showUserAgrement", activity, type); }

    public void showHelpService(String uid, String serverId, String roleName, String roleId, Activity activity) {
        log("showHelpService", uid, serverId, roleName, roleId, activity);
    }

    public void SDKShowCancelAccount(Activity activity) { log("SDKShowCancelAccount", activity); }

    /** The SDK handles the back key itself, so the event is consumed. */
    public boolean onKeyDown(Activity activity, int keyCode, KeyEvent event) {
        log("onKeyDown", activity, keyCode, event);
        return true;
    }

    public void getPraiseStatus(Activity activity, String orderId, XYCallback callback) {
        log("getPraiseStatus", activity, orderId);
        Bundle bundle = new Bundle();
        bundle.putBoolean("FLAG_IS_SUBMIT_IMAGE", praiseImageSubmitted);
        bundle.putBoolean("FLAG_IS_GET_GIFT", praiseGiftTaken);
        bundle.putString("FLAG_STATUS", praiseGiftTaken ? "2" : praiseImageSubmitted ? "1" : "0");
        callback.onSuccess(bundle);
    }

    /** The review page of this app in the store, for a named channel. */
    public void getPraiseLinkUrl(Activity activity, String channel, XYCallback callback) {
        log("getPraiseLinkUrl", activity, channel);
        if (TextUtils.isEmpty(channel)) {
            callback.onFail(CODE_PRAISE_REFUSED, "no channel");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("FLAG_CHANNEL_LINK", "market://details?id=" + activity.getPackageName() + "&channel=" + channel);
        callback.onSuccess(bundle);
    }

    public void submitPraiseImage(Activity activity, String uid, String serverId, String roleId, String roleName,
                                  String serverName, String level, String chargeCount, String channel, XYCallback callback) {
        log("submitPraiseImage", activity, uid, serverId, roleId, roleName, serverName, level, chargeCount, channel);
        if (TextUtils.isEmpty(uid)) {
            callback.onFail(CODE_PRAISE_REFUSED, "no uid");
            return;
        }
        praiseImageSubmitted = true;
        callback.onSuccess(new Bundle());
    }

    public void getPraiseGift(Activity activity, String uid, String serverId, String roleId, String roleName,
                              String serverName, String level, String chargeCount, String channel, XYCallback callback) {
        log("getPraiseGift", activity, uid, serverId, roleId, roleName, serverName, level, chargeCount, channel);
        if (!praiseImageSubmitted) {
            callback.onFail(CODE_PRAISE_REFUSED, "no image submitted");
        } else if (praiseGiftTaken) {
            callback.onFail(CODE_PRAISE_REFUSED, "gift already taken");
        } else {
            praiseGiftTaken = true;
            callback.onSuccess(new Bundle());
        }
    }
}

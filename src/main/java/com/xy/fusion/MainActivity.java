/*
 * Connects the game layer inherited from MoShenGameActivity to the XYSdk singleton. The game calls
 * the SDK* and praise methods. They copy their string arguments into PayInfo or RoleInfo objects,
 * or pass them straight to XYSdk. Results come back through mUserListener, MidCallback or
 * XYCallback and go back to the game through the inherited SDK*Callback methods or
 * UnityGame.sendCallback. Each lifecycle override passes the same event on to XYSdk. Login results
 * reach the game only once onCreate has registered mUserListener.
 */
package com.xy.fusion;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.sh.xymoshen.MoShenGameActivity;
import com.sh.xymoshen.UnityGame;
import com.xy.mid_common.XYSdk;
import com.xy.mid_common.bean.XYUserInfo;
import com.xy.mid_common.callback.MidCallback;
import com.xy.mid_common.callback.UserListener;
import com.xy.mid_common.callback.XYCallback;
import com.xy.mid_common.config.PayInfo;
import com.xy.mid_common.config.RoleInfo;
import com.xy.mid_common.config.XyConfig;
import com.xy.mid_common.utils.LogUtil;
import com.xy.mid_common.utils.XyUtil;
import com.ys.soul.Soul;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends MoShenGameActivity
{
    /**
     * Used only by the debug log in SDKGetPraiseStatusCallback.
     */
    private static final String TAG = "TOGAME";

    //游戏的GameId和channel
    @Override
    public String SDKGameId()
    {
        // The game id matches the value MyApp writes into XyConfig.gameId, which loginSuccess
        // passes back to the game.
        return "1870";
    }
    @Override
    public String SDKChannelId()
    {
        // Matches ChannelConfig.game_channel set in MyApp.
        return "407";
    }
    
    // 用户相关监听回调，如登录、注销
    private UserListener mUserListener = new UserListener()
    {
        @Override
        public void loginSuccess(XYUserInfo userInfo)
        {
            // This JSON is built only for the log line. The game gets the same four values as
            // separate arguments to SDKloginSuccessCallback.
            JSONObject jsonData = new JSONObject();
            try
            {
                // 这是登录的回调函数，将用户信息回传给游戏以进行相关的处理
                jsonData.put("UserId", userInfo.id);
                jsonData.put("Token", userInfo.token);
                jsonData.put("LoginTime", userInfo.loginTime); // 登录时间
                jsonData.put("GameId", XyConfig.gameId); // 游戏id
            }
            catch (Exception e)
            {}
            String result = jsonData.toString();

            LogUtil.e("loginSuccess = "+result);

            SDKloginSuccessCallback(userInfo.id, userInfo.token, userInfo.loginTime, XyConfig.gameId);
        }

        @Override
        public void loginFail(int errorCode, String errorMsg)
        {
            LogUtil.e("loginFail = "+errorCode+errorMsg);

            // The SDK's code and message are passed to the game unchanged.
            SDKloginFailCallback(errorCode, errorMsg);
        }

        @Override
        public void loginCancel()
        {
            // Cancelling does not notify the game. Only a log entry is written.
            LogUtil.e("loginCancel = "+"");
        }

        @Override
        public void logout()
        {
            LogUtil.e("logout = "+"");

            SDKLogoutCallback();
        }

        @Override
        public void resume()
        {
            // Runs this class's onResume override. That override calls XYSdk.onResume again, so a
            // resume raised by the SDK is echoed back to it.
            onResume();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        LogUtil.e("SDKOnCreate");

        super.onCreate(savedInstanceState);

        // The listener is set before init so that login events raised after init already have a
        // receiver.
        XYSdk.getInstance().setUserListener(mUserListener);

        //设置UA
        Soul.getUserAgent(this.getApplication());
        
        // The init result does not gate anything. onSuccess only logs and onFail is empty, so
        // onCreate goes on to XYSdk.onCreate either way.
        XYSdk.getInstance().init(this, new MidCallback()
        {
            @Override
            public void onSuccess(Bundle bundle)
            {
                LogUtil.e("SDKOnCreate Suss");

            }
            @Override
            public void onFail(int resultCode, String msg)
            {

            }
        });

        XYSdk.getInstance().onCreate(this,savedInstanceState);
    }

    @Override
    protected void onResume()
    {
        // Calls the player's onPause before the superclass resume, then informs XYSdk last.
        mUnityPlayer.onPause();
        super.onResume();
        XYSdk.getInstance().onResume(this);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        XYSdk.getInstance().onStart(this);
    }

    @Override
    protected void onPause()
    {
        // Pause and destroy inform XYSdk before calling super. Start, resume, restart, stop and
        // the other forwarders call super first and the SDK after.
        XYSdk.getInstance().onPause(this);

        super.onPause();
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        XYSdk.getInstance().onRestart(this);
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        XYSdk.getInstance().onNewIntent(this,intent);
    }

    @Override
    protected void onStop()
    {

        super.onStop();
        XYSdk.getInstance().onStop(this);
    }

    @Override
    protected void onDestroy()
    {
        XYSdk.getInstance().onDestroy(this);

        LogUtil.e("SDKOnDestroy");

        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result is passed to XYSdk, whatever its requestCode.
        XYSdk.getInstance().onRequestPermissionsResult(this,requestCode,permissions,grantResults);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        XYSdk.getInstance().onConfigurationChanged(this,newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        XYSdk.getInstance().onWindowFocusChanged(this,hasFocus);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        XYSdk.getInstance().onSaveInstanceState(this,outState);
    }

    /**
     * Does not call super, so a back press that reaches this method leaves the activity open. Back
     * key presses are first offered to XYSdk in onKeyDown.
     */
    @Override
    public void onBackPressed(){
        Log.e("Main", "onBackPressed");

    }
    
    @Override
    public void SDKLogin()
    {
        Log.e("Main", "SDKLogin");
        // The login restriction is checked before the fast-click guard. A blocked game therefore
        // shows the toast on every tap, including rapid ones.
        if(XyConfig.is_login.equals("0")){
            Toast.makeText(this, "该游戏已限制登陆了，谢谢！", Toast.LENGTH_LONG).show();
            return;
        }
        // When XyUtil.isFastClick() reports true, the tap is dropped with only a log entry.
        // Nothing is sent to the game.
        if (XyUtil.isFastClick()) {
            Log.e("Main", "SDKLogin 点快了");
            return;
        }

        XYSdk.getInstance().login(this);
    }

    @Override
    public void SDKLogout()
    {
        Log.e("Main", "SDKLogout");
        XYSdk.getInstance().logout(this);
    }

    @Override
    public void SDKPay(String money, String gameUid, String roleName, String productId,
                          String productName, String roleId, String serverId, String orderId, String callbackUrl,
                          String extra1, String extra2, String serverName, String roleLevel, String purchaseType)
    {
        Log.e("Main", "SDKPay");

        // Here the fast-click guard comes before the payment restriction, the reverse of SDKLogin.
        // A rapid second tap returns silently without the toast.
        if (XyUtil.isFastClick()) {

            return;
        }
        if (XyConfig.is_pay.equals("0")) {
            Toast.makeText(this, "该游戏已限制支付，谢谢！", Toast.LENGTH_LONG).show();
            return;
        }
        // Fields are copied as given with no checks. Only extra1 is normalised.
        PayInfo payInfo = new PayInfo();
        payInfo.money = money;
        payInfo.productId = productId;
        payInfo.productName = productName;
        payInfo.gameUid = gameUid;
        payInfo.orderId = orderId;//游戏订单

        payInfo.serverId = serverId;
        payInfo.serverName = serverName;
        payInfo.roleId = roleId;
        payInfo.roleName = roleName;
        payInfo.roleLevel = roleLevel;
        payInfo.callbackUrl = callbackUrl;
        payInfo.purchaseType = purchaseType;
        // A null extra1, an empty extra1 or the literal text "null" becomes "". A value such as
        // "vip" is kept. extra2 is copied unchanged, so it can still be null.
        if (!TextUtils.isEmpty(extra1) && !extra1.equals("null"))
        {
            payInfo.extra1 = extra1;
        }
        else
        {
            payInfo.extra1 = "";
        }
        payInfo.extra2 = extra2;
        //打印Log查看链路
        Log.e("xysdk","payInfo="+payInfo.toString());
        //调用支付
        XYSdk.getInstance().recharge(this, payInfo, new MidCallback()
        {
            @Override
            public void onSuccess(Bundle bundle)
            {
                // Success is reported to the game as code 0. A failure passes the SDK's own error
                // code.
                SDKPayCallback(0);
            }

            @Override
            public void onFail(int errorCode, String msg)
            {
                SDKPayCallback(errorCode);
            }
        });
    }

    /**
     * This method and SDKCreateRole, gameTutorial and SDKPlayerInfo fill the same ten RoleInfo
     * fields from their arguments. Each then calls a different XYSdk method: loadGameInfo,
     * createRoleInfo, gameTutorial and upgradeRoleInfo. None of them reports a result back to the
     * game.
     */
    @Override
    public void SDKLoginGame(String userId, String serverId, String roleId, String roleName, String serverName, String level, String gameMoney, String gamePartyName, String gameVipLevel, String powerNum, String createRoleTime, String reserved) {
        Log.e("Main", "SDKLoginGame");
        Log.e("SDKLoginGame", "uid=" + userId);
        Log.e("SDKLoginGame", "sid=" + serverId);
        Log.e("SDKLoginGame", "roleId=" + roleId);

        //角色相关信息：
        RoleInfo roleInfo = new RoleInfo();
        roleInfo.uid = userId;// 用户uid
        roleInfo.serverId = serverId;// 角色所在服务器ID
        roleInfo.serverName = serverName;// 角色所在服务器名字
        roleInfo.roleId = roleId;// 角色id
        roleInfo.roleName = roleName;// 角色名
        roleInfo.level = level;// 等级
        roleInfo.createRoleTime = createRoleTime;
        roleInfo.powerNum = powerNum; //角色战斗力
        roleInfo.gameVipLevel = gameVipLevel;
        roleInfo.gameMoney = gameMoney;
        //打印Log查看链路：
        Log.e("xysdk", "SDKLoginGame=" + roleInfo.toString());

        //开始请求：
        XYSdk.getInstance().loadGameInfo(this, roleInfo);

    }

    /**
     * Adds roleSum and ext1 to the shared RoleInfo fields before calling createRoleInfo.
     */
    @Override
    public void SDKCreateRole(String userId, String serverId, String roleId, String roleName, String serverName, String level, String gameMoney, String gamePartyName, String gameVipLevel, String powerNum, String createRoleTime, String reserved, int roleSum, String ext1)
    {

        LogUtil.e("SDKCreateRole");
        LogUtil.e("SDKCreateRole  uid=" + userId);
        LogUtil.e("SDKCreateRole  sid=" + serverId);
        LogUtil.e("SDKCreateRole  roleId=" + roleId);
        LogUtil.e("SDKCreateRole  roleName=" + roleName);
        //角色相关信息
        RoleInfo roleInfo = new RoleInfo();
        roleInfo.uid = userId;// 用户uid
        roleInfo.serverId = serverId;// 角色所在服务器ID
        roleInfo.serverName = serverName;// 角色所在服务器名字
        roleInfo.roleId = roleId;// 角色id
        roleInfo.roleName = roleName;// 角色名
        roleInfo.level = level;// 等级
        roleInfo.createRoleTime = createRoleTime;
        roleInfo.powerNum = powerNum; //角色战斗力
        roleInfo.gameVipLevel = gameVipLevel;
        roleInfo.gameMoney = gameMoney;
        roleInfo.roleSum = roleSum;
        roleInfo.ext1 = ext1;

        //打印Log查看链路：
        Log.e("xysdk", "SDKCreateRole=" + roleInfo.toString());

        //开始请求
        XYSdk.getInstance().createRoleInfo(this, roleInfo);
    }

    @Override
    public void gameTutorial(String userId, String serverId, String roleId, String roleName, String serverName, String level, String gameMoney, String gamePartyName, String gameVipLevel, String powerNum, String createRoleTime, String reserved) {
        Log.e("Main", "SDKGameTutorial");
        Log.e("SDKGameTutorial", "serverId=" + serverId);
        Log.e("SDKGameTutorial", "area=" + serverName);
        Log.e("SDKGameTutorial", "role=" + roleName);
        Log.e("SDKGameTutorial", "rank=" + level);
        Log.e("SDKGameTutorial", "sociaty=" + gamePartyName);

        //角色相关信息：
        RoleInfo roleInfo = new RoleInfo();
        roleInfo.uid = userId;// 用户uid
        roleInfo.serverId = serverId;// 角色所在服务器ID
        roleInfo.serverName = serverName;// 角色所在服务器名字
        roleInfo.roleId = roleId;// 角色id
        roleInfo.roleName = roleName;// 角色名
        roleInfo.level = level;// 等级
        roleInfo.createRoleTime = createRoleTime;
        roleInfo.powerNum = powerNum; //角色战斗力
        roleInfo.gameVipLevel = gameVipLevel;
        roleInfo.gameMoney = gameMoney;

            //打印Log查看链路：
            Log.e("xysdk", "gameTutorial=" + roleInfo.toString());

            //开始请求：
            XYSdk.getInstance().gameTutorial(this, roleInfo);
    }

    /**
     * Adds the item fields itemId and itemType, plus ext1, to the shared RoleInfo fields before
     * calling upgradeRoleInfo.
     */
    @Override
    public void SDKPlayerInfo(String userId, String serverId, String roleId, String roleName, String serverName, String level, String gameMoney, String gamePartyName, String gameVipLevel, String powerNum, String createRoleTime, String reserved, int itemType, String itemId, String ext1)
    {
        LogUtil.e("SDKPlayerInfo");
        LogUtil.e("SDKPlayerInfo   serverId=" + serverId);
        LogUtil.e("SDKPlayerInfo   area=" + serverName);
        LogUtil.e("SDKPlayerInfo   role=" + roleName);
        LogUtil.e("SDKPlayerInfo   rank=" + level);
        LogUtil.e("SDKPlayerInfo   sociaty=" + gamePartyName);
        //角色相关信息：
        RoleInfo roleInfo = new RoleInfo();
        roleInfo.uid = userId;// 用户uid
        roleInfo.serverId = serverId;// 角色所在服务器ID
        roleInfo.serverName = serverName;// 角色所在服务器名字
        roleInfo.roleId = roleId;// 角色id
        roleInfo.roleName = roleName;// 角色名
        roleInfo.level = level;// 等级
        roleInfo.createRoleTime = createRoleTime;
        roleInfo.powerNum = powerNum; //角色战斗力
        roleInfo.gameVipLevel = gameVipLevel;
        //道具相关参数：
        roleInfo.itemId = itemId;
        roleInfo.itemType = itemType;
        roleInfo.ext1 = ext1;
        roleInfo.gameMoney = gameMoney;

        //打印Log查看链路：
        Log.e("xysdk", "SDKPlayerInfo=" + roleInfo.toString());

        //开始传参
        XYSdk.getInstance().upgradeRoleInfo(this, roleInfo);
    }

    /**
     * The overload without an argument does not override the game layer. The String overload below
     * passes param straight through to XYSdk.
     */
    public void showUserAgrement()
    {
        XYSdk.getInstance().showUserAgrement(this);
        Log.e("xysdk", "SDKCallUserAgreement");
    }

    @Override
    public void showUserAgrement(String param)
    {
        LogUtil.e("xysdk   SDKCallUserAgreement type"+param);
        XYSdk.getInstance().showUserAgrement(this,param);
    }

    @Override
    public void helpService(String uid,String serverId,String roleName,String roleId){
        Log.e("XYSDK", "helpService SDKUid:"+uid+"||sid:"+serverId+"||roleName:"+roleName+"||roleId:"+roleId);
        // Arguments are passed in the order the game supplies them, with the activity last.
        XYSdk.getInstance().showHelpService(uid,serverId,roleName,roleId,MainActivity.this);

    }

    @Override
    public void SDKShowCancelAccount()
    {
        // Opens the SDK's account cancellation screen. The outcome is not reported back to the
        // game here.
        XYSdk.getInstance().SDKShowCancelAccount(this);
        LogUtil.e("xysdk   SDKShowCancelAccount");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key code and action are joined as text. For example, keyCode 4 with action 0 logs
        // "onKeyDown = 40".
        LogUtil.e("onKeyDown = "+keyCode+event.getAction());
        // Only a back-key down event is offered to XYSdk, and its boolean is returned as is. Every
        // other key, and a back-key up event, returns false without calling super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //当拦截器返回true的时候，则不会将消息传递到下一层，即后续的其他方法如OnBackPressed可能不会执行到
            return XYSdk.getInstance().onKeyDown(this, keyCode, event);
        }

        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to XYSdk after the superclass has handled it.
        XYSdk.getInstance().onActivityResult(this,requestCode,resultCode,data);
    }


    //获取应用评价状态：
    public void getPraiseStatus(String orderId) {
        // Both outcomes reach the game through SDKGetPraiseStatusCallback, but with different JSON
        // keys. Success sends isSubmitImage, isGetGift and status, and failure sends errorCode and
        // msg. The game must tell the two apart by their keys.
        XYSdk.getInstance().getPraiseStatus(this, orderId, new XYCallback() {
            @Override
            public void onSuccess(Bundle bundle) {
                // A null bundle yields false, false and status "0", so the game still receives a
                // complete status object.
                boolean isSubmitImage = bundle != null && bundle.getBoolean("FLAG_IS_SUBMIT_IMAGE");
                boolean isGetGift = bundle != null && bundle.getBoolean("FLAG_IS_GET_GIFT");
                String status = bundle != null ? bundle.getString("FLAG_STATUS", "0") : "0";
                JSONObject praiseStatusData = new JSONObject();
                try {
                    //状态：
                    praiseStatusData.put("isSubmitImage", isSubmitImage );
                    praiseStatusData.put("isGetGift", isGetGift );
                    praiseStatusData.put("status", status );
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                //回调给游戏

                SDKGetPraiseStatusCallback(praiseStatusData.toString());

                Log.i("onSDKGetPraiseStatus", praiseStatusData.toString());
            }

            @Override
            public void onFail(int code, String msg) {
                // The message is shown to the player as a toast and also forwarded to the game.
                Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
                JSONObject praisegetError = new JSONObject();
                try {
                    praisegetError.put("errorCode", code);
                    praisegetError.put("msg", msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                //回调给游戏

                SDKGetPraiseStatusCallback(praisegetError.toString());

                Log.i("onSDKGetPraiseStatus", "获取状态失败");
            }
        });
    }

    //获取评论链接
    public void getPraiseLinkUrl() {
        // The channel is fixed at "xy", as in submitPraiseImage and getPraiseGift.
        String channel = "xy";
        XYSdk.getInstance().getPraiseLinkUrl(this, channel, new XYCallback() {
            @Override
            public void onSuccess(Bundle bundle) {
                //跳转浏览器：
                String channelLinkUrl = "";
                if (bundle != null) {
                    channelLinkUrl = bundle.getString("FLAG_CHANNEL_LINK");
                }
                // A missing bundle or an empty link ends the call silently. The player sees
                // nothing and no callback goes to the game.
                if (TextUtils.isEmpty(channelLinkUrl)) {
                    return;
                }
                // Opens the link with a VIEW intent through a chooser. Any exception from parsing
                // or starting it is printed and dropped.
                try {
                    //通过Intent跳转到浏览器打开链接：
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri contentUrl = Uri.parse(channelLinkUrl);
                    intent.setData(contentUrl);
                    startActivity(Intent.createChooser(intent,"请选择浏览器"));

                    Log.i("onSDKGetPraiseLinkUrl", "打开评论页面");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure the player sees only a toast. Unlike the other praise calls, this
                // method never calls back into the game.
                Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
                Log.i("onSDKGetPraiseLinkUrl", "打开评论页面失败");
            }
        });
    }

    //发送截图：
    public void submitPraiseImage(String uid,String serverId,String roleId,String roleName,String serverName,String level,String chargeCount) {
        Log.i("submitPraiseImage", "start");
        String channel = "xy";
        XYSdk.getInstance().submitPraiseImage(this, uid, serverId, roleId, roleName, serverName, level, chargeCount, channel, new XYCallback() {
            @Override
            public void onSuccess(Bundle bundle) {
                // Success sends {"result":true} and shows a toast. Failure sends {"result":false}
                // with no toast, and its code and msg are not included.
                final JSONObject praiseImageData = new JSONObject();
                try {
                    praiseImageData.put("result", true );
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                //回调给游戏
                SDKSubmitPraiseImageCallback(praiseImageData.toString());

                Toast.makeText(MainActivity.this, "上传截图成功", Toast.LENGTH_SHORT).show();
                Log.i("onSDKSubmitPraiseImage", praiseImageData.toString());
            }

            @Override
            public void onFail(int code, String msg) {
                final JSONObject praiseImagegetError = new JSONObject();
                try {
                    praiseImagegetError.put("result", false );
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                //回调给游戏
                SDKSubmitPraiseImageCallback(praiseImagegetError.toString());

                Log.i("onSDKSubmitPraiseImage", praiseImagegetError.toString());

            }
        });
    }

    //领取引导奖励
    public void getPraiseGift(String uid, String serverId,String roleId,String roleName,String serverName,String level,String chargeCount) {
        Log.i("getPraiseGift", "start");
        String channel = "xy";
        XYSdk.getInstance().getPraiseGift(this, uid, serverId, roleId, roleName, serverName, level, chargeCount, channel, new XYCallback() {
            @Override
            public void onSuccess(Bundle bundle) {
                // Both outcomes send the same shape, result plus errorMsg. On success errorMsg is
                // "", on failure it is the SDK's message.
                final JSONObject praiseGiftData = new JSONObject();
                try {
                    praiseGiftData.put("result", true );
                    praiseGiftData.put("errorMsg", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Toast.makeText(MainActivity.this, "领取奖励成功", Toast.LENGTH_SHORT).show();
                Log.i("onSDKGetPraiseGift", praiseGiftData.toString());
                //回调给游戏
                SDKGetPraiseGiftCallback(praiseGiftData.toString());

            }

            @Override
            public void onFail(int code, String msg) {
                final JSONObject praiseGiftData = new JSONObject();
                try {
                    praiseGiftData.put("result", false );
                    praiseGiftData.put("errorMsg", msg );
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.i("onSDKGetPraiseGift", praiseGiftData.toString());

                //回调给游戏
                SDKGetPraiseGiftCallback(praiseGiftData.toString());
            }
        });
    }

    //获取评论链接状态的回调：
    @Override
    public void SDKGetPraiseStatusCallback(String data){
        Log.d(TAG, "SDKGetPraiseStatusCallback:");
        // Each praise result is forwarded with its own UnityGame constant, so the game tells
        // status, image and gift replies apart by callback id.
        UnityGame.sendCallback(UnityGame.CALLBACK_GETPRAISESTATUS, data);
    }

    //提交游戏截图的回调：
    @Override
    public void SDKSubmitPraiseImageCallback(String data){
        // The JSON from submitPraiseImage is passed through unchanged.
        UnityGame.sendCallback(UnityGame.CALLBACK_SUBMITPRAISEIMAGE, data);
    }

    //领取游戏评论奖励的回调：
    @Override
    public void SDKGetPraiseGiftCallback(String data){
        // The JSON from getPraiseGift is passed through unchanged.
        UnityGame.sendCallback(UnityGame.CALLBACK_GETPRAISEGIFT, data);
    }

}

/*
 * Bridges a Unity game to a platform SDK layer. The game calls login, verifyPlayerInfo, pay,
 * logout and submitGameData with JSON strings; these parse the fields and forward them to the SDK*
 * hook methods, most of which here only log. SDK results come back through the SDK*Callback
 * methods, which relay them to the game through UnityGame.sendCallback or the base class's
 * sendLoginCallback. The userid field is the shared state: SDKloginSuccessCallback stores it, and
 * pay and submitGameData pass it on, so those calls carry null until a login success has arrived.
 * verifyPlayerInfo is the only asynchronous path: it does an HTTP check on a worker thread and
 * reports back on the main thread.
 */
package com.sh.xymoshen;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * 魔神英雄传游戏Activity类
 */
public class MoShenGameActivity extends MoShenGameActivityBase  {
    private static final String TAG = "MoShenGameActivity";
    /**
     * Account id from the last SDKloginSuccessCallback; it stays null before that, and pay and
     * submitGameData forward it as-is.
     */
    private String	userid ;

    @Override
    public void login(String jsonString) {
        // The game's JSON argument is not read; the login result reaches the game only through
        // SDKloginSuccessCallback, which is where sendLoginCallback is called.
        SDKLogin();
    }

    @Override
    public void verifyPlayerInfo(String jsonString) {
        try {
            // This same object is later filled with the verification result and sent back whole,
            // so the game receives its own fields plus error, loginName or time. A missing userID
            // or channelID throws here and lands in the outer catch, which only logs, so no verify
            // callback is sent at all.
            final JSONObject json = new JSONObject(jsonString);
            String userID = json.getString("userID");
            String sign = json.optString("sign", "");
            String channelID = json.getString("channelID");
            JSONObject extra = new JSONObject();
            // extra carries the game and channel ids from the hooks in this class, both "0" unless
            // overridden, serialised as a JSON string.
            extra.put("gid", SDKGameId());
            extra.put("channelId", SDKChannelId());
            String extraString = extra.toString();
            // The system property "verify.server" points the request at another login server.
            String baseUrl = System.getProperty("verify.server", "https://pay.gamehost.example") + "/login/" + channelID;
            // Each query value is URL-encoded as UTF-8 so characters such as & or = in the token
            // or the extra JSON cannot split the query string; channelID goes into the path
            // unencoded.
            final String requestUrl = baseUrl + "?username=" + URLEncoder.encode(userID, "UTF-8") + "&token="
                    + URLEncoder.encode(sign, "UTF-8") + "&extra=" + URLEncoder.encode(extraString, "UTF-8");
            // The handler is bound to the main looper so the callback to the game runs on the UI
            // thread even though the request runs on a worker thread.
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            // 在子线程中请求验证服务器，结果在主线程回调给游戏
            new Thread(new Runnable() {
                @Override
                public void run() {
                    HttpURLConnection connection = null;
                    try {
                        connection = (HttpURLConnection) new URL(requestUrl).openConnection();
                        connection.setRequestMethod("GET");
                        // Connect and read each time out after 10 seconds; a timeout throws and is
                        // reported as error "4".
                        connection.setConnectTimeout(10000);
                        connection.setReadTimeout(10000);
                        int responseCode = connection.getResponseCode();
                        Log.d(TAG, "verifyPlayerInfo responseCode: " + responseCode);
                        // Error codes set on json: "3" for any non-200 status, "1" when the
                        // server's JSON has an error key, "2" when the body is not parseable JSON
                        // or its time is not a number, and "4" for any exception during the
                        // request itself.
                        if (responseCode != 200) {
                            json.put("error", "3");
                        } else {
                            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                            StringBuilder builder = new StringBuilder();
                            String line;
                            while ((line = reader.readLine()) != null) {
                                builder.append(line);
                            }
                            reader.close();
                            String response = builder.toString();
                            Log.d(TAG, "verifyPlayerInfo response: " + response);
                            try {
                                JSONObject result = new JSONObject(response);
                                // An error key does not stop processing: loginName and time are
                                // still copied if present, so the game may get both error "1" and
                                // a loginName.
                                if (result.has("error")) {
                                    json.put("error", "1");
                                }
                                if (result.has("loginName")) {
                                    json.put("loginName", result.getString("loginName"));
                                }
                                if (result.has("time")) {
                                    // getString also accepts a numeric time and returns it as
                                    // text, which parseLong then converts; a value such as "abc"
                                    // throws and becomes error "2", though loginName may already
                                    // have been set.
                                    json.put("time", Long.parseLong(result.getString("time")));
                                }
                            } catch (Exception e) {
                                Log.e(TAG, "verifyPlayerInfo 解析响应失败: " + e.getMessage());
                                json.put("error", "2");
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "verifyPlayerInfo HTTP请求异常: " + e.getMessage());
                        try {
                            json.put("error", "4");
                        } catch (Exception e1) {
                            Log.e(TAG, "verifyPlayerInfo 设置异常信息失败: " + e1.getMessage());
                        }
                    } finally {
                        if (connection != null) {
                            connection.disconnect();
                        }
                    }
                    // Posted after the finally block, so each of the paths inside the worker,
                    // success or failure, ends in one callback carrying the mutated json.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            sendVerifyCallback(json.toString());
                        }
                    });
                }
            }).start();
        } catch (Exception e) {
            // Reached when the input JSON lacks a required key or encoding fails; no callback is
            // posted in that case, so the game hears nothing.
            Log.e(TAG, "VerifyPlayerInfo============验证失败！！！" + e.getMessage());
        }
    }

    @Override
    public String GetMobileConfig() {
        // Calls the base method twice: once to log the screen JSON and once to return it.
        Log.e(TAG, "GetMobileConfig==" + super.GetMobileConfig());
        return super.GetMobileConfig();
    }

    @Override
    public void pay(String jsonString) {
        try {
            JSONObject json = new JSONObject(jsonString);
            // price is divided by 100 with integer division, so "650" becomes "6" and anything
            // under 100 becomes "0"; a non-numeric price throws and aborts the payment.
            String price = "" + Integer.parseInt(json.getString("price")) / 100;
            String roleName = json.getString("roleName");
            String roleID = json.getString("roleID");
            String serverID = json.getString("serverID");
            String orderID = json.getString("orderID");
            String appExt2 = json.getString("appExt2");
            String serverName = json.getString("serverName");
            String roleLevel = json.getString("roleLevel");
            String productID = json.getString("productID");
            // The product name, the empty callbackUrl, "0" as extra1 and "1" as purchaseType are
            // fixed; userid is null if no login success has been received.
            SDKPay(price, userid, roleName, productID, "魔神英雄传", roleID, serverID, orderID, "", "0",
                    appExt2, serverName, roleLevel, "1");
        } catch (Exception e) {
            // Any missing key or bad price ends here; SDKPay is not called, and the raw JSON is
            // logged for inspection.
            Log.e(TAG, "支付数据有误！！！");
            Log.e(TAG, jsonString);
        }
    }

    @Override
    public void logout(int code) {
        // Code 1 logs out through the SDK, codes 2 and 3 are accepted and do nothing, and any
        // other code only logs an error.
        if (code == 1) {
            SDKLogout();
        } else if (code != 2 && code != 3) {
            Log.e(TAG, "没有处理对应logout的逻辑！！！");
        }
    }

    @Override
    public void submitGameData(int iRequest, String jsonString) {
        try {
            // All six keys, with the capitalisation used here, must be present before the request
            // type is looked at; one missing key throws, and no hook is called for any type.
            JSONObject json = new JSONObject(jsonString);
            String serverID = json.getString("ServerID");
            String serverName = json.getString("ServerName");
            String roleID = json.getString("RoleID");
            String roleName = json.getString("RoleName");
            String roleLevel = json.getString("RoleLevel");
            String createRoleTime = json.getString("createRoleTime");
            // Types 5, 6, 7 and 12 each map to one hook; other values are parsed and then ignored.
            // The fixed "0", "" and "-1" fill the gameMoney, gamePartyName, gameVipLevel, powerNum
            // and reserved slots of the hook signatures.
            switch (iRequest) {
                case 5:
                    SDKLoginGame(userid, serverID, roleID, roleName, serverName, roleLevel, "0", "", "0", "0",
                            createRoleTime, "-1");
                    break;
                case 6:
                    SDKCreateRole(userid, serverID, roleID, roleName, serverName, roleLevel, "0", "", "0", "0",
                            createRoleTime, "-1", 1, "");
                    break;
                case 7:
                    SDKPlayerInfo(userid, serverID, roleID, roleName, serverName, roleLevel, "0", "", "0", "0",
                            createRoleTime, "-1", 0, roleID, "");
                    break;
                // Type 12 calls gameTutorial, not SDKGameTutorial.
                case 12:
                    gameTutorial(userid, serverID, roleID, roleName, serverName, roleLevel, "0", "", "0", "0",
                            createRoleTime, "-1");
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, iRequest + "类型数据人物传参失败！！！");
        }
    }

    @Override
    public String getSystemModel() {
        Log.e(TAG, "res getSystemModel");
        return super.getSystemModel();
    }

    @Override
    public String getDeviceBrand() {
        Log.e(TAG, "res getDeviceBrand");
        return super.getDeviceBrand();
    }

    public void  onUpdateClick(String versionname,String downloadurl) {
        Log.e(TAG,"res onUpdateClick=======" +versionname+ ";version======"+downloadurl );
    }

    public void  restartApplication(){
        Log.e(TAG,"res restartApplication" );
    }

    /**
     * Entry point for an SDK login success: it stores userid for later pay and role calls, then
     * sends userID, sign, isphone and time to the game.
     */
    public void SDKloginSuccessCallback(String userid, String sign, String time, String act){
        Log.d(TAG,"SDKloginSuccessCallback: userid="+userid);

        // Stored before the JSON is built, so pay and submitGameData use this id even if the
        // callback below fails.
        this.userid = userid;

        JSONObject json = new JSONObject();
        try{
            json.put("userID",userid);
            json.put("sign",sign);
            json.put("isphone",isphone);
            // time must be a decimal long string; "abc" throws NumberFormatException, the catch
            // only logs, and the game never receives a login callback.
            json.put("time",Long.valueOf(time));
            Log.d(TAG,"Login callback JSON prepared for userid: "+userid);
            sendLoginCallback(json.toString());
        }catch (Exception e){
            Log.e(TAG,"Login callback error: "+e.toString());
        }
    }

    /**
     * A login failure is only logged; nothing is forwarded to the game.
     */
    public void SDKloginFailCallback(int retcode,String msg) {
        Log.d(TAG,"SDKloginFailCallback: errCode="+retcode+", msg="+msg);
    }

    public void SDKLogoutCallback() {
        Log.d(TAG, "SDKLogoutCallback called");
        UnityGame.sendCallback(UnityGame.CALLBACK_LOGOUT, "");
    }

    public void SDKPayCallback(int retcode) {
        // retcode is only logged; the game receives the same empty pay callback for every code, so
        // it cannot tell results apart through this path.
        Log.d(TAG, "SDKPayCallback: code="+retcode);
        UnityGame.sendCallback(UnityGame.CALLBACK_PAY, "");
    }

    public void SDKGetPraiseStatusCallback(String jsonString) {
        // SDK查询是否可领取好评礼包回调
        Log.d(TAG, "SDKGetPraiseStatusCallback:");
        // The SDK's JSON is passed to the game unchanged, as in the other two praise callbacks.
        UnityGame.sendCallback(UnityGame.CALLBACK_GETPRAISESTATUS, jsonString);
    }

    public void SDKSubmitPraiseImageCallback(String jsonString) {
        // SDK提交好评图片回调
        UnityGame.sendCallback(UnityGame.CALLBACK_SUBMITPRAISEIMAGE, jsonString);
    }

    public void SDKGetPraiseGiftCallback(String jsonString) {
        // SDK领取好评礼包回调
        UnityGame.sendCallback(UnityGame.CALLBACK_GETPRAISEGIFT, jsonString);
    }

    public String SDKChannelId(){
        // Together with SDKGameId, this supplies the ids placed in the extra parameter of
        // verifyPlayerInfo; both return "0" here.
        Log.d(TAG, "SDKChannelId called (base implementation)");
        return "0";
    }

    public String SDKGameId(){
        Log.d(TAG, "SDKGameId called (base implementation)");
        return "0";
    }

    @Override
    public int isSpecialLoadSkin() {
        return 0; // 默认不启动
    }

    public boolean needShowHelpService() {
        Log.d(TAG, "needShowHelpService called (base implementation)");
        return true; // 默认显示客服
    }

    public boolean needShowBanHao() {
        Log.d(TAG, "needShowBanHao called (base implementation)");
        return true; // 默认显示版号信息
    }

    public void changeAccount() {
        // Account switching goes through SDKChangeAccount, which here only performs SDKLogout.
        SDKChangeAccount();
    }


    // SDK相关方法 - 需要根据具体SDK进行集成
    public void SDKLogin() {
        Log.d(TAG, "SDKLogin called (base implementation)");
        // TODO: 根据实际SDK调用登录逻辑
    }

    public void SDKChangeAccount() {
        SDKLogout();
    }

    public void SDKLogout() {
        Log.d(TAG, "SDKLogout called (base implementation)");
        // TODO: 根据实际SDK调用登出逻辑
    }

    public void SDKPay(String money, String gameUid, String roleName, String productId, String productName, String roleId, String serverId, String orderId, String callbackUrl, String extra1, String extra2, String serverName, String roleLevel, String purchaseType) {
        Log.d(TAG, "SDKPay called (base implementation)");
        // TODO: 根据实际SDK调用支付逻辑
    }

    public void deleteAccount() {
        SDKShowCancelAccount();
    }

    public void SDKShowCancelAccount(){
        // SDK中显示注销页面
    }

    public void showUserAgrement(String agreementType) {
        Log.d(TAG, "showUserAgrement called with type: " + agreementType + " (base implementation)");
        // TODO: 根据实际SDK显示用户协议
    }

    public void showHelpService(String userID, String loginName, String serverId, String roleName) {
        // Delegates unchanged to helpService.
        helpService(userID, loginName, serverId, roleName);
    }

    public void helpService(String userID, String loginName, String serverId, String roleName) {
        Log.d(TAG, "helpService called (base implementation)");
        // TODO: 根据实际SDK调用客服逻辑
    }

    public void SDKLoginGame(String userId, String serverId, String roleId, String roleName, String serverName, String level, String gameMoney, String gamePartyName, String gameVipLevel, String powerNum, String createRoleTime, String reserved) {
        Log.d(TAG, "SDKLoginGame called (base implementation)");
        // TODO: 根据实际SDK调用游戏登录逻辑
    }

    public void SDKCreateRole(String userId, String serverId, String roleId, String roleName, String serverName, String level, String gameMoney, String gamePartyName, String gameVipLevel, String powerNum, String createRoleTime, String reserved, int roleSum, String ext1) {
        Log.d(TAG, "SDKCreateRole called (base implementation)");
        // TODO: 根据实际SDK调用创建角色逻辑
    }

    public void SDKGameTutorial(String userId, String serverId, String roleId, String roleName, String serverName, String level, String gameMoney, String gamePartyName, String gameVipLevel, String powerNum, String createRoleTime, String reserved) {
        Log.d(TAG, "SDKGameTutorial called (base implementation)");
        // TODO: 根据实际SDK调用游戏教程事件逻辑
    }

    public void SDKPlayerInfo(String userId, String serverId, String roleId, String roleName, String serverName, String level, String gameMoney, String gamePartyName, String gameVipLevel, String powerNum, String createRoleTime, String reserved, int itemType, String itemId, String ext1) {
        Log.d(TAG, "SDKPlayerInfo called (base implementation)");
        // TODO: 根据实际SDK调用角色信息逻辑
    }

    public void gameTutorial(String userId, String serverId, String roleId, String roleName, String serverName, String level, String gameMoney, String gamePartyName, String gameVipLevel, String powerNum, String createRoleTime, String reserved) {
        Log.d(TAG, "gameTutorial called (base implementation)");
        // 游戏内部事件：新手引导流程
    }

    public void SDKGetPraiseStatus(String guideName) {
        Log.d(TAG, "SDKGetPraiseStatus called (base implementation)");
        // 查询是否可领取好评礼包
    }

    public void SDKGetPraiseLinkUrl() {
        Log.d(TAG, "SDKGetPraiseLinkUrl called (base implementation)");
        // 获取好评链接
    }

    public void SDKSubmitPraiseImage(String notificationMessage, String linkUrl, String image1, String image2, String image3, String image4, String image5) {
        Log.d(TAG, "SDKSubmitPraiseImage called (base implementation)");
        // 提交好评图片
    }

    public void SDKGetPraiseGift(String appId, String openId, String serverId, String roleName, String loginName, String giftNotificationMsg, String giftCode) {
        Log.d(TAG, "SDKGetPraiseGift called (base implementation)");
        // 领取好评礼包
    }
}

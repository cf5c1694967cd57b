/*
 * Drives MainActivity's game-facing calls and checks two logs that GameTestBase reads: sdkGot for
 * what XYSdk got and gameGot for what Unity got. Some calls are swallowed by a repeat-tap guard,
 * so the Robolectric clock is moved on two seconds between calls that must both go through. The
 * static XyConfig switches are set to "0" only after a test's successful calls; GameTestBase
 * resets them for the next test.
 */
package com.xy.fusion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import com.sh.xymoshen.UnityGame;
import com.sun.net.httpserver.HttpServer;
import com.xy.mid_common.config.XyConfig;

import loginserver.LoginServer;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

public class GameJobsTest extends GameTestBase {
    /**
     * Role JSON for submitGameData. Its values reappear in the RoleInfo text the SDK logs, e.g.
     * level=9 and createRoleTime=1700000000.
     */
    private static final String ROLE = "{\"ServerID\":\"s1\",\"ServerName\":\"S1\",\"RoleID\":\"r1\",\"RoleName\":\"R1\","
            + "\"RoleLevel\":\"9\",\"createRoleTime\":\"1700000000\"}";

    /** Logs in and waits out the repeat-tap window; returns the id that the game got. */
    private String loginAndWait() throws Exception {
        activity.login("{}");
        // The tests rely on two seconds being enough to clear the repeat-tap window, so the next
        // guarded call is not dropped.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        return last(UnityGame.CALLBACK_LOGIN).getString("userID");
    }

    @Test
    public void loginSendsAccountToGameOnceAndObeysSwitch() throws Exception {
        activity.login("{}");
        // Sent with no clock advance, so the guard drops it: one game callback and one SDK login.
        activity.login("{}");
        List<String> got = gameGot(UnityGame.CALLBACK_LOGIN);
        assertEquals(1, got.size());
        assertEquals(1, sdkGot("login").size());
        JSONObject login = new JSONObject(got.get(0));
        assertTrue(login.getString("userID").startsWith("guest_"));
        assertFalse(login.getString("sign").isEmpty());
        // XYUserInfo keeps loginTime as a String, so this checks that the activity writes it into
        // the JSON as a number.
        assertTrue(login.get("time") instanceof Number);

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // With the switch at "0", login only shows a toast and sends nothing to the game.
        XyConfig.is_login = "0";
        activity.login("{}");
        assertEquals("该游戏已限制登陆了，谢谢！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, gameGot(UnityGame.CALLBACK_LOGIN).size());
    }

    private JSONObject verify(String json) throws Exception {
        int before = gameGot(UnityGame.CALLBACK_VERIFYSUC).size();
        activity.verifyPlayerInfo(json);
        // The answer is posted to the main looper, so each 20 ms pause is followed by idling it.
        // The loop stops once a new callback appears, or after 500 tries (about 10 s).
        for (int i = 0; i < 500 && gameGot(UnityGame.CALLBACK_VERIFYSUC).size() == before; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If nothing new arrived, this returns the previous message, or throws an index error when
        // there is none.
        return last(UnityGame.CALLBACK_VERIFYSUC);
    }

    @Test
    public void verifyAsksLoginServerAndReportsItsErrors() throws Exception {
        // Port 0 takes any free port; the verify.server property below points the activity at it.
        HttpServer server = LoginServer.start(0);
        System.setProperty("verify.server", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            JSONObject ok = verify("{\"userID\":\"u1\",\"sign\":\"t1\",\"channelID\":\"407\"}");
            assertEquals("u1", ok.getString("loginName"));
            assertTrue(ok.getLong("time") > 0);
            assertFalse(ok.has("error"));
            // Without a sign, the game gets error "1".
            assertEquals("1", verify("{\"userID\":\"u1\",\"channelID\":\"407\"}").getString("error"));
            server.stop(0);
            // Once the server is stopped the request fails, and the game gets error "4".
            assertEquals("4", verify("{\"userID\":\"u1\",\"sign\":\"t1\",\"channelID\":\"407\"}").getString("error"));
        } finally {
            server.stop(0);
            // Cleared so that later tests don't reach a dead address.
            System.clearProperty("verify.server");
        }
    }

    private static String order(String price) {
        return "{\"price\":\"" + price + "\",\"roleName\":\"R1\",\"roleID\":\"r1\",\"serverID\":\"s1\",\"orderID\":\"o1\","
                + "\"appExt2\":\"x2\",\"serverName\":\"S1\",\"roleLevel\":\"9\",\"productID\":\"p1\"}";
    }

    @Test
    public void payHandsOrderToSdkAndAnswersGame() throws Exception {
        String userId = loginAndWait();
        // The price is in hundredths: 1999 / 100 with the remainder dropped gives money=19 in the
        // logged PayInfo.
        activity.pay(order("1999"));
        List<String> recharge = sdkGot("recharge");
        assertEquals(1, recharge.size());
        assertTrue(recharge.get(0), recharge.get(0).contains("money=19, productId=p1, productName=魔神英雄传, gameUid="
                + userId + ", orderId=o1, serverId=s1, serverName=S1, roleId=r1, roleName=R1, roleLevel=9"));
        // The game gets its pay callback even though XYSdk's recharge always ends with onFail.
        assertEquals(1, gameGot(UnityGame.CALLBACK_PAY).size());

        activity.pay(order("abc"));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        XyConfig.is_pay = "0";
        activity.pay(order("100"));
        assertEquals("该游戏已限制支付，谢谢！", ShadowToast.getTextOfLatestToast());
        // Neither the "abc" order nor the switched-off order added a recharge or a game callback.
        assertEquals(1, sdkGot("recharge").size());
        assertEquals(1, gameGot(UnityGame.CALLBACK_PAY).size());
    }

    @Test
    public void logoutAndChangeAccountReachGame() {
        activity.logout(1);
        activity.changeAccount();
        activity.logout(2);
        assertEquals(2, sdkGot("logout").size());
        assertEquals(2, gameGot(UnityGame.CALLBACK_LOGOUT).size());
    }

    @Test
    public void gameDataReportsReachTheirSdkCalls() throws Exception {
        String userId = loginAndWait();
        // Each request code maps to the SDK call at the same index in calls.
        int[] requests = {5, 6, 7, 12};
        String[] calls = {"loadGameInfo", "createRoleInfo", "upgradeRoleInfo", "gameTutorial"};
        for (int i = 0; i < requests.length; i++) {
            activity.submitGameData(requests[i], ROLE);
            List<String> got = sdkGot(calls[i]);
            assertEquals(calls[i], 1, got.size());
            // uid is the account id from login; the remaining fields come from ROLE.
            assertTrue(got.get(0), got.get(0).contains("uid=" + userId + ", serverId=s1, serverName=S1, roleId=r1, "
                    + "roleName=R1, level=9, createRoleTime=1700000000"));
        }
        // A role with only ServerID is not passed on, so loadGameInfo stays at one call.
        activity.submitGameData(5, "{\"ServerID\":\"s1\"}");
        assertEquals(1, sdkGot("loadGameInfo").size());
    }

    @Test
    public void accountPagesAndBackKeyReachSdk() {
        activity.showUserAgrement();
        activity.showUserAgrement("2");
        activity.showHelpService("u1", "s1", "R1", "r1");
        activity.deleteAccount();
        List<String> agreements = sdkGot("showUserAgrement");
        assertEquals(2, agreements.size());
        // The type argument is logged last, after the activity.
        assertTrue(agreements.get(1).endsWith(", 2]"));
        assertTrue(sdkGot("showHelpService").get(0).startsWith("[u1, s1, R1, r1, "));
        assertEquals(1, sdkGot("SDKShowCancelAccount").size());

        // Only the back key reaches the SDK, which consumes it. The volume key returns false and
        // adds no onKeyDown log.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(1, sdkGot("onKeyDown").size());
        activity.onBackPressed();
        // onBackPressed leaves the activity running.
        assertFalse(activity.isFinishing());
    }
}

package com.xy.fusion;

import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.xy.mid_common.XYSdk;
import com.xy.mid_common.config.XyConfig;
import com.xy.mid_common.utils.XyUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Starts MainActivity from the manifest, as the host does, and reads what the game and the SDK got. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startGame() throws Exception {
        // The SDK stand-in's switches and repeat-tap guard are static, so each test starts them afresh.
        XyConfig.is_login = "1";
        XyConfig.is_pay = "1";
        Field lastClickTime = XyUtil.class.getDeclaredField("lastClickTime");
        lastClickTime.setAccessible(true);
        lastClickTime.setLong(null, 0);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private static List<String> logs(String tag, String prefix) {
        List<String> found = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(prefix)) {
                found.add(item.msg.substring(prefix.length()));
            }
        }
        return found;
    }

    /** What the game got through one callback, oldest first. */
    protected static List<String> gameGot(String callback) {
        return logs(UnityPlayer.TAG, "SDKCallback." + callback + " ");
    }

    /** The latest message that the game got through one callback, as JSON. */
    protected static JSONObject last(String callback) throws Exception {
        List<String> got = gameGot(callback);
        return new JSONObject(got.get(got.size() - 1));
    }

    /** The arguments of each call of one name that the SDK got, oldest first. */
    protected static List<String> sdkGot(String call) {
        return logs(XYSdk.TAG, call + " ");
    }
}

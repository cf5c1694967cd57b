package com.xy.fusion;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start, kept out of the default test run: the host starts MyApp and MainActivity from
 * the manifest, the game calls login and GetMobileConfig, and each message that reached Unity is
 * printed. Run it with: mvn -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void playAsTheGame() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.login("{}");
        System.out.println("GetMobileConfig: " + activity.GetMobileConfig());
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG)) {
            System.out.println("Unity got: " + item.msg);
        }
    }
}

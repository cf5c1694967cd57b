/*
 * Checks that MyApp sets XyConfig.gameId and ChannelConfig.game_channel and calls
 * XYSdk.initApplication once. It then drives MainActivity through a full lifecycle plus permission
 * and activity results, and checks that each event reached XYSdk.
 */
package com.xy.fusion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.xy.mid_common.config.ChannelConfig;
import com.xy.mid_common.config.XyConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends GameTestBase {

    @Test
    public void appConfiguresSdkAndActivityForwardsEveryLifecycleEvent() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        assertEquals("1870", XyConfig.gameId);
        assertEquals("407", ChannelConfig.game_channel);
        assertEquals(1, sdkGot("initApplication").size());

        // Covers new intent, focus, configuration, save and restart before the final pause, stop
        // and destroy.
        controller.newIntent(new Intent()).windowFocusChanged(true).configurationChange(new Configuration())
                .pause().saveInstanceState(new Bundle()).stop().restart().start().resume();
        activity.onRequestPermissionsResult(1, new String[] {"p"}, new int[] {0});
        activity.onActivityResult(2, 0, null);
        controller.pause().stop().destroy();

        for (String call : new String[] {"setUserListener", "init", "onCreate", "onStart", "onResume", "onNewIntent",
                "onWindowFocusChanged", "onConfigurationChanged", "onPause", "onSaveInstanceState", "onStop",
                "onRestart", "onRequestPermissionsResult", "onActivityResult", "onDestroy"}) {
            // Asks only that each call is not empty rather than for exact counts, because pause
            // and stop happen twice.
            assertTrue(call, !sdkGot(call).isEmpty());
        }
    }
}

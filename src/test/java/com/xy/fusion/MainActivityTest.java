/*
 * Checks MainActivity in its host role. Launching fills XyConfig, ChannelConfig and GlobalData,
 * initialises the SDK once and tracks SDK_INIT. Each lifecycle and system callback is passed on to
 * the SDK, and Back does not finish the activity. The game-info JSON and the SDK getters return
 * the configured ids.
 */
package com.xy.fusion;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.velsalix.xylib.DeviceIdUtil;
import com.velsalix.xylib.GlobalData;
import com.velsalix.xylib.TrackUtil;
import com.velsalix.xylib.info.TrackType;
import com.xy.mid_common.config.ChannelConfig;
import com.xy.mid_common.config.XyConfig;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startFillsConfigAndInitsSdk() throws Exception {
        MainActivity activity = AppHost.launch();

        // Two id sets are checked side by side: the SDK's game 1822 and channel 49, and the
        // tracking ids pid 5, channel 49 and game 836 in GlobalData.
        assertEquals("1822", XyConfig.gameId);
        assertEquals("49", ChannelConfig.game_channel);
        assertEquals(1, AppHost.sdk("initApplication").size());
        assertEquals(5, GlobalData.pid);
        assertEquals(49, GlobalData.channelId);
        assertEquals("836", GlobalData.gameId);
        assertTrue(activity.isInited());
        assertTrue(((Map<?, ?>) AppHost.getStatic(TrackUtil.class, "mTracked")).containsKey(TrackType.SDK_INIT));
    }

    @Test
    public void lifecycleAndKeysReachSdkAndBackPressIsSwallowed() throws Exception {
        ActivityController<MainActivity> controller = AppHost.start();
        MainActivity activity = controller.get();
        // Each controller or activity call below triggers one of the callbacks listed further
        // down, so every listed name must show up in the SDK log.
        controller.newIntent(new Intent("again"));
        Intent pick = new Intent("pick");
        activity.startActivityForResult(pick, 3);
        // The result is delivered for the same intent that was started with request code 3, so it
        // reaches onActivityResult.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent());
        activity.onRequestPermissionsResult(7, new String[]{"p"}, new int[]{0});
        controller.configurationChange(new Configuration());
        controller.windowFocusChanged(true);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // The chain runs a second start and resume after restart, then pauses and stops again
        // before destroy.
        controller.pause().saveInstanceState(new Bundle()).stop().restart().start().resume().pause().stop().destroy();

        for (String call : new String[]{"onCreate", "onStart", "onResume", "onNewIntent", "onActivityResult",
                "onRequestPermissionsResult", "onConfigurationChanged", "onWindowFocusChanged", "onPause",
                "onSaveInstanceState", "onStop", "onRestart", "onDestroy"}) {
            assertFalse(call, AppHost.sdk(call).isEmpty());
        }
        // The logged arguments begin with other values, so only the tail of request code 7,
        // permissions and results is compared.
        assertTrue(AppHost.sdk("onRequestPermissionsResult").get(0).endsWith(", 7, [p], [0]"));
        // Only the Back key-down is consumed and forwarded; its key-up and other keys return
        // false, which is why onKeyDown reaches the SDK once.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(1, AppHost.sdk("onKeyDown").size());
    }

    @Test
    public void gameParameters() throws Exception {
        MainActivity activity = AppHost.launch();
        JSONObject info = new JSONObject(activity.GN_GetGameInfo());

        // Pid and ChannelId are JSON numbers, while VersionCode is a string.
        assertEquals(5, info.get("Pid"));
        assertEquals(49, info.get("ChannelId"));
        assertEquals("4", info.get("VersionCode"));
        assertEquals(activity.getDeviceID(), info.get("MobileId"));
        // These keys only need to be present; their values may be empty before login.
        for (String key : new String[]{"ModuleInfoUrl", "UserId", "Token", "LoginTime", "buglyId"}) {
            assertTrue(key, info.has(key));
        }
        assertEquals(5, activity.GN_GetPlatform());
        // No startup version URL or ad id is set, so both come back empty.
        assertEquals("", activity.GN_GetStartupVersionUrl());
        assertEquals("1822", activity.SDKGameId());
        assertEquals("49", activity.SDKChannelId());
        assertEquals("", activity.SDKAdId());
        assertEquals("5", activity.SDKPlatformId());
        assertEquals(DeviceIdUtil.getDeviceId(activity), activity.getDeviceID());
    }
}

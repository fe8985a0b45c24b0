/*
 * Drives login through MainActivity and checks what Unity and the event tracker see. A successful
 * login sends one NG_LoginCB message whose user fields match GN_GetGameInfo, and logout sends
 * NG_LogoutCB and empties the user. A failure reaches only the tracker, a login restriction in
 * XyConfig shows a toast instead of calling the SDK, and a second tap within the fast-click window
 * is dropped. The tracked-event map is static, so it is cleared before each test.
 */
package com.xy.fusion;

import com.velsalix.xylib.TrackUtil;
import com.velsalix.xylib.info.TrackType;
import com.xy.mid_common.XYSdk;
import com.xy.mid_common.callback.UserListener;
import com.xy.mid_common.config.XyConfig;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private Map<?, ?> tracked;

    @Before
    public void forgetTrackedEvents() throws Exception {
        tracked = (Map<?, ?>) AppHost.getStatic(TrackUtil.class, "mTracked");
        tracked.clear();
    }

    @Test
    public void loginThenLogout() throws Exception {
        MainActivity activity = AppHost.launch();
        activity.GN_login();

        // Exactly one message must reach Unity, so the login callback must not be forwarded twice.
        assertEquals(1, AppHost.unity().size());
        String message = AppHost.unity().get(0);
        assertTrue(message, message.startsWith("NG_LoginCB "));
        JSONObject user = new JSONObject(message.substring("NG_LoginCB ".length()));
        assertEquals("1822", user.getString("GameId"));
        JSONObject info = new JSONObject(activity.GN_GetGameInfo());
        for (String key : new String[]{"UserId", "Token", "LoginTime"}) {
            assertTrue(key, !user.getString(key).isEmpty());
            // The game info must report the same non-empty UserId, Token and LoginTime that the
            // callback carried.
            assertEquals(key, user.getString(key), info.getString(key));
        }
        assertTrue(tracked.containsKey(TrackType.SDK_LOGIN_OK));

        activity.GN_logout();
        assertEquals(Arrays.asList(message, "NG_LogoutCB "), AppHost.unity());
        // After logout the game info still answers, with an empty UserId.
        assertEquals("", new JSONObject(activity.GN_GetGameInfo()).getString("UserId"));
    }

    @Test
    public void loginFailureIsTrackedAndUnityHearsNothing() throws Exception {
        AppHost.launch();
        // The listener that the activity registered with XYSdk is fetched by reflection and called
        // directly, as the SDK would call it on a failed login.
        Field field = XYSdk.class.getDeclaredField("userListener");
        field.setAccessible(true);
        ((UserListener) field.get(XYSdk.getInstance())).loginFail(3, "refused");

        assertTrue(AppHost.unity().isEmpty());
        assertTrue(tracked.containsKey(TrackType.SDK_LOGIN_FAILURE));
    }

    @Test
    public void restrictedLoginShowsToastAndLogsNobodyIn() throws Exception {
        MainActivity activity = AppHost.launch();
        // is_login is static, so the finally block restores it for later tests even if the call
        // throws.
        XyConfig.is_login = "0";
        try {
            activity.GN_login();
        } finally {
            XyConfig.is_login = "1";
        }
        assertEquals("该游戏已限制登陆了，谢谢！", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.sdk("login").isEmpty());
        assertTrue(AppHost.unity().isEmpty());
    }

    @Test
    public void secondTapWithinFastClickIntervalIsIgnored() throws Exception {
        MainActivity activity = AppHost.launch();
        activity.GN_login();
        // 500 ms of looper time is inside the fast-click window, so the second tap is ignored;
        // another 1000 ms makes 1500 ms since the last accepted tap, which is outside it.
        AppHost.idle(500);
        activity.GN_login();
        assertEquals(1, AppHost.sdk("login").size());

        AppHost.idle(1000);
        activity.GN_login();
        assertEquals(2, AppHost.sdk("login").size());
        assertEquals(2, AppHost.unity().size());
    }
}

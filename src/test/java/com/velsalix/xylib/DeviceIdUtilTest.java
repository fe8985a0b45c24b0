/*
 * Checks that the device id MainActivity reports is non-empty and the same on every call. It also
 * checks that DeviceIdUtil uses the system ANDROID_ID only when that value is usable, and
 * otherwise falls back to the id kept in the UniqueIdentifierPrefs preferences.
 */
package com.velsalix.xylib;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.xy.fusion.AppHost;
import com.xy.fusion.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdUtilTest {

    @Test
    public void deviceIdStaysTheSame() throws Exception {
        MainActivity activity = AppHost.launch();
        String id = activity.getDeviceID();
        assertFalse(id.isEmpty());
        assertEquals(id, activity.getDeviceID());
    }

    @Test
    public void unusableAndroidIdFallsBackToKeptId() throws Exception {
        Context context = AppHost.launch();
        SharedPreferences kept = context.getSharedPreferences("UniqueIdentifierPrefs", Context.MODE_PRIVATE);
        // Null, empty and this fixed hex id are each expected to be rejected.
        for (String androidId : new String[]{null, "", "9774d56d682e549c"}) {
            Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
            // Emptying the static cache through reflection makes getDeviceId work the id out again
            // instead of returning the value from the previous pass.
            AppHost.setStatic(DeviceIdUtil.class, "deviceID", "");
            String id = DeviceIdUtil.getDeviceId(context);
            // The android id is only the failure message here; the expected value is the kept
            // unique_identifier preference.
            assertEquals(androidId, kept.getString("unique_identifier", null), id);
        }

        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2a9c01d3e4b786");
        AppHost.setStatic(DeviceIdUtil.class, "deviceID", "");
        assertEquals("5f2a9c01d3e4b786", DeviceIdUtil.getDeviceId(context));
    }
}

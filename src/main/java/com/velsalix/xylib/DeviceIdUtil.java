/*
 * Returns a device identifier that is cached in a static field for the life of the process. It
 * first tries ANDROID_ID. If that is null, empty or one of two fixed values, it falls back to a
 * UUID generated once and stored in the app's private SharedPreferences. If reading or writing
 * those preferences throws, it falls back to a hash of device build fields. MainAct and TrackUtil
 * both read the identifier through getDeviceId.
 */
package com.velsalix.xylib;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.util.UUID;

public class DeviceIdUtil {

    private static String deviceID = "";

    public static String getDeviceId(Context context) {
        // After the first call the stored value is returned without another lookup, so context is
        // only used the first time.
        if (deviceID != "") {
            return deviceID;
        } else {
            String androidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            Log.d(TAG, "getDeviceId: " + androidID);
            // The values listed here are treated as unusable and replaced by the app-level
            // identifier.
            if(androidID == null || androidID.isEmpty() || androidID.equals("000000000000000") || androidID.equals("9774d56d682e549c") ){
                androidID = getUniqueIdentifier(context);   //二次获取
                Log.d(TAG, "二次获取：getDeviceId: " + androidID);
            }
            deviceID = androidID;
            return androidID;
        }
    }

    private static final String PREF_NAME = "UniqueIdentifierPrefs";
    private static final String IDENTIFIER_KEY = "unique_identifier";

    /**
     * Last-resort id that hashes Build.DEVICE, formats MANUFACTURER:MODEL:hash and returns that
     * string's hashCode in decimal, so devices of the same model and device name get the same
     * value.
     */
    private static String buildIdentifier(Context context) {
        int devIdShort = Build.DEVICE.hashCode();
        String serial = String.format("%s:%s:%d",Build.MANUFACTURER, Build.MODEL, devIdShort);
        return "" + serial.hashCode();
    }
    // 获取应用级别的唯一标识符
    public static String getUniqueIdentifier(Context context) {
        String identifier = "";
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
            // 尝试从 SharedPreferences 中获取唯一标识符
            identifier = sharedPreferences.getString(IDENTIFIER_KEY, null);

            // 如果 SharedPreferences 中没有，生成一个新的并保存
            if (identifier == null) {
                // A random UUID stored in preferences survives restarts but not clearing app data
                // or reinstalling.
                identifier = UUID.randomUUID().toString();
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString(IDENTIFIER_KEY, identifier);
                editor.apply();
            }
        } catch (Exception e) {
            Log.d(TAG,e.toString());
            identifier = DeviceIdUtil.buildIdentifier(context);
        }

        return identifier;
    }

    private static final String TAG = "DeviceIdUtil";
}

package com.xy.fusion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: starts the app as the Android host does, from the manifest's launcher entry, and
 * reads what reached Unity and the XY SDK stand-in through the log.
 */
public final class AppHost {
    private AppHost() {
    }

    @SuppressWarnings("unchecked")
    public static ActivityController<MainActivity> start() throws Exception {
        // Robolectric keeps static fields between tests: let the fast-click window of an earlier
        // test lapse.
        setStatic(Class.forName("com.xy.mid_common.utils.XyUtil"), "lastClickTime", -1000L);
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return (ActivityController<MainActivity>) Robolectric.buildActivity(type, launch).setup();
    }

    public static MainActivity launch() throws Exception {
        return start().get();
    }

    public static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    public static Object getStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Messages Unity received, as "method message". */
    public static List<String> unity() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            if (item.msg.startsWith("Main.")) {
                messages.add(item.msg.substring("Main.".length()));
            }
        }
        return messages;
    }

    /** Calls that reached the SDK stand-in under that name, each as its logged arguments. */
    public static List<String> sdk(String method) {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("XYSdk")) {
            if (item.msg.startsWith(method + "(")) {
                calls.add(item.msg.substring(method.length() + 1, item.msg.length() - 1));
            }
        }
        return calls;
    }

    /** The fields of the PayInfo or RoleInfo in the last call to that SDK method. */
    public static Map<String, String> info(String method) {
        List<String> calls = sdk(method);
        String call = calls.get(calls.size() - 1);
        Map<String, String> fields = new HashMap<>();
        for (String pair : call.substring(call.indexOf('{') + 1, call.lastIndexOf('}')).split("; ")) {
            if (!pair.isEmpty()) {
                fields.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        return fields;
    }

    /** Checks fields against "name=value" pairs separated by spaces. */
    public static void assertFields(String expected, Map<String, String> actual) {
        for (String pair : expected.split(" ")) {
            String name = pair.substring(0, pair.indexOf('='));
            assertEquals(name, pair.substring(pair.indexOf('=') + 1), actual.get(name));
        }
    }
}

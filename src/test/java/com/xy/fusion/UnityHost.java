package com.xy.fusion;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: does Unity's part and no more. Launches the app from the manifest, then makes the
 * calls in the system property "calls" on MainActivity as the game's scripts would, e.g.
 * -Dcalls='GN_GetGameInfo;GN_login;GN_showUserAgrement|1', and closes it at the end. Its name keeps it
 * out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {
    @Test
    public void run() throws Exception {
        ActivityController<MainActivity> app = AppHost.start();
        MainActivity activity = app.get();
        // The Android log goes to standard output, from the application's start on.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
        ShadowLog.stream = System.out;
        for (String call : System.getProperty("calls", "").split(";")) {
            if (call.trim().isEmpty()) {
                continue;
            }
            String[] parts = call.trim().split("\\|", -1);
            Method method = find(parts[0], parts.length - 1);
            Object[] args = new Object[parts.length - 1];
            for (int i = 0; i < args.length; i++) {
                args[i] = method.getParameterTypes()[i] == int.class ? (Object) Integer.parseInt(parts[i + 1]) : parts[i + 1];
            }
            System.out.println("== Unity calls " + call.trim());
            int toasts = ShadowToast.shownToastCount();
            Object result = method.invoke(activity, args);
            if (method.getReturnType() != void.class) {
                System.out.println("== returned " + result);
            }
            if (ShadowToast.shownToastCount() > toasts) {
                System.out.println("== toast " + ShadowToast.getTextOfLatestToast());
            }
            for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
                Intent inner = started.getParcelableExtra(Intent.EXTRA_INTENT);
                System.out.println("== started " + started.getAction() + (inner == null ? "" : " for " + inner.getAction() + " " + inner.getData()));
            }
            // Time passes between a player's taps, for the looper and for background threads.
            Thread.sleep(2000);
            AppHost.idle(2000);
        }
        System.out.println("== the player leaves the game");
        app.pause().stop().destroy();
    }

    private static Method find(String name, int argumentCount) {
        for (Method method : MainActivity.class.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == argumentCount) {
                return method;
            }
        }
        throw new IllegalArgumentException("no public method " + name + " with " + argumentCount + " arguments");
    }
}

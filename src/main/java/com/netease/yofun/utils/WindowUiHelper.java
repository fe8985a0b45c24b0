/*
 * Copies an activity window's display settings onto another view or window's layout parameters,
 * namely system UI visibility flags and, from Android P, the display cutout mode, returning
 * without change when the activity or its window is null.
 */
package com.netease.yofun.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

public class WindowUiHelper {

    public static void copySystemUiVisibility(Activity activity, View view) {
        if (activity == null) return;
        if (activity.getWindow() == null) return;
        view.setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
    }

    public static void applyDisplayCutoutMode(Activity activity, WindowManager.LayoutParams attributes) {
        // The layoutInDisplayCutoutMode field exists only from API 28, so older devices skip the
        // copy.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return;
        if (activity == null) return;
        if (activity.getWindow() == null) return;
        if (activity.getWindow().getAttributes() == null) return;
        attributes.layoutInDisplayCutoutMode =
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode;
    }
}

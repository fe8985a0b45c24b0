/*
 * Checks under Robolectric that WindowUiHelper copies an activity's window state onto other
 * objects. The decor view's system UI flags go onto a fresh view, and the window's display cutout
 * mode goes onto fresh layout params. A null activity must leave the params at their default
 * cutout mode.
 */
package com.netease.yofun.utils;

import android.view.View;
import android.view.WindowManager;

import com.xy.fusion.AppHost;
import com.xy.fusion.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class WindowUiHelperTest {

    @Test
    public void copiesSystemUiFlagsAndCutoutMode() throws Exception {
        MainActivity activity = AppHost.launch();
        // Two flags are combined, so the view must receive the whole mask and not just one flag.
        int flags = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
        View view = new View(activity);
        WindowUiHelper.copySystemUiVisibility(activity, view);
        assertEquals(flags, view.getSystemUiVisibility());

        WindowManager.LayoutParams window = activity.getWindow().getAttributes();
        window.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        // The changed attributes are written back with setAttributes, so the helper finds the
        // short-edges mode on the window.
        activity.getWindow().setAttributes(window);
        WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
        WindowUiHelper.applyDisplayCutoutMode(activity, attributes);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, attributes.layoutInDisplayCutoutMode);

        // With no activity there is nothing to copy from, so fresh params must keep the default
        // cutout mode they start with.
        WindowManager.LayoutParams untouched = new WindowManager.LayoutParams();
        WindowUiHelper.applyDisplayCutoutMode(null, untouched);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT, untouched.layoutInDisplayCutoutMode);
    }
}

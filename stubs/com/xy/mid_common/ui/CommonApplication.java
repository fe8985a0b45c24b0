/* Stand-in for the XY SDK's base Application (the SDK can't be had here): a plain Application. */
package com.xy.mid_common.ui;

import android.app.Application;

public class CommonApplication extends Application {
}

/* Stand-in for the XY SDK's review-for-gift callback (the SDK can't be had here). */
package com.xy.mid_common.callback;

import android.os.Bundle;

public interface XYCallback {
    void onSuccess(Bundle data);

    void onFail(int code, String msg);
}

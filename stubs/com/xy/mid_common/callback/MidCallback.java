/* Stand-in for the XY SDK's init and pay callback (the SDK can't be had here). */
package com.xy.mid_common.callback;

import android.os.Bundle;

public interface MidCallback {
    void onSuccess(Bundle data);

    void onFail(int code, String msg);
}

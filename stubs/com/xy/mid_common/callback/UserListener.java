/* Stand-in for the XY SDK's account listener (the SDK can't be had here). */
package com.xy.mid_common.callback;

import com.xy.mid_common.bean.XYUserInfo;

public interface UserListener {
    void loginSuccess(XYUserInfo userInfo);

    void loginFail(int code, String msg);

    void loginCancel();

    void logout();

    void resume();
}

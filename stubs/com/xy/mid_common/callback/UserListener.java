// Stand-in for the channel SDK's account listener, set once and told of login and logout.
package com.xy.mid_common.callback;

import com.xy.mid_common.bean.XYUserInfo;

public interface UserListener {
    void loginSuccess(XYUserInfo userInfo);

    void loginFail(int errorCode, String errorMsg);

    void loginCancel();

    void logout();

    void resume();
}

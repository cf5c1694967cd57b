// Stand-in for the channel SDK's account record, as handed to UserListener.loginSuccess.
package com.xy.mid_common.bean;

public class XYUserInfo {
    public String id;
    public String token;
    /** Epoch seconds. */
    public String loginTime;
}

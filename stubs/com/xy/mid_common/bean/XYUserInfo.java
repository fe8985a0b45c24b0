/* Stand-in for the XY SDK's signed-in user (the SDK can't be had here). */
package com.xy.mid_common.bean;

public class XYUserInfo {
    public String id;
    public String token;
    public String loginTime;
}

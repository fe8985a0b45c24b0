/* Stand-in for the XY SDK's role report (the SDK can't be had here): the fields the app fills. */
package com.xy.mid_common.config;

public class RoleInfo {
    public String uid;
    public String serverId;
    public String serverName;
    public String roleId;
    public String roleName;
    public String level;
    public String createRoleTime;
    public String powerNum;
    public String gameVipLevel;
    public String gameMoney;
    public int roleSum;
    public String ext1;
    public String itemId;
    public int itemType;
}

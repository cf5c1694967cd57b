// Stand-in for the channel SDK's role record, handed to the game-data reports.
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

    @Override
    public String toString() {
        return "RoleInfo{uid=" + uid + ", serverId=" + serverId + ", serverName=" + serverName
                + ", roleId=" + roleId + ", roleName=" + roleName + ", level=" + level
                + ", createRoleTime=" + createRoleTime + ", powerNum=" + powerNum + ", gameVipLevel=" + gameVipLevel
                + ", gameMoney=" + gameMoney + ", roleSum=" + roleSum + ", ext1=" + ext1
                + ", itemId=" + itemId + ", itemType=" + itemType + "}";
    }
}

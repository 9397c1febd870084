// Stand-in for the channel's pool SDK (a sign-in, billing and reporting service that no registry serves).
package com.gzyouai.fengniao.sdk.framework;

/** One role report, as the game hands it to PoolSdkHelper.submitRoleData. */
public class PoolRoleInfo {

    private String roleID, roleSex, roleLevel, roleName, serverID, serverName, custom;
    private String roleType, vipLevel, diamond, moneyType, partyName, callType;
    private long roleCTime, roleChangeTime;

    public void setRoleID(String roleID) { this.roleID = roleID; }

    public void setRoleSex(String roleSex) { this.roleSex = roleSex; }

    public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }

    public void setRoleName(String roleName) { this.roleName = roleName; }

    public void setServerID(String serverID) { this.serverID = serverID; }

    public void setServerName(String serverName) { this.serverName = serverName; }

    public void setCustom(String custom) { this.custom = custom; }

    public void setRoleType(String roleType) { this.roleType = roleType; }

    public void setVipLevel(String vipLevel) { this.vipLevel = vipLevel; }

    public void setDiamond(String diamond) { this.diamond = diamond; }

    public void setMoneyType(String moneyType) { this.moneyType = moneyType; }

    public void setPartyName(String partyName) { this.partyName = partyName; }

    public void setRoleCTime(long roleCTime) { this.roleCTime = roleCTime; }

    public void setRoleChangeTime(long roleChangeTime) { this.roleChangeTime = roleChangeTime; }

    public void setCallType(String callType) { this.callType = callType; }

    public String getRoleID() { return roleID; }

    public String getRoleSex() { return roleSex; }

    public String getRoleLevel() { return roleLevel; }

    public String getRoleName() { return roleName; }

    public String getServerID() { return serverID; }

    public String getServerName() { return serverName; }

    public String getCustom() { return custom; }

    public String getRoleType() { return roleType; }

    public String getVipLevel() { return vipLevel; }

    public String getDiamond() { return diamond; }

    public String getMoneyType() { return moneyType; }

    public String getPartyName() { return partyName; }

    public long getRoleCTime() { return roleCTime; }

    public long getRoleChangeTime() { return roleChangeTime; }

    public String getCallType() { return callType; }

    @Override
    public String toString() {
        return "callType=" + callType + " role=" + roleID + " " + roleName + " lv=" + roleLevel + " server=" + serverID
                + " cTime=" + roleCTime + " changeTime=" + roleChangeTime + " custom=" + custom;
    }
}

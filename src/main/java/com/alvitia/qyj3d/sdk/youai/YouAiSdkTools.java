/*
 * Builds a PoolRoleInfo for the role-data submissions. Role, server and currency strings are
 * copied unchanged, and the creation and change times are converted from strings to longs.
 */
package com.alvitia.qyj3d.sdk.youai;

import com.gzyouai.fengniao.sdk.framework.PoolRoleInfo;

public class YouAiSdkTools {


    /**
     * Arguments are positional strings in a different order from the setters, and party fills the
     * party name. Callers without a separate change time pass the creation time twice.
     */
    public static PoolRoleInfo fillRoleData(String roleId, String roleName, String roleType, String roleLv, String roleVipLv, String serverId,
                                            String serverName, String diamond, String moneyType, String custom, String roleSex, String party, String cTime, String uTime) {

        PoolRoleInfo roleInfo = new PoolRoleInfo();

        roleInfo.setRoleID(roleId);
        roleInfo.setRoleSex(roleSex);
        roleInfo.setRoleLevel(roleLv);
        roleInfo.setRoleName(roleName);
        roleInfo.setServerID(serverId);
        roleInfo.setServerName(serverName);
        roleInfo.setCustom(custom);
        roleInfo.setRoleType(roleType);
        roleInfo.setVipLevel(roleVipLv);
        roleInfo.setDiamond(diamond);
        roleInfo.setMoneyType(moneyType);
        roleInfo.setPartyName(party);
        // times are in seconds; fall back to now when unparsable
        long cTimeVal = System.currentTimeMillis() / 1000;
        try {
            // Long.parseLong throws on null, "", "1.5" or values beyond the long range. The catch
            // swallows all of these, so a bad string leaves the default value in place.
            cTimeVal = Long.parseLong(cTime);
        }catch (Exception e){}

        // The change time defaults to the resolved creation time, not to the current time. For
        // example, cTime "100" with an unparsable uTime gives 100 for both.
        long uTimeVal = cTimeVal;

        try {
            uTimeVal = Long.parseLong(uTime);
        }catch (Exception e){}

        roleInfo.setRoleCTime(cTimeVal);
        roleInfo.setRoleChangeTime(uTimeVal);

        return roleInfo;
    }

}

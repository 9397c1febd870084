/*
 * Checks the three role reports, in both the positional and the JSON forms, against what
 * PoolSdkHelper receives. Each report must fill every PoolRoleInfo field and set a call type: 2
 * for create, 3 for level-up and 1 for entering a scene. role takes the two times as any JSON
 * value, so a test can pass numbers, numeric text or text that does not parse. assertRole checks
 * the last report the SDK got and returns it, so assertTimes can then check the two times.
 */
package com.alvitia.qyj3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gzyouai.fengniao.sdk.framework.PoolRoleInfo;
import com.gzyouai.fengniao.sdk.framework.PoolSdkHelper;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;
import java.util.function.Consumer;

public class RoleReportTest extends LaunchedActivityTestBase {

    /**
     * playerLevel is a JSON number and vipLevel is text, yet both must end up as text, "12" and
     * "3".
     */
    private static JSONObject role(Object cTime, Object uTime) throws Exception {
        return new JSONObject().put("playerId", "r1").put("playerName", "Hero").put("roleType", "warrior")
                .put("playerLevel", 12).put("vipLevel", "3").put("roleSex", "female").put("roleCTime", cTime)
                .put("roleUTime", uTime).put("partyName", "Guild").put("serverId", "s2").put("serverName", "East")
                .put("diamond", "500").put("moneyType", "gold").put("custom", "c-1");
    }

    private static PoolRoleInfo assertRole(String callType) {
        PoolRoleInfo info = PoolSdkHelper.getLastRoleInfo();
        // The fields appear in getter order, which differs from the order of the positional
        // parameters.
        assertEquals(List.of(callType, "r1", "Hero", "warrior", "12", "3", "s2", "East", "500", "gold", "c-1", "female", "Guild"),
                List.of(info.getCallType(), info.getRoleID(), info.getRoleName(), info.getRoleType(), info.getRoleLevel(),
                        info.getVipLevel(), info.getServerID(), info.getServerName(), info.getDiamond(),
                        info.getMoneyType(), info.getCustom(), info.getRoleSex(), info.getPartyName()));
        return info;
    }

    private static void assertTimes(PoolRoleInfo info, long cTime, long changeTime) {
        assertEquals(cTime, info.getRoleCTime());
        assertEquals(changeTime, info.getRoleChangeTime());
    }

    @Test
    public void reportsFillEveryFieldAndPassCreationTimeForBoth() {
        manager.createRoleLog(activity, activity, "r1", "Hero", "warrior", "12", "3", "female", "1000", "Guild", "s2", "East", "500", "gold", "c-1");
        // The positional form has no change-time parameter, so roleCTime "1000" must fill both
        // times.
        assertTimes(assertRole("2"), 1000, 1000);
        manager.roleLvUpgradeLog(activity, activity, "r1", "Hero", "warrior", "12", "3", "female", "1000", "Guild", "s2", "East", "500", "gold", "c-1");
        assertTimes(assertRole("3"), 1000, 1000);
        manager.enterSceneLog(activity, activity, "r1", "Hero", "warrior", "12", "3", "female", "1000", "Guild", "s2", "East", "500", "gold", "c-1");
        assertTimes(assertRole("1"), 1000, 1000);
    }

    @Test
    public void jsonReportsReadChangeTimeApart() throws Exception {
        // roleCTime 1000 and roleUTime 2000 must stay apart in the JSON forms, giving a creation
        // time of 1000 and a change time of 2000.
        String json = role(1000, 2000).toString();
        manager.createRoleLogNew(activity, activity, json);
        assertTimes(assertRole("2"), 1000, 2000);
        manager.roleLvUpgradeLogNew(activity, activity, json);
        assertTimes(assertRole("3"), 1000, 2000);
        manager.enterSceneLogNew(activity, activity, json);
        assertTimes(assertRole("1"), 1000, 2000);
    }

    @Test
    public void unparsableTimesFallBack() throws Exception {
        // The numeric text "1000" still parses as 1000, while "later" does not, so the change time
        // falls back to the creation time.
        manager.createRoleLogNew(activity, activity, role("1000", "later").toString());
        assertTimes(PoolSdkHelper.getLastRoleInfo(), 1000, 1000);

        // Empty strings give no time, so the creation time falls back to the current time in
        // seconds. Reading the clock before and after the call bounds it, even if a second
        // boundary passes in between.
        long before = System.currentTimeMillis() / 1000;
        manager.createRoleLogNew(activity, activity, role("", "").toString());
        PoolRoleInfo info = PoolSdkHelper.getLastRoleInfo();
        assertTrue(info.getRoleCTime() >= before && info.getRoleCTime() <= System.currentTimeMillis() / 1000);
        assertEquals(info.getRoleCTime(), info.getRoleChangeTime());
    }

    @Test
    public void jsonReportsWithMissingKeyOrBadJsonSubmitNothing() throws Exception {
        // Only roleUTime is removed. The positional forms never need it, but the JSON forms must
        // refuse a report without it.
        JSONObject noChangeTime = role(1000, 2000);
        noChangeTime.remove("roleUTime");
        List<Consumer<String>> reports = List.of(
                json -> manager.createRoleLogNew(activity, activity, json),
                json -> manager.roleLvUpgradeLogNew(activity, activity, json),
                json -> manager.enterSceneLogNew(activity, activity, json));
        for (Consumer<String> report : reports) {
            report.accept(noChangeTime.toString());
            // An unclosed array is not even a JSON object, so each report must fail to parse it
            // and submit nothing.
            report.accept("[1, 2");
        }
        assertEquals(List.of(), sdkCalls());
    }
}

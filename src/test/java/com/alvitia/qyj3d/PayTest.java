/*
 * Checks that both payment entry points hand PoolSdkHelper a complete order and turn its result
 * into one SDKPayResultCallBack message. order builds the JSON form, and assertOrder reads back
 * the last order the SDK received, field by field. PoolSdkHelper.paid decides the outcome. So each
 * pay test calls twice, first failing and then, after setting paid, succeeding.
 */
package com.alvitia.qyj3d;

import static org.junit.Assert.assertEquals;

import com.gzyouai.fengniao.sdk.framework.PoolPayInfo;
import com.gzyouai.fengniao.sdk.framework.PoolSdkHelper;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

public class PayTest extends LaunchedActivityTestBase {

    /**
     * playerLevel and postAmount are JSON numbers, so payNew must turn them into text. agent and
     * orderId are sent but not checked by assertOrder.
     */
    private static JSONObject order() throws Exception {
        return new JSONObject().put("playerId", "u1").put("playerName", "Hero").put("playerLevel", 7)
                .put("serverId", "s1").put("serverName", "East").put("postAmount", 6).put("exchange", "60")
                .put("productId", "gem-60").put("productName", "Gems").put("productDesc", "60 gems")
                .put("custom", "order-9").put("agent", "a").put("orderId", "o-9").put("payCallbackUrl", "cb");
    }

    private static void assertOrder(String amount, String roleLevel) {
        PoolPayInfo info = PoolSdkHelper.getLastPayInfo();
        // The expected list follows the getter order below, not the order of pay's parameters.
        assertEquals(List.of(amount, "s1", "East", "u1", "Hero", roleLevel, "gem-60", "Gems", "60 gems", "60", "order-9"),
                List.of(info.getAmount(), info.getServerID(), info.getServerName(), info.getRoleID(), info.getRoleName(),
                        info.getRoleLevel(), info.getProductID(), info.getProductName(), info.getProductDesc(),
                        info.getExchange(), info.getCustom()));
    }

    @Test
    public void payHandsTheOrderOnAndReportsTheResult() {
        manager.pay(activity, activity, "u1", "Hero", "7", "s1", "East", "6.00", "60", "gem-60", "Gems", "60 gems", "order-9");
        assertOrder("6.00", "7");
        PoolSdkHelper.paid = true;
        manager.pay(activity, activity, "u1", "Hero", "7", "s1", "East", "6.00", "60", "gem-60", "Gems", "60 gems", "order-9");
        // A failure carries custom and the reason after | separators; a success carries only
        // custom, as in suc|order-9.
        assertEquals(List.of("SDKPayResultCallBack err|order-9|unpaid", "SDKPayResultCallBack suc|order-9"), unity());
    }

    @Test
    public void payNewReadsNumbersAsTextAndReportsTheResult() throws Exception {
        manager.payNew(activity, activity, order().toString());
        // postAmount 6 must arrive as "6", not "6.0", and playerLevel 7 as "7".
        assertOrder("6", "7");
        PoolSdkHelper.paid = true;
        manager.payNew(activity, activity, order().toString());
        assertEquals(List.of("SDKPayResultCallBack err|order-9|unpaid", "SDKPayResultCallBack suc|order-9"), unity());
    }

    @Test
    public void payNewWithMissingKeyOrBadJsonPaysNothing() throws Exception {
        JSONObject noCallbackUrl = order();
        noCallbackUrl.remove("payCallbackUrl");
        JSONObject noCustom = order();
        noCustom.remove("custom");
        // The last input is cut off mid-object, so it fails to parse rather than missing a key.
        for (String input : List.of(noCallbackUrl.toString(), noCustom.toString(), "{\"playerId\":")) {
            manager.payNew(activity, activity, input);
        }
        // Neither the SDK nor Unity may hear of any of the three inputs; not even an error
        // callback is sent.
        assertEquals(List.of(), sdkCalls());
        assertEquals(List.of(), unity());
    }
}

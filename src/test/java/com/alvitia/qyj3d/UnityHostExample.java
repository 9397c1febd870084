/*
 * Runs a whole session in one test: launch, login, both payment forms, two JSON role reports, the
 * channel centre and exit, in that order. Nothing is asserted. Afterwards it walks Robolectric's
 * log once, in log order, so the printout interleaves the messages to Unity with the SDK calls as
 * they happened.
 */
package com.alvitia.qyj3d;

import com.alvitia.qyj3d.activity.UnityMainActivity;
import com.gzyouai.fengniao.sdk.framework.PoolSdkHelper;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays Unity's part: Android launches the game's activity, then the game's C# calls the
 * manager. Prints what reaches Unity and each call the pool SDK gets. The default test run
 * skips it; the README gives its command.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void playTheGame() {
        UnityMainActivity activity = Robolectric.buildActivity(UnityMainActivity.class).setup().get();
        // The manager is read after the launch because the activity's constructor is what creates
        // it.
        ISdkManager sdk = UnityMainActivity.getSdkManager();

        sdk.login(activity, activity, "zone-1");
        sdk.pay(activity, activity, "10001", "Hero", "12", "1", "Server 1", "6", "60", "gem-60", "Gems", "60 gems", "order-1");
        // postAmount 30 is a JSON number, which payNew reads as text.
        sdk.payNew(activity, activity, "{\"playerId\":\"10001\",\"playerName\":\"Hero\",\"playerLevel\":12,"
                + "\"serverId\":\"1\",\"serverName\":\"Server 1\",\"postAmount\":30,\"exchange\":\"300\","
                + "\"productId\":\"gem-300\",\"productName\":\"Gems\",\"productDesc\":\"300 gems\",\"custom\":\"order-2\","
                + "\"agent\":\"game\",\"orderId\":\"2\",\"payCallbackUrl\":\"https://localhost/pay\"}");
        // One role JSON serves both reports; unlike in RoleReportTest, vipLevel and diamond are
        // JSON numbers here.
        String role = "{\"playerId\":\"10001\",\"playerName\":\"Hero\",\"roleType\":\"warrior\",\"playerLevel\":12,"
                + "\"vipLevel\":1,\"roleSex\":\"female\",\"roleCTime\":1780000000,\"roleUTime\":1780000600,"
                + "\"partyName\":\"Guild\",\"serverId\":\"1\",\"serverName\":\"Server 1\",\"diamond\":60,"
                + "\"moneyType\":\"gem\",\"custom\":\"role\"}";
        sdk.createRoleLogNew(activity, activity, role);
        sdk.enterSceneLogNew(activity, activity, role);
        sdk.openChannelCenter(activity, activity);
        sdk.exitGame();

        // Lines under any other tag, such as the activity's own debug log, are skipped.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals(UnityPlayer.TAG)) {
                System.out.println("Unity   <- " + item.msg);
            } else if (item.tag.equals(PoolSdkHelper.TAG)) {
                System.out.println("pool SDK: " + item.msg);
            }
        }
    }
}

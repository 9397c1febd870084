/*
 * Checks the manager's account paths against PoolSdkHelper. Each test drives the manager as
 * Unity's C# would, then reads what reached Unity and which SDK calls were logged. The base class
 * resets PoolSdkHelper's switches and clears the log after launching. So every test starts from a
 * successful, fully featured SDK with an empty record, and flips only the switches it needs.
 */
package com.alvitia.qyj3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gzyouai.fengniao.sdk.framework.PoolSdkHelper;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Login, logout, switching account, exit, the channel centre and the channel queries. */
public class AccountTest extends LaunchedActivityTestBase {

    /**
     * The keys are compared as an ordered list, so the manager must build its pairs in exactly
     * this order. The token depends on the timestamp in the same payload, so it is checked against
     * that value rather than a fixed one; a timestamp of 1700 needs the token local-1-1700.
     */
    @Test
    public void loginSendsTheAccountAsJson() throws Exception {
        manager.login(activity, activity, "zone-3");

        List<String> got = unity();
        assertEquals(1, got.size());
        assertTrue(got.get(0), got.get(0).startsWith("LoginSdkCallBack "));
        JSONObject json = new JSONObject(got.get(0).substring("LoginSdkCallBack ".length()));
        List<String> keys = new ArrayList<>();
        json.keys().forEachRemaining(keys::add);
        assertEquals(List.of("user_name", "user_type", "timestamp", "server_sign", "open_id", "custom", "token"), keys);
        assertEquals("local", json.getString("user_name"));
        assertEquals("guest", json.getString("user_type"));
        assertEquals("unsigned", json.getString("server_sign"));
        assertEquals("local-1", json.getString("open_id"));
        assertEquals("zone-3", json.getString("custom"));
        assertEquals("local-1-" + json.getString("timestamp"), json.getString("token"));
    }

    @Test
    public void loginFailureSendsEmptyPayload() {
        // A non-null loginFailure makes the SDK's login fail. The manager still calls back, with
        // nothing after the space.
        PoolSdkHelper.loginFailure = "network down";
        manager.login(activity, activity, "zone-3");
        assertEquals(List.of("LoginSdkCallBack "), unity());
    }

    @Test
    public void logoutSendsLogoutCallback() {
        manager.logout(activity, activity);
        assertEquals(List.of("LogoutSdkCallBack "), unity());
    }

    @Test
    public void switchAccountSignsOutFromTheSdk() {
        // switchAccount must both reach the SDK and produce the same LogoutSdkCallBack that a
        // logout does.
        manager.switchAccount(activity, activity);
        assertTrue(sdkCalls().contains("switchAccount"));
        assertEquals(List.of("LogoutSdkCallBack "), unity());
    }

    @Test
    public void exitByDialogAndByExitGame() {
        manager.showExitDialog(activity, activity);
        manager.exitGame();
        // The dialog and exitGame must each send the same exit callback, once per call.
        assertEquals(List.of("SdkEitSuccessCallBack ", "SdkEitSuccessCallBack "), unity());
    }

    @Test
    public void missingFeaturesAndCancelledDialogSendNothing() {
        // With every feature flag off, none of the three calls may reach the SDK at all.
        PoolSdkHelper.hasLogout = false;
        PoolSdkHelper.hasSwitchAccount = false;
        PoolSdkHelper.hasExitDialog = false;
        manager.logout(activity, activity);
        manager.switchAccount(activity, activity);
        manager.showExitDialog(activity, activity);
        assertEquals(List.of(), sdkCalls());

        PoolSdkHelper.hasExitDialog = true;
        // With the dialog available again, result code 0 must send nothing to Unity, unlike the
        // base's default of 1.
        PoolSdkHelper.exitDialogCode = 0;
        manager.showExitDialog(activity, activity);
        assertEquals(List.of(), unity());
    }

    @Test
    public void channelCentre() {
        assertTrue(manager.hasChannelCenter(activity));
        PoolSdkHelper.hasChannelCenter = false;
        assertFalse(manager.hasChannelCenter(activity));
        // The open call is expected to reach the SDK even while hasChannelCenter answers false, so
        // the manager does not check that flag itself.
        manager.openChannelCenter(activity, activity);
        assertEquals(List.of("openChannelCenter"), sdkCalls());
    }

    @Test
    public void channelQueriesPassThrough() {
        assertTrue(manager.hasLogout() && manager.hasExitDialog(activity) && manager.hasSwitchAccount());
        PoolSdkHelper.hasLogout = false;
        PoolSdkHelper.hasExitDialog = false;
        PoolSdkHelper.hasSwitchAccount = false;
        assertFalse(manager.hasLogout() || manager.hasExitDialog(activity) || manager.hasSwitchAccount());
        // The expected values are whatever PoolSdkHelper returns, so these checks cover only the
        // pass-through.
        assertEquals(PoolSdkHelper.getGameChannelId(), manager.getGameChannelId(activity));
        assertEquals(PoolSdkHelper.getChannelParameter1(), manager.getChannelParameter1());
        assertEquals(PoolSdkHelper.getChannelParameter2(), manager.getChannelParameter2());
    }
}

/*
 * Declares every call that Unity's C# or the launching activity makes on a channel SDK manager:
 * account actions, payments, role and event reports, feature queries, and Android's activity
 * callbacks. UnityMainActivity keeps one implementation in a static field and forwards each of its
 * own callbacks to the matching method here, passing itself as the activity. Unity's C# gets that
 * same instance and calls the remaining methods. The tests read outcomes from UnitySendMessage
 * calls rather than return values; only the has… queries and the channel getters return their
 * answer directly.
 */
package com.alvitia.qyj3d;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;

/**
 * What Unity's C# calls on the channel's SDK. Results go back to Unity through
 * SdkUnityFunction.CBUnity.
 */
public interface ISdkManager {

    /**
     * Called from the activity's onCreate right after the superclass's, with the same bundle.
     * initSdk follows it there, so an implementation can rely on onCreate having run first.
     */
    void onCreate(Activity activity, Bundle savedInstanceState);

    /**
     * UnityMainActivity passes itself as both arguments. StartTest expects one InitSdkCallBack,
     * with success or failure depending on the SDK's init code, and no message for any other code.
     */
    void initSdk(Activity activity, Context context);

    /**
     * AccountTest expects customInfo to come back unchanged under the custom key of the
     * LoginSdkCallBack JSON, and an empty payload when login fails.
     */
    void login(Activity activity, Context context, String customInfo);

    void switchAccount(Activity activity, Context context);

    void showExitDialog(Activity activity, Context context);

    void exitGame();

    /**
     * Every amount and level here is text. PayTest expects price and userLv to reach the order
     * unchanged, so "6.00" stays "6.00". The result comes back as SDKPayResultCallBack with
     * suc|custom, or err|custom|reason.
     */
    void pay(Activity activity, Context context, String userId, String userName, String userLv,
             String serverId, String serverName, String price, String exchange, String itemId,
             String itemName, String itemDes, String custom);

    /**
     * Takes the same order as one JSON object. PayTest expects a numeric postAmount of 6 to become
     * the text "6". It expects nothing sent to the SDK or to Unity when a key such as custom or
     * payCallbackUrl is missing or the JSON does not parse.
     */
    void payNew(Activity activity, Context context, String jsonStr);

    boolean hasChannelCenter(Context context);

    void openChannelCenter(Activity activity, Context context);

    void onStart(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onRestart(Activity activity);

    void onNewIntent(Activity activity, Intent intent);

    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onConfigurationChanged(Activity activity, Configuration newConfig);

    void onSaveInstanceState(Activity activity, Bundle outState);

    void onRestoreInstanceState(Activity activity, Bundle savedInstanceState);

    void onWindowFocusChanged(Activity activity, boolean hasFocus);

    /**
     * May reach the manager before onCreate and initSdk have run on it, so an implementation has
     * to accept this call while uninitialised.
     */
    void onWindowAttributesChanged(Activity activity, WindowManager.LayoutParams params);

    void logoutSuccess();

    boolean hasExitDialog(Context context);

    boolean hasSwitchAccount();

    /**
     * This form has no change-time parameter. RoleReportTest expects roleCTime, given as text
     * seconds, to fill both the creation and the change time.
     */
    void createRoleLog(Activity activity, Context context, String roleId, String roleName,
                       String roleType, String roleLv, String roleVipLv, String roleSex,
                       String roleCTime, String partyName, String serverId, String serverName,
                       String diamond, String moneyType, String custom);

    void roleLvUpgradeLog(Activity activity, Context context, String roleId, String roleName,
                          String roleType, String roleLv, String roleVipLv, String roleSex,
                          String roleCTime, String partyName, String serverId, String serverName,
                          String diamond, String moneyType, String custom);

    void enterSceneLog(Activity activity, Context context, String roleId, String roleName,
                       String roleType, String roleLv, String roleVipLv, String roleSex,
                       String roleCTime, String partyName, String serverId, String serverName,
                       String diamond, String moneyType, String custom);

    void buyItemLog(Activity activity, Context context, String custom);

    void getRealNameInfo(Activity activity);

    void exitGameLog(Activity activity, Context context, String jsonStr);

    void enterServerLog(Activity activity, Context context, String jsonStr);

    void loginLog(Activity activity, Context context, String jsonStr);

    void logoutLog(Activity activity, Context context, String jsonStr);

    /**
     * JSON form of createRoleLog that carries roleUTime as a separate change time. RoleReportTest
     * expects a missing key or unparsable JSON to submit nothing.
     */
    void createRoleLogNew(Activity activity, Context context, String jsonStr);

    void roleLvUpgradeLogNew(Activity activity, Context context, String jsonStr);

    void enterSceneLogNew(Activity activity, Context context, String jsonStr);

    /**
     * AccountTest expects hasLogout, hasExitDialog and hasSwitchAccount to mirror the SDK's own
     * flags. When a flag is false, the matching logout, switchAccount or showExitDialog call
     * reaches nothing in the SDK.
     */
    boolean hasLogout();

    String getGameChannelId(Activity activity);

    String getChannelParameter1();

    String getChannelParameter2();

    void logout(Activity activity, Context context);

    void onLoginVerifyed(Activity activity, String jsonStr);
}

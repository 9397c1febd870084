/*
 * Adapts the game's SDK interface to the pool SDK helper. Each request from the game (init, login,
 * pay, account switch, exit, role statistics) is forwarded to a static PoolSdkHelper call.
 * Asynchronous results come back through listeners that pass a callback name and a string payload
 * to SdkUnityFunction.CBUnity. Activity lifecycle events are relayed so the SDK sees them. The
 * only instance state is the logout listener, which initSdk registers, so SDK logouts reach the
 * game only after initSdk has run; the *New methods unpack one JSON string into the same payment
 * or role data that the multi-argument variants take.
 */
package com.alvitia.qyj3d.sdk.youai;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;

import com.gzyouai.fengniao.sdk.framework.PoolExitDialogListener;
import com.gzyouai.fengniao.sdk.framework.PoolExitListener;
import com.gzyouai.fengniao.sdk.framework.PoolLoginInfo;
import com.gzyouai.fengniao.sdk.framework.PoolLoginListener;
import com.gzyouai.fengniao.sdk.framework.PoolLogoutListener;
import com.gzyouai.fengniao.sdk.framework.PoolPayInfo;
import com.gzyouai.fengniao.sdk.framework.PoolPayListener;
import com.gzyouai.fengniao.sdk.framework.PoolRoleInfo;
import com.gzyouai.fengniao.sdk.framework.PoolRoleListener;
import com.gzyouai.fengniao.sdk.framework.PoolSDKCallBackListener;
import com.gzyouai.fengniao.sdk.framework.PoolSdkHelper;
import com.gzyouai.fengniao.sdk.framework.PoolSdkLog;
import com.alvitia.qyj3d.ISdkManager;
import com.alvitia.qyj3d.SdkUnityFunction;
import com.alvitia.qyj3d.activity.UnityMainActivity;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class YouAiSdkManager implements ISdkManager {

    /**
     * Registered with the SDK by initSdk. When the SDK reports a logout, it goes through
     * logoutSuccess, so the game receives LogoutSdkCallBack with an empty payload.
     */
    private PoolLogoutListener logoutListener = new PoolLogoutListener() {
        @Override
        public void onLogoutSuccess() {
            PoolSdkLog.logInfo("游戏中logoutSuccess");
            logoutSuccess();
        }
    };


    /**
     * Does nothing; the SDK is set up only in initSdk.
     */
    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void initSdk(Activity activity, Context context) {
        // Enables SDK log output unconditionally, whatever the build type.
        PoolSdkLog.setIsShowLog(true);
        //初始化android+SDK
        PoolSdkHelper.init(activity, new PoolSDKCallBackListener() {
            @Override
            public void poolSdkCallBack(int code, String msg) {
                // Only codes 11 and -11 are reported, as "success" or "failure" on
                // InitSdkCallBack. Any other code is dropped, so the game gets no init answer for
                // it.
                switch (code) {
                    case -11:
                        SdkUnityFunction.CBUnity("InitSdkCallBack", "failure");
                        break;
                    case 11:
                        SdkUnityFunction.CBUnity("InitSdkCallBack", "success");
                        break;
                    default:
                        break;
                }
            }
        });

        // The listener is the shared field, so calling initSdk again registers the same object
        // rather than a new one.
        PoolSdkHelper.setLogoutCallback(logoutListener);
    }

    /**
     * 登录
     *
     * @param activity
     * @param context
     */
    @Override
    public void login(final Activity activity, Context context, String customInfo) {

        // customInfo is handed to the SDK as is. The account details arrive later in PoolLoginInfo
        // through the listener, not from this call.
        PoolSdkHelper.login(customInfo, new PoolLoginListener() {

            @Override
            public void onLoginSuccess(PoolLoginInfo loginInfo) {

                String username = loginInfo.getUsername();
                String custom = loginInfo.getCustom();
                String usertype = loginInfo.getUserType();
                String timestamp = loginInfo.getTimestamp();
                String serverSign = loginInfo.getServerSign();
                String openId = loginInfo.getOpenID();
                String token = loginInfo.getToken();

                // Login fields become key/value pairs in a fixed order, and EncodeJson turns them
                // into the LoginSdkCallBack payload, e.g. a pair ["open_id", openId]. Values are
                // copied from PoolLoginInfo without checks.
                ArrayList<String[]> array = new ArrayList<>();
                array.add(new String[]{"user_name", username});
                array.add(new String[]{"user_type", usertype});
                array.add(new String[]{"timestamp", timestamp});
                array.add(new String[]{"server_sign", serverSign});
                array.add(new String[]{"open_id", openId});
                array.add(new String[]{"custom", custom});
                array.add(new String[]{"token", token});

                String json = SdkUnityFunction.EncodeJson(array);
                SdkUnityFunction.CBUnity("LoginSdkCallBack", json);
            }


            @Override
            public void onLoginFailed(String errorMsg) {
                UnityMainActivity.log("登录失败" + "  = " + errorMsg);
                // Failure uses the same callback name as success, so an empty payload is what
                // tells it apart from the JSON success payload.
                SdkUnityFunction.CBUnity("LoginSdkCallBack", "");
            }

        });
    }

    /**
     * 切换账号
     *
     * @param activity
     * @param context
     */

    @Override
    public void switchAccount(Activity activity, Context context) {
        // Switching is attempted only when the SDK reports support. Otherwise the call does
        // nothing and no callback is sent.
        if (hasSwitchAccount()) {
            PoolSdkHelper.switchAccount(activity);
        }
    }

    /**
     * 退出
     */
    @Override
    public void showExitDialog(final Activity activity, Context context) {

        // Without an SDK exit dialog nothing happens here and no exit callback is sent. The caller
        // can check hasExitDialog first and fall back to exitGame.
        if (PoolSdkHelper.hasExitDialog()) {
            PoolSdkHelper.showExitDialog(new PoolExitDialogListener() {
                @Override
                public void onDialogResult(int code, String msg) {
                    // Only result code 1 counts as a confirmed exit. Every other code sends
                    // nothing to the game.
                    switch (code) {
                        case 1:
                            SdkUnityFunction.CBUnity("SdkEitSuccessCallBack", "");
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void exitGame() {
        // Unlike showExitDialog, there is no result code to filter here. SdkEitSuccessCallBack is
        // sent whenever the SDK invokes onExitGame.
        PoolSdkHelper.exitGame(new PoolExitListener() {
            @Override
            public void onExitGame() {
                SdkUnityFunction.CBUnity("SdkEitSuccessCallBack", "");
            }
        });
    }

    /**
     * 支付
     *
     * @param activity
     * @param context
     * @param custom
     */
    @Override
    public void pay(final Activity activity, Context context, String userId, String userName,
                    String userLv, String serverId, String serverName, String price,
                    String exchange, String itemId, String itemName, String itemDes, String custom) {

        // Maps the game's parameter names onto the SDK's: userId, userName and userLv become role
        // ID, name and level, and price becomes the amount. All values stay strings and are not
        // parsed or validated.
        PoolPayInfo payInfo = new PoolPayInfo();

        payInfo.setAmount(price);
        payInfo.setServerID(serverId);
        payInfo.setServerName(serverName);
        payInfo.setRoleID(userId);
        payInfo.setRoleName(userName);
        payInfo.setRoleLevel(userLv);

        payInfo.setProductID(itemId);
        payInfo.setProductName(itemName);
        payInfo.setProductDesc(itemDes);
        payInfo.setExchange(exchange);
        payInfo.setCustom(custom);


        // The result arrives asynchronously. Success sends SDKPayResultCallBack with
        // GenerateString("suc", custom), and failure sends it with GenerateString("err", custom,
        // errorMsg), so the game matches results to orders by the custom value the SDK hands back.
        PoolSdkHelper.pay(payInfo, new PoolPayListener() {

            @Override
            public void onPaySuccess(String custom) {
                UnityMainActivity.log("pay success~~~~~");
                SdkUnityFunction.CBUnity("SDKPayResultCallBack", SdkUnityFunction.GenerateString("suc", custom));
            }

            @Override
            public void onPayFailed(String custom, String errorMsg) {
                UnityMainActivity.log("支付失败" + "  = " + custom + "; errorMsg = " + errorMsg);
                SdkUnityFunction.CBUnity("SDKPayResultCallBack", SdkUnityFunction.GenerateString("err", custom, errorMsg));
            }
        });
    }

    @Override
    public void payNew(final Activity activity, Context context, String jsonStr) {
        try {
            // Logged before parsing, so the raw request is visible even when parsing fails.
            UnityMainActivity.log("payNew+++++0" + jsonStr);

            // Every key is read with get, which throws JSONException when the key is absent. The
            // catch then only prints the stack trace, so a request missing any key, including the
            // three unused ones, never reaches the SDK and the game gets no SDKPayResultCallBack.
            // toString also accepts numbers, e.g. "postAmount": 6 becomes "6".
            JSONObject json = new JSONObject(jsonStr);
            String userId = json.get("playerId").toString();
            String userName = json.get("playerName").toString();
            String userLv = json.get("playerLevel").toString();
            String serverId = json.get("serverId").toString();
            String serverName = json.get("serverName").toString();
            String price = json.get("postAmount").toString();
            String exchange = json.get("exchange").toString();
            String itemId = json.get("productId").toString();
            String itemName = json.get("productName").toString();
            String itemDes = json.get("productDesc").toString();
            String custom = json.get("custom").toString();
            // these keys are required even though their values are not used
            json.get("agent").toString();
            json.get("orderId").toString();
            json.get("payCallbackUrl").toString();

            // Fields are set exactly as in pay, so both entry points build the same PoolPayInfo
            // from the same values.
            PoolPayInfo payInfo = new PoolPayInfo();

            payInfo.setAmount(price);
            payInfo.setServerID(serverId);
            payInfo.setServerName(serverName);
            payInfo.setRoleID(userId);
            payInfo.setRoleName(userName);
            payInfo.setRoleLevel(userLv);

            payInfo.setProductID(itemId);
            payInfo.setProductName(itemName);
            payInfo.setProductDesc(itemDes);
            payInfo.setExchange(exchange);
            payInfo.setCustom(custom);
            PoolSdkHelper.pay(payInfo, new PoolPayListener() {

                @Override
                public void onPaySuccess(String custom) {
                    UnityMainActivity.log("pay success~~~~~");
                    SdkUnityFunction.CBUnity("SDKPayResultCallBack", SdkUnityFunction.GenerateString("suc", custom));
                }

                @Override
                public void onPayFailed(String custom, String errorMsg) {
                    UnityMainActivity.log("支付失败" + "  = " + custom + "; errorMsg = " + errorMsg);
                    SdkUnityFunction.CBUnity("SDKPayResultCallBack", SdkUnityFunction.GenerateString("err", custom, errorMsg));
                }
            });

            // Logged once the payment has been handed to the SDK, not when it completes; the
            // outcome comes later through the listener.
            UnityMainActivity.log("payNew+++++1" + jsonStr);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断渠道中心
     */
    @Override
    public boolean hasChannelCenter(Context context) {
        // Returns the SDK's answer directly; the Context argument is not used.
        return PoolSdkHelper.hasChannelCenter();
    }

    @Override
    public void openChannelCenter(final Activity activity, final Context context) {
        PoolSdkHelper.openChannelCenter();
    }

    /**
     * The lifecycle hooks from here to onWindowAttributesChanged pass each event to the SDK and
     * drop the Activity argument. The SDK sees an event only if the host activity calls the
     * matching hook.
     */
    @Override
    public void onStart(Activity activity) {
        PoolSdkHelper.onStart();
    }

    @Override
    public void onStop(Activity activity) {
        PoolSdkHelper.onStop();
    }

    @Override
    public void onDestroy(Activity activity) {
        PoolSdkHelper.onDestroy();
    }

    @Override
    public void onResume(Activity activity) {
        PoolSdkHelper.onResume();
    }

    @Override
    public void onPause(Activity activity) {
        PoolSdkHelper.onPause();
    }

    @Override
    public void onRestart(Activity activity) {
        PoolSdkHelper.onRestart();
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        PoolSdkHelper.onNewIntent(intent);
    }

    /**
     * Permission results are the one activity callback not forwarded to the SDK.
     */
    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Forwarded so the SDK can handle results of activities it started itself, such as login
        // or payment screens.
        PoolSdkHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        PoolSdkHelper.onConfigurationChanged(newConfig);
    }


    @Override
    public void onSaveInstanceState(Activity activity, Bundle outState) {
        PoolSdkHelper.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Activity activity, Bundle savedInstanceState) {
        PoolSdkHelper.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        PoolSdkHelper.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onWindowAttributesChanged(Activity activity, WindowManager.LayoutParams params) {
        PoolSdkHelper.onWindowAttributesChanged(params);
    }


    /**
     * Normally reached through the shared logout listener. Because it is public, calling it
     * directly sends the same empty LogoutSdkCallBack even if the SDK never logged out.
     */
    @Override
    public void logoutSuccess() {
        UnityMainActivity.log("注销账号成功!");
        SdkUnityFunction.CBUnity("LogoutSdkCallBack", "");
    }

    @Override
    public boolean hasExitDialog(Context context) {
        UnityMainActivity.log("call hasExitDialog!");
        // Same query that showExitDialog uses, so a true answer here means showExitDialog will
        // open the SDK dialog.
        return PoolSdkHelper.hasExitDialog();
    }

    @Override
    public boolean hasSwitchAccount() {
        return PoolSdkHelper.hasSwitchAccount();
    }

    @Override
    public void createRoleLog(Activity activity, Context context, String roleId, String roleName,
                              String roleType, String roleLv, String roleVipLv, String roleSex,
                              String roleCTime, String partyName, String serverId, String serverName,
                              String diamond, String moneyType, String custom) {

        // roleCTime is passed as both the creation and the change time, so the change time always
        // equals the creation time here. createRoleLogNew reads a separate roleUTime instead.
        PoolRoleInfo roleInfo = YouAiSdkTools.fillRoleData(roleId, roleName, roleType, roleLv,
                roleVipLv, serverId, serverName, diamond, moneyType, custom, roleSex, partyName, roleCTime, roleCTime);

        // Call type "2" is used by both role-creation methods, "3" by both level-up methods and
        // "1" by both enter-scene methods. The rest of the role data is built the same way in all
        // six.
        roleInfo.setCallType("2");

        // The success callback does nothing, so role statistics send no callback to the game.
        PoolSdkHelper.submitRoleData(roleInfo, new PoolRoleListener() {
            @Override
            public void onRoleDataSuccess(String custom) {
                ////创建角色统计成功回调。
            }
        });
    }

    @Override
    public void roleLvUpgradeLog(Activity activity, Context context, String roleId, String roleName,
                                 String roleType, String roleLv, String roleVipLv, String roleSex, String roleCTime
            , String partyName, String serverId, String serverName, String diamond, String moneyType
            , String custom) {

        // As in createRoleLog, roleCTime fills both time arguments of fillRoleData.
        PoolRoleInfo roleInfo = YouAiSdkTools.fillRoleData(roleId, roleName, roleType, roleLv, roleVipLv, serverId,
                serverName, diamond, moneyType, custom, roleSex, partyName, roleCTime, roleCTime);

        roleInfo.setCallType("3");

        PoolSdkHelper.submitRoleData(roleInfo, new PoolRoleListener() {
            @Override
            public void onRoleDataSuccess(String custom) {
            }
        });
    }

    @Override
    public void enterSceneLog(Activity activity, Context context, String roleId, String roleName,
                              String roleType, String roleLv, String roleVipLv, String roleSex, String roleCTime
            , String partyName, String serverId, String serverName, String diamond, String moneyType,
                              String custom) {
        PoolRoleInfo roleInfo = YouAiSdkTools.fillRoleData(roleId, roleName, roleType, roleLv, roleVipLv, serverId,
                serverName, diamond, moneyType, custom, roleSex, partyName, roleCTime, roleCTime);

        // Call type "1", shared with enterSceneLogNew.
        roleInfo.setCallType("1");

        UnityMainActivity.log("enterSceneLog");

        // Only a log line marks success; no callback reaches the game.
        PoolSdkHelper.submitRoleData(roleInfo, new PoolRoleListener() {
            @Override
            public void onRoleDataSuccess(String custom) {
                UnityMainActivity.log("enterSceneLogSuc ");
            }
        });
    }

    /**
     * This hook and the others through logoutLog do nothing with this SDK. Calls return normally
     * and send no callback.
     */
    @Override
    public void buyItemLog(Activity activity, Context context, String custom) {
    }

    @Override
    public void getRealNameInfo(Activity activity) {
    }

    @Override
    public void exitGameLog(Activity activity, Context context, String jsonStr) {
    }

    @Override
    public void enterServerLog(Activity activity, Context context, String jsonStr) {
    }

    @Override
    public void loginLog(Activity activity, Context context, String jsonStr) {
    }


    @Override
    public void logoutLog(Activity activity, Context context, String jsonStr) {
    }

    @Override
    public void createRoleLogNew(Activity activity, Context context, String jsonStr) {

        try {
            // Logged before parsing, so the raw request is visible even when parsing fails.
            UnityMainActivity.log("createRoleLogNew+++++0" + jsonStr);

            // Fourteen keys are required. A missing key throws at its get, and the catch only
            // prints the stack trace, so nothing is submitted and no later log line appears.
            JSONObject json = new JSONObject(jsonStr);
            String roleId = json.get("playerId").toString();
            String roleName = json.get("playerName").toString();
            String roleType = json.get("roleType").toString();
            String roleLv = json.get("playerLevel").toString();
            String roleVipLv = json.get("vipLevel").toString();
            String roleSex = json.get("roleSex").toString();
            String roleCTime = json.get("roleCTime").toString();
            // Read separately from roleCTime, so the change time can differ from the creation
            // time. fillRoleData parses both as seconds and falls back when a value is not a whole
            // number.
            String roleUTime = json.get("roleUTime").toString();
            String partyName = json.get("partyName").toString();
            String serverId = json.get("serverId").toString();
            String serverName = json.get("serverName").toString();
            String diamond = json.get("diamond").toString();
            String moneyType = json.get("moneyType").toString();
            String custom = json.get("custom").toString();

            PoolRoleInfo roleInfo = YouAiSdkTools.fillRoleData(roleId, roleName, roleType, roleLv, roleVipLv, serverId,
                    serverName, diamond, moneyType, custom, roleSex, partyName, roleCTime, roleUTime);


            // Same call type as createRoleLog, so both creation paths are recorded the same way.
            roleInfo.setCallType("2");
            PoolSdkHelper.submitRoleData(roleInfo, new PoolRoleListener() {
                @Override
                public void onRoleDataSuccess(String custom) {
                    ////创建角色统计成功回调。
                }
            });

            // Logged after the data is handed to the SDK, not after the SDK confirms it.
            UnityMainActivity.log("createRoleLogNew+++++1");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void roleLvUpgradeLogNew(Activity activity, Context context, String jsonStr) {

        try {
            UnityMainActivity.log("roleLvUpgradeLogNew+++++0" + jsonStr);

            // Uses the same key set as createRoleLogNew. Any missing key aborts the submission
            // with only a printed stack trace.
            JSONObject json = new JSONObject(jsonStr);
            String roleId = json.get("playerId").toString();
            String roleName = json.get("playerName").toString();
            String roleType = json.get("roleType").toString();
            String roleLv = json.get("playerLevel").toString();
            String roleVipLv = json.get("vipLevel").toString();
            String roleSex = json.get("roleSex").toString();
            String roleCTime = json.get("roleCTime").toString();
            String roleUTime = json.get("roleUTime").toString();
            String partyName = json.get("partyName").toString();
            String serverId = json.get("serverId").toString();
            String serverName = json.get("serverName").toString();
            String diamond = json.get("diamond").toString();
            String moneyType = json.get("moneyType").toString();
            String custom = json.get("custom").toString();

            PoolRoleInfo roleInfo = YouAiSdkTools.fillRoleData(roleId, roleName, roleType, roleLv, roleVipLv, serverId,
                    serverName, diamond, moneyType, custom, roleSex, partyName, roleCTime, roleUTime);


            // Call type "3", shared with roleLvUpgradeLog.
            roleInfo.setCallType("3");
            PoolSdkHelper.submitRoleData(roleInfo, new PoolRoleListener() {
                @Override
                public void onRoleDataSuccess(String custom) {
                }
            });

            UnityMainActivity.log("roleLvUpgradeLogNew+++++1");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void enterSceneLogNew(Activity activity, Context context, String jsonStr) {

        try {
            UnityMainActivity.log("enterSceneLogNew+++++0" + jsonStr);

            // Uses the same fourteen keys as the other *New role methods. A missing key skips the
            // submission and the closing log line.
            JSONObject json = new JSONObject(jsonStr);
            String roleId = json.get("playerId").toString();
            String roleName = json.get("playerName").toString();
            String roleType = json.get("roleType").toString();
            String roleLv = json.get("playerLevel").toString();
            String roleVipLv = json.get("vipLevel").toString();
            String roleSex = json.get("roleSex").toString();
            String roleCTime = json.get("roleCTime").toString();
            String roleUTime = json.get("roleUTime").toString();
            String partyName = json.get("partyName").toString();
            String serverId = json.get("serverId").toString();
            String serverName = json.get("serverName").toString();
            String diamond = json.get("diamond").toString();
            String moneyType = json.get("moneyType").toString();
            String custom = json.get("custom").toString();

            PoolRoleInfo roleInfo = YouAiSdkTools.fillRoleData(roleId, roleName, roleType, roleLv, roleVipLv, serverId,
                    serverName, diamond, moneyType, custom, roleSex, partyName, roleCTime, roleUTime);


            // Call type "1", shared with enterSceneLog.
            roleInfo.setCallType("1");

            UnityMainActivity.log("enterSceneLog");

            PoolSdkHelper.submitRoleData(roleInfo, new PoolRoleListener() {
                @Override
                public void onRoleDataSuccess(String custom) {
                    UnityMainActivity.log("enterSceneLogSuc ");
                }
            });

            // Logged once the submission is handed off; "enterSceneLogSuc" is logged separately if
            // the SDK reports success.
            UnityMainActivity.log("enterSceneLogNew+++++1");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean hasLogout() {
        return PoolSdkHelper.hasLogout();
    }

    @Override
    public String getGameChannelId(Activity activity) {
        // Returns the SDK's value directly; the Activity argument is not used.
        return PoolSdkHelper.getGameChannelId();
    }

    @Override
    public String getChannelParameter1() {
        return PoolSdkHelper.getChannelParameter1();
    }

    @Override
    public String getChannelParameter2() {
        return PoolSdkHelper.getChannelParameter2();
    }

    @Override
    public void logout(Activity activity, Context context) {
        UnityMainActivity.log("logout ");
        // Logout is requested only when the SDK supports it. The outcome reaches the game through
        // the listener registered in initSdk, not from this method.
        if (PoolSdkHelper.hasLogout()) {
            PoolSdkHelper.logout(activity);
        }
    }

    /**
     * Login verification results from the game are not passed to the SDK.
     */
    @Override
    public void onLoginVerifyed(Activity activity, String jsonStr) {
    }

}

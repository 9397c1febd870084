// Stand-in for the channel's pool SDK (a sign-in, billing and reporting service that no registry serves).
// Each call is logged under TAG. One local account signs in; nothing is paid unless a test sets paid.
package com.gzyouai.fengniao.sdk.framework;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

public class PoolSdkHelper {

    public static final String TAG = "PoolSdk";

    // Answers a test may set.
    public static int initCode = 11;
    public static String loginFailure;
    public static int exitDialogCode = 1;
    public static boolean paid;
    public static boolean hasLogout = true;
    public static boolean hasSwitchAccount = true;
    public static boolean hasExitDialog = true;
    public static boolean hasChannelCenter = true;

    private static PoolLogoutListener logoutListener;
    private static PoolPayInfo lastPayInfo;
    private static PoolRoleInfo lastRoleInfo;

    private static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void init(Activity activity, PoolSDKCallBackListener listener) {
        log("init");
        listener.poolSdkCallBack(initCode, initCode == 11 ? "init success" : "init failed");
    }

    public static void setLogoutCallback(PoolLogoutListener listener) {
        log("setLogoutCallback");
        logoutListener = listener;
    }

    public static void login(String custom, PoolLoginListener listener) {
        log("login " + custom);
        if (loginFailure != null) {
            listener.onLoginFailed(loginFailure);
            return;
        }
        PoolLoginInfo info = new PoolLoginInfo();
        info.username = "local";
        info.userType = "guest";
        info.openID = "local-1";
        info.timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        info.serverSign = "unsigned";
        info.token = info.openID + "-" + info.timestamp;
        info.custom = custom;
        listener.onLoginSuccess(info);
    }

    public static void logout(Activity activity) {
        log("logout");
        signOut();
    }

    public static void switchAccount(Activity activity) {
        log("switchAccount");
        signOut();
    }

    private static void signOut() {
        if (logoutListener != null) {
            logoutListener.onLogoutSuccess();
        }
    }

    public static void showExitDialog(PoolExitDialogListener listener) {
        log("showExitDialog");
        listener.onDialogResult(exitDialogCode, exitDialogCode == 1 ? "exit" : "cancel");
    }

    public static void exitGame(PoolExitListener listener) {
        log("exitGame");
        listener.onExitGame();
    }

    public static void pay(PoolPayInfo payInfo, PoolPayListener listener) {
        log("pay " + payInfo);
        lastPayInfo = payInfo;
        if (paid) {
            listener.onPaySuccess(payInfo.getCustom());
        } else {
            listener.onPayFailed(payInfo.getCustom(), "unpaid");
        }
    }

    public static void submitRoleData(PoolRoleInfo roleInfo, PoolRoleListener listener) {
        log("submitRoleData " + roleInfo);
        lastRoleInfo = roleInfo;
        listener.onRoleDataSuccess(roleInfo.getCustom());
    }

    public static PoolPayInfo getLastPayInfo() {
        return lastPayInfo;
    }

    public static PoolRoleInfo getLastRoleInfo() {
        return lastRoleInfo;
    }

    public static boolean hasLogout() {
        return hasLogout;
    }

    public static boolean hasSwitchAccount() {
        return hasSwitchAccount;
    }

    public static boolean hasExitDialog() {
        return hasExitDialog;
    }

    public static boolean hasChannelCenter() {
        return hasChannelCenter;
    }

    public static void openChannelCenter() {
        log("openChannelCenter");
    }

    public static String getGameChannelId() {
        return "local";
    }

    public static String getChannelParameter1() {
        return "param1";
    }

    public static String getChannelParameter2() {
        return "param2";
    }

    public static void onStart() {
        log("onStart");
    }

    public static void onStop() {
        log("onStop");
    }

    public static void onDestroy() {
        log("onDestroy");
    }

    public static void onResume() {
        log("onResume");
    }

    public static void onPause() {
        log("onPause");
    }

    public static void onRestart() {
        log("onRestart");
    }

    public static void onNewIntent(Intent intent) {
        log("onNewIntent");
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        log("onActivityResult " + requestCode + " " + resultCode);
    }

    public static void onConfigurationChanged(Configuration newConfig) {
        log("onConfigurationChanged");
    }

    public static void onSaveInstanceState(Bundle outState) {
        log("onSaveInstanceState");
    }

    public static void onRestoreInstanceState(Bundle savedInstanceState) {
        log("onRestoreInstanceState");
    }

    public static void onWindowFocusChanged(boolean hasFocus) {
        log("onWindowFocusChanged " + hasFocus);
    }

    public static void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        log("onWindowAttributesChanged");
    }
}

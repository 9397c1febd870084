/*
 * Hosts the Unity player and ties one channel SDK manager to Android's activity lifecycle. The
 * manager sits in a static field that the constructor sets, so getSdkManager returns the manager
 * made by the most recently constructed activity; a second instance replaces the first one's.
 * Every override calls the superclass first and then the manager with this activity, so the Unity
 * player has handled each event before the SDK sees it. onCreate is the only override that also
 * starts the SDK.
 */
package com.alvitia.qyj3d.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.alvitia.qyj3d.ISdkManager;
import com.alvitia.qyj3d.sdk.youai.YouAiSdkManager;
import com.draderia.yyw.BuildConfig;
import com.unity3d.player.UnityPlayerActivity;

/**
 * The game's launching activity. It creates the channel's SDK manager, starts it, and forwards
 * each of its callbacks to it; Unity's C# reaches the manager through getSdkManager.
 */
public class UnityMainActivity extends UnityPlayerActivity {

    private static final String TAG = "UnityMainActivity";

    /**
     * Static and overwritten by each new instance, so tests that build several activities end up
     * holding the last one's manager. Null before any instance exists.
     */
    private static ISdkManager sdkManager;

    public UnityMainActivity() {
        // Android calls onWindowAttributesChanged before onCreate, so the manager is made here.
        sdkManager = new YouAiSdkManager();
    }

    /**
     * Returns null if no UnityMainActivity has been constructed yet.
     */
    public static ISdkManager getSdkManager() {
        return sdkManager;
    }

    /**
     * Only debug builds log; in release builds the message is dropped before reaching Log, so
     * these lines are no help there.
     */
    public static void log(String msg) {
        if (BuildConfig.DEBUG) {
            Log.d(TAG, msg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager gets the saved state before the SDK starts; swapping these two calls would
        // start the SDK ahead of onCreate.
        sdkManager.onCreate(this, savedInstanceState);
        // The activity is passed twice, once as Activity and once as Context.
        sdkManager.initSdk(this, this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        sdkManager.onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        sdkManager.onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The manager is told after the Unity player has handled destruction. The static field
        // still holds it afterwards, so getSdkManager keeps returning it until another activity is
        // constructed.
        sdkManager.onDestroy(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sdkManager.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sdkManager.onPause(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        sdkManager.onRestart(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        sdkManager.onNewIntent(this, intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        sdkManager.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        sdkManager.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        sdkManager.onConfigurationChanged(this, newConfig);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        sdkManager.onSaveInstanceState(this, outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        sdkManager.onRestoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        sdkManager.onWindowFocusChanged(this, hasFocus);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        sdkManager.onWindowAttributesChanged(this, params);
    }
}

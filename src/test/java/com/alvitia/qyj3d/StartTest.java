/*
 * Checks what launching the activity does through the manager: the init result reaching Unity, and
 * every forwarded lifecycle callback reaching PoolSdkHelper. Each test launches further activities
 * on top of the one the base class made. Every launch constructs a new manager and runs onCreate
 * and initSdk on it again.
 */
package com.alvitia.qyj3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.alvitia.qyj3d.activity.UnityMainActivity;
import com.gzyouai.fengniao.sdk.framework.PoolSdkHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StartTest extends LaunchedActivityTestBase {

    @Test
    public void launchSendsInitSuccess() {
        // Clearing here leaves exactly one launch's messages to check.
        ShadowLog.clear();
        Robolectric.buildActivity(UnityMainActivity.class).setup();
        assertEquals(List.of("InitSdkCallBack success"), unity());
    }

    @Test
    public void initFailureSendsFailureAndOtherCodesNothing() {
        // Init code -11 gives failure and 11, the base default, gives success; any other code,
        // such as 12, sends nothing.
        PoolSdkHelper.initCode = -11;
        Robolectric.buildActivity(UnityMainActivity.class).setup();
        assertEquals(List.of("InitSdkCallBack failure"), unity());

        // Without this, the failure message from the first launch would still be in the log for
        // the second check.
        ShadowLog.clear();
        PoolSdkHelper.initCode = 12;
        Robolectric.buildActivity(UnityMainActivity.class).setup();
        assertEquals(List.of(), unity());
    }

    @Test
    public void lifecycleReachesSdk() {
        ActivityController<UnityMainActivity> controller =
                Robolectric.buildActivity(UnityMainActivity.class).setup(new Bundle());
        UnityMainActivity launched = controller.get();
        controller.windowFocusChanged(true).newIntent(new Intent());
        Intent request = new Intent(Intent.ACTION_VIEW);
        // Starting a request and feeding back its result with request code 7 drives
        // onActivityResult.
        launched.startActivityForResult(request, 7);
        shadowOf(launched).receiveResult(request, Activity.RESULT_OK, null);
        controller.configurationChange(new Configuration(launched.getResources().getConfiguration()));
        controller.pause().saveInstanceState(new Bundle()).stop().restart().destroy();

        Set<String> calls = new HashSet<>();
        for (String call : sdkCalls()) {
            // Only the text before the first space is kept, so anything logged after the method
            // name is ignored.
            calls.add(call.split(" ")[0]);
        }
        // containsAll tolerates repeated and extra calls, so each name only has to appear once.
        assertTrue(calls.toString(), calls.containsAll(Arrays.asList("onStart", "onStop", "onDestroy",
                "onResume", "onPause", "onRestart", "onNewIntent", "onActivityResult", "onConfigurationChanged",
                "onSaveInstanceState", "onRestoreInstanceState", "onWindowFocusChanged", "onWindowAttributesChanged")));
    }
}

package com.alvitia.qyj3d;

import com.alvitia.qyj3d.activity.UnityMainActivity;
import com.gzyouai.fengniao.sdk.framework.PoolSdkHelper;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Launches the game's activity as Android does and takes the manager as Unity's C# does. */
@RunWith(RobolectricTestRunner.class)
public abstract class LaunchedActivityTestBase {

    protected UnityMainActivity activity;
    protected ISdkManager manager;

    @Before
    public void launch() {
        PoolSdkHelper.initCode = 11;
        PoolSdkHelper.loginFailure = null;
        PoolSdkHelper.exitDialogCode = 1;
        PoolSdkHelper.paid = false;
        PoolSdkHelper.hasLogout = true;
        PoolSdkHelper.hasSwitchAccount = true;
        PoolSdkHelper.hasExitDialog = true;
        PoolSdkHelper.hasChannelCenter = true;
        activity = Robolectric.buildActivity(UnityMainActivity.class).setup().get();
        manager = UnityMainActivity.getSdkManager();
        ShadowLog.clear();
    }

    /** What reached Unity since the launch, each as "callback payload". */
    protected static List<String> unity() {
        return messages(UnityPlayer.TAG, true);
    }

    /** The calls the pool SDK got since the launch, each as logged. */
    protected static List<String> sdkCalls() {
        return messages(PoolSdkHelper.TAG, false);
    }

    private static List<String> messages(String tag, boolean dropGameObject) {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            out.add(dropGameObject ? item.msg.substring(item.msg.indexOf(' ') + 1) : item.msg);
        }
        return out;
    }
}

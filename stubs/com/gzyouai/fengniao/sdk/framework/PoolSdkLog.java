// Stand-in for the channel's pool SDK (a sign-in, billing and reporting service that no registry serves).
package com.gzyouai.fengniao.sdk.framework;

import android.util.Log;

public class PoolSdkLog {

    private static boolean showLog;

    public static void setIsShowLog(boolean isShowLog) {
        showLog = isShowLog;
    }

    public static void logInfo(String msg) {
        if (showLog) {
            Log.i(PoolSdkHelper.TAG, msg);
        }
    }
}

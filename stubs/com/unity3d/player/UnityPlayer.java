// Stand-in for the Unity engine's player: a message sent to Unity is logged under TAG as
// "gameObject method payload", where a run and a test read it.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    public static final String TAG = "Unity";

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i(TAG, gameObject + " " + methodName + " " + message);
    }
}

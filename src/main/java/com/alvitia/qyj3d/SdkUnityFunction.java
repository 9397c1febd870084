package com.alvitia.qyj3d;

import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sends results to Unity, and builds the payloads Unity's C# reads.
 */
public class SdkUnityFunction {

    /** The game object in Unity's scene that receives every callback. */
    public static final String GAME_OBJECT = "SdkManager";

    /** What Unity's side splits a GenerateString payload on. */
    public static final String SEPARATOR = "|";

    public static void CBUnity(String callbackName, String payload) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, callbackName, payload);
    }

    /** The JSON object text of the {key, value} pairs, in their order. */
    public static String EncodeJson(ArrayList<String[]> array) {
        Map<String, String> pairs = new LinkedHashMap<>();
        for (String[] pair : array) {
            pairs.put(pair[0], pair[1]);
        }
        return new JSONObject(pairs).toString();
    }

    public static String GenerateString(String... parts) {
        return String.join(SEPARATOR, parts);
    }
}

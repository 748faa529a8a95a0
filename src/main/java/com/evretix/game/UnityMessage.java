package com.evretix.game;

import com.google.gson.Gson;
import com.unity3d.player.UnityPlayer;

/**
 * Sends an object to a method of a game object in the game's scripts, as JSON.
 */
public class UnityMessage {
    /**
     * Gson writes field names as JSON keys, so renaming a field changes the message.
     */
    public static void sendObject(String gameObject, String methodName, Object obj) {
        UnityPlayer.UnitySendMessage(gameObject, methodName, new Gson().toJson(obj));
    }
}

/*
 * Stand-in for the Unity engine's player view (Unity can't be had here): a plain view with the
 * members this app calls. UnitySendMessage logs each message as the game would receive it.
 */
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class UnityPlayer extends View {
    private static final String TAG = "Unity";

    public UnityPlayer(Context context) {
        super(context);
    }

    public void onPause() {
        Log.d(TAG, "player paused");
    }

    public void onResume() {
        Log.d(TAG, "player resumed");
    }

    public void destroy() {
        Log.d(TAG, "player destroyed");
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i(TAG, gameObject + "." + method + " " + message);
    }
}

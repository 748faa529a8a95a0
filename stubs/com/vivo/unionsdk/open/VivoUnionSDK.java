// Stand-in for the vivo union SDK (sign-in and payment, not to be had here): logs its init and
// shows a plain exit confirmation dialog.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

public class VivoUnionSDK {
    private static final String TAG = "VivoUnionSDK";

    public static void initSdk(Context context, String appId, boolean debug) {
        Log.i(TAG, "initSdk appId=" + appId + " debug=" + debug);
    }

    public static void exit(Activity activity, final VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
            .setMessage("Exit the game?")
            .setPositiveButton("Exit", (dialog, which) -> callback.onExitConfirm())
            .setNegativeButton("Cancel", (dialog, which) -> callback.onExitCancel())
            .show();
    }
}

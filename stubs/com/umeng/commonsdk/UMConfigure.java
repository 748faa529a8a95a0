// Stand-in for Umeng analytics' configuration (the service is not to be had here): logs its init.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "init deviceType=" + deviceType + " pushSecret=" + pushSecret);
    }
}

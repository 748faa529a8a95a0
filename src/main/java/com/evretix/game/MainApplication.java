/*
 * Initializes the union SDK once per process at application start, before any activity, with the
 * app ID in VIVO_APP_ID.
 */
package com.evretix.game;

import android.app.Application;

import com.vivo.unionsdk.open.VivoUnionSDK;

public class MainApplication extends Application {
    private final String VIVO_APP_ID = "YOUR_VIVO_APP_ID";
    @Override
    public void onCreate() {
        super.onCreate();
        VivoUnionSDK.initSdk(this, VIVO_APP_ID, false);
    }
}

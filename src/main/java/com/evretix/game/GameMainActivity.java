/*
 * Hosts the Unity player and exposes public static helpers for toasts, logging and ads. onCreate
 * stores the instance in a static field that toast and initAds depend on. It also initializes the
 * analytics config, and onPause/onResume forward to MobclickAgent. The back key opens the union
 * SDK's exit dialog, and confirming it ends the process. The ad methods only log: the query and
 * show methods return false, and initAds reports a failed init to Unity through UnityMessage.
 */
package com.evretix.game;

import android.app.Service;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayerActivity;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.evretix.game.adinterface.AdMessage;

public class GameMainActivity extends UnityPlayerActivity {
    /**
     * Holds the most recently created instance. toast and initAds read it, so they need onCreate
     * to have run first.
     */
    private static GameMainActivity mActivity;
    private Vibrator vibrator;
    /**
     * The Unity object and method that initAds addresses its ad message to.
     */
    private static final String UNITY_MSG_AD_HELPER = "_ADHelper_";
    private static final String UNITY_MSG_FUNCTION = "OnAdMessage";
    private static final String TAG = "GameMainActivity";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    protected void onPause() {
        super.onPause();
        // Paired with the call in onResume so the analytics agent sees each foreground period.
        MobclickAgent.onPause(this);
    }

    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Exit is left to the SDK's callback. Returning true consumes the key, so the default
            // back handling never closes the activity directly.
            VivoUnionSDK.exit(
                this,
                new VivoExitCallback() {
                    @Override
                    public void onExitConfirm() {
                        GameMainActivity.this.finish();
                        // Ends the whole process, including the Unity player, not only this
                        // activity.
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    }

                    // On cancel nothing runs and the game carries on.
                    @Override
                    public void onExitCancel() {
                 
                    }
                }
            );
            return  true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void Shake(int millis) {
        if (vibrator == null) {
            // Looked up once; later calls reuse the cached service.
            vibrator = (Vibrator)getSystemService(Service.VIBRATOR_SERVICE);
        }
        vibrator.vibrate(millis);
    }

    public static void toast(String msg, int len) {
        try {
            // len is the toast duration, such as Toast.LENGTH_SHORT. Any exception is printed
            // instead of propagated.
            Toast.makeText(mActivity, msg, len).show();
        } catch (Exception e) {
            e.printStackTrace(); 
        }   
    }

    public static void log(int level, String content) {
        // Levels map as 2 or more to error, 1 to warning, and 0 or below to info; for example,
        // level 5 logs as an error under tag "XDebug".
        if (level >= 2) {
        Log.e("XDebug", content);
        } else if(level >= 1) {
        Log.w("XDebug", content);
        } else {
        Log.i("XDebug", content);
        }
    }

    // No ad SDK is wired in: reports a failed init back to Unity.
    public static void initAds() {
        Log.i(TAG, "initAds");
        // Posted to the UI thread; mActivity must already be set, since no guard covers it.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdMessage info = new AdMessage();
                info.setSucc(false);
                info.setMsg("init fail");
                // The code field names the event, while succ false and msg mark the init as
                // failed.
                info.setCode("OnSdkInitialized");
                UnityMessage.sendObject(UNITY_MSG_AD_HELPER, UNITY_MSG_FUNCTION, info);
            }
        });
    }

    /**
     * Only logs, so later queries still return false.
     */
    public static void cacheAd(String placementId) {
        Log.i(TAG, "cacheAd:" + placementId);
    }

    /**
     * This and each following has/show method log and return false whatever arguments they get.
     */
    public static boolean hasInterstitial() {
        Log.i(TAG, "hasInterstitial");
        return false;
    }

    public static boolean showInterstitial(String placementId) {
        Log.i(TAG, "showInterstitial");
        return false;
    }

    public static boolean hasRewardedVideo() {
        Log.i(TAG, "hasRewardedVideo");
        return false;
    }

    public static boolean showRewardedVideo(String placementId) {
        Log.i(TAG, "showRewardedVideo");
        return false;
    }

    public static boolean hasBanner() {
        Log.i(TAG, "hasBanner");
        return false;
    }

    public static boolean showBanner(boolean isSmartBanner) {
        Log.i(TAG, "showBanner");
        return false;
    }

    /**
     * Only logs; the flag is ignored.
     */
    public static void hideBanner(boolean isDestroyBanner) {
        Log.i(TAG, "hideBanner");
    }
}

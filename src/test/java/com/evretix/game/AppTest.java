/*
 * Robolectric tests that start the app's activities and check what they do through Android
 * shadows: tagged log lines, started intents, dialogs, toasts and the vibrator. Most tests get
 * GameMainActivity from game(), which runs its lifecycle up to resumed, and then check what was
 * logged or recorded. Log checks go through logged(), which matches substrings, so they depend on
 * the exact text the logging calls write. The first test follows the launch path from the
 * application, to the manifest's launcher, to the timed hand-off to the game.
 */
package com.evretix.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.Toast;

import com.quarovo.qqpt.vivo.R;
import com.umeng.commonsdk.UMConfigure;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * setup() runs create, start, resume and visible. The controller is returned so a test can
     * drive later lifecycle steps, as the analytics test does with pause().
     */
    private static ActivityController<GameMainActivity> game() {
        return Robolectric.buildActivity(GameMainActivity.class).setup();
    }

    /**
     * True if any message logged under the tag contains the text. For example, "onResume" matches
     * the line "onResume com.evretix.game.GameMainActivity" that MobclickAgent writes.
     */
    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(text));
    }

    /**
     * Sends a key-down and then a key-up, the way a real press arrives.
     */
    private static void press(Activity activity, int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    /** The app's start: the launcher activity from the manifest, then the game. */
    @Test
    public void launchShowsCounselThenGame() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);
        // The application's onCreate has already run before the test body starts, so its SDK init
        // line is already in the log.
        assertTrue(logged("VivoUnionSDK", "appId=YOUR_VIVO_APP_ID"));
        // The launcher activity is read from the manifest, so the test follows whatever activity
        // the manifest declares.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
            Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity counsel = Robolectric.buildActivity(launcher, launch).setup().get();
        ImageView image = counsel.findViewById(R.id.imageView);
        assertEquals(app.getResources().getIdentifier("counsel", "drawable", app.getPackageName()),
            shadowOf(image.getDrawable()).getCreatedFromResId());
        System.out.println("Counsel screen: " + launcher.getSimpleName() + " shows drawable counsel");

        // While this screen shows, Back must not finish it, and onKeyDown must not consume other
        // keys.
        press(counsel, KeyEvent.KEYCODE_BACK);
        assertFalse(counsel.isFinishing());
        assertFalse(counsel.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        // Waits in real time and then idles the main looper, so anything posted with a delay runs.
        // After that the screen must be finishing and must have started the game.
        Thread.sleep(2600);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(counsel.isFinishing());
        Intent next = shadowOf(counsel).getNextStartedActivity();
        assertEquals(GameMainActivity.class.getName(), next.getComponent().getClassName());
        Activity game = Robolectric.buildActivity(GameMainActivity.class, next).setup().get();
        System.out.println("Game screen: " + game.getClass().getSimpleName() + " (Unity player stand-in)");
    }

    @Test
    public void gameScreenReportsToAnalytics() {
        ActivityController<GameMainActivity> game = game();
        // UMConfigure logs "init deviceType=1 pushSecret=...", so this substring checks which
        // device type was passed.
        assertTrue(logged("UMConfigure", "deviceType=" + UMConfigure.DEVICE_TYPE_PHONE));
        assertTrue(logged("MobclickAgent", "onResume"));
        game.pause();
        assertTrue(logged("MobclickAgent", "onPause"));
    }

    @Test
    public void backShowsExitDialogAndCancelKeepsTheGame() {
        GameMainActivity game = game().get();
        assertFalse(game.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        press(game, KeyEvent.KEYCODE_BACK);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The negative button calls onExitCancel. After idling, the dialog must be gone and the
        // game must still be running.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing());
    }

    @Test
    public void shakeVibratesForTheGivenTime() {
        GameMainActivity game = game().get();
        game.Shake(300);
        // The shadow vibrator records the duration of the last vibrate request, in milliseconds.
        assertEquals(300, shadowOf((Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void toastShowsTheMessageForTheGivenLength() {
        game();
        GameMainActivity.toast("hello", Toast.LENGTH_LONG);
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void logPicksThePriorityByLevel() {
        // Level 2 maps to ERROR, 1 to WARN, and -1 to INFO, all under the XDebug tag.
        GameMainActivity.log(2, "a");
        GameMainActivity.log(1, "b");
        GameMainActivity.log(-1, "c");
        assertEquals(List.of(Log.ERROR, Log.WARN, Log.INFO),
            ShadowLog.getLogsForTag("XDebug").stream().map(l -> l.type).toList());
    }

    @Test
    public void initAdsRepliesToTheGame() {
        game();
        GameMainActivity.initAds();
        shadowOf(Looper.getMainLooper()).idle();
        // Gson writes AdMessage's fields in the order they are declared (succ, msg, code), and the
        // UnityPlayer logs each message as "object.method: message".
        assertTrue(logged("UnityPlayer",
            "_ADHelper_.OnAdMessage: {\"succ\":false,\"msg\":\"init fail\",\"code\":\"OnSdkInitialized\"}"));
    }

    @Test
    public void adCallsLogAndFindNoAd() {
        GameMainActivity.cacheAd("p");
        // Because || short-circuits, a call runs only if every call before it returned false. The
        // exact log list below shows that each call ran, in order, so each one returned false.
        assertFalse(GameMainActivity.hasInterstitial() || GameMainActivity.showInterstitial("p")
            || GameMainActivity.hasRewardedVideo() || GameMainActivity.showRewardedVideo("p")
            || GameMainActivity.hasBanner() || GameMainActivity.showBanner(true));
        GameMainActivity.hideBanner(true);
        assertEquals(List.of("cacheAd:p", "hasInterstitial", "showInterstitial", "hasRewardedVideo",
                "showRewardedVideo", "hasBanner", "showBanner", "hideBanner"),
            ShadowLog.getLogsForTag("GameMainActivity").stream().map(l -> l.msg).toList());
    }
}

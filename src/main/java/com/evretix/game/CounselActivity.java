/*
 * Shows the counsel layout as an interstitial screen, then moves on to GameMainActivity after
 * about 2.5 seconds. onCreate sets the layout and starts the timer. A worker thread sleeps and
 * then posts a JOIN_GAME message to a Handler owned by the main thread. That handler starts the
 * game activity and finishes this one. Because the back key is ignored here, the timer is the only
 * way forward.
 */
package com.evretix.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import com.quarovo.qqpt.vivo.R;

public class CounselActivity extends Activity{
    /**
     * Message code that the handler acts on; any other value is ignored.
     */
    private static final int JOIN_GAME = 1;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.counsel);
        // Called after setContentView, so the layout is already showing while the wait runs.
        delayJoinGame();
    }

    // The back key is swallowed while this screen is shown.
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }   

    // Opens the game screen after a fixed delay.
    private void delayJoinGame() {
        // Created on the thread running onCreate, which is the main thread, so handleMessage runs
        // on the UI thread where starting an activity is allowed.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch(msg.what) {
                    case JOIN_GAME:
                    Intent intent = new Intent(CounselActivity.this, GameMainActivity.class);
                    startActivity(intent);
                    // Finishing removes this screen, so pressing back in the game does not return
                    // here.
                    finish();
                    break;
                    default:
                    break;
                }
            }
        };

        Runnable taskRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Sleeping on the worker thread keeps the UI thread responsive during the 2500
                    // ms wait.
                    Thread.sleep(2500);
                    Message msg = new Message();
                    msg.what = JOIN_GAME;
                    // If the sleep throws, this send is skipped and the screen stays.
                    handler.sendMessage(msg);
                } catch (Exception ex) {

                }
            }
        };
        Thread taskThread = new Thread(taskRunnable);
        taskThread.start();
    }
}

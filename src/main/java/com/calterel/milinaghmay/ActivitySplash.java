/*
 * Shows a splash screen with a tinted spinner and sets up push notifications. A three-second timer
 * then opens the home screen and finishes the splash. The timer thread hands that switch to the UI
 * thread, and onDestroy cancels the timer.
 */
package com.calterel.milinaghmay;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ProgressBar;

import com.onesignal.OneSignal;

import java.util.Timer;
import java.util.TimerTask;

public class ActivitySplash extends AppCompatActivity {
    private final Timer timer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Push setup runs before super.onCreate. Notifications arriving while the app is in front
        // are shown as tray notifications, and the subscription is dropped when the user turns
        // notifications off.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);



        ProgressBar progressBar = findViewById(R.id.intro_progress);
        progressBar.getIndeterminateDrawable().
                setColorFilter(getResources().getColor(R.color.bg_title_bar_color), PorterDuff.Mode.SRC_IN);

        getSupportActionBar().hide();

        timer.schedule(
                new TimerTask() {
                    @Override
                    public void run() {
                        // The TimerTask runs on the timer's own thread, so startActivity and
                        // finish are posted to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                startActivity(new Intent(ActivitySplash.this, ActivitiyHome.class));
                                finish();
                            }
                        });
                    }
                },  3000
        );

    }

    @Override
    protected void onDestroy() {
        // Back or a finish before the delay ends must not open the home screen.
        timer.cancel();
        super.onDestroy();
    }
}

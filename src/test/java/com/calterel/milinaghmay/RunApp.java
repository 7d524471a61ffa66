/*
 * Runs the app's launch path as a console walkthrough. It creates the splash, waits past its delay
 * and checks that it handed over to ActivitiyHome and finished, throwing AssertionError otherwise.
 * It then builds the home screen from the intent the splash sent and clicks each button named in
 * the taps system property. After each click it prints the loaded track, whether it is playing and
 * which button shows the stop icon. Names are looked up as view ids at run time, so the output
 * follows whatever the screen holds.
 */
package com.calterel.milinaghmay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app as its launcher would, under Robolectric, and taps the buttons named in the taps
 * property: mvn -q test -Dtest=RunApp -Dtaps="btn_kaptandaballa btn_allahpeiman btn_allahpeiman"
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void start() throws InterruptedException {
        // The host's media engine: Robolectric's player needs media info for each data source.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        System.out.println("Splash shown; waiting 3 s");
        // Sleeps a second beyond the three announced, so the handoff is due when the looper idles.
        Thread.sleep(4000);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(ActivitiyHome.class.getName())
                || !splash.isFinishing()) {
            throw new AssertionError("The splash did not hand over to ActivitiyHome");
        }
        // Robolectric does not launch the started activity itself, so the home screen is built
        // here from the splash's own intent.
        Activity home = Robolectric.buildActivity(ActivitiyHome.class, next).setup().get();
        System.out.println("Splash finished and started ActivitiyHome");

        // The first button's parent is taken as the container of all buttons, and only its
        // children are scanned for the stop icon.
        ViewGroup buttons = (ViewGroup) home.findViewById(R.id.btndounahiekpakistan).getParent();
        // The list is trimmed and split on runs of whitespace. For example " a  b " gives "a" and
        // "b", while an unset property gives one empty name, which is skipped.
        for (String name : System.getProperty("taps", "").trim().split("\\s+")) {
            if (name.isEmpty()) {
                continue;
            }
            // A name that finds no view, or finds a view that is not an ImageView, is reported and
            // skipped below.
            View button = home.findViewById(home.getResources().getIdentifier(name, "id", home.getPackageName()));
            if (!(button instanceof ImageView)) {
                System.out.println(name + ": no button of this screen, skipped");
                continue;
            }
            button.performClick();
            MediaPlayer player = ReflectionHelpers.getField(home, "player");
            String stop = "none";
            // If several children showed stop, the last one would be named; "none" stays when none
            // does.
            for (int i = 0; i < buttons.getChildCount(); i++) {
                View child = buttons.getChildAt(i);
                if (shadowOf(child.getBackground()).getCreatedFromResId() == R.drawable.stop) {
                    stop = home.getResources().getResourceEntryName(child.getId());
                }
            }
            // isPlaying() tells a started track from a paused one.
            System.out.println("tap " + name + ": track "
                    + home.getResources().getResourceEntryName(shadowOf(player).getSourceResId())
                    + (player.isPlaying() ? " playing" : " paused") + "; stop shown on " + stop);
        }
    }
}

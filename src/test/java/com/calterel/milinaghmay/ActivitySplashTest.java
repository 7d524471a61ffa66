/*
 * Checks the splash screen: on creation it hides the action bar and shows the intro progress view.
 * Running the main looper at once starts nothing. After a real 4000 ms sleep, idling the looper
 * again must have started ActivitiyHome and finished the splash. A second splash closed early must
 * queue no start of its own.
 */
package com.calterel.milinaghmay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest {

    @Test
    public void splashOpensHomeAfterThreeSecondsAndFinishes() throws InterruptedException {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // A second splash that the user leaves with Back before the delay ends opens nothing.
        Robolectric.buildActivity(ActivitySplash.class).setup().pause().stop().destroy();
        assertFalse(splash.getSupportActionBar().isShowing());
        assertNotNull(splash.findViewById(R.id.intro_progress));

        // Runs every main-thread task due so far, so a start posted without the delay would show
        // up here.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Waits on the wall clock, a second past the three-second delay, before the looper runs
        // again.
        Thread.sleep(4000);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivitiyHome.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // getNextStartedActivity removes each intent it returns, so null means no second start was
        // recorded.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}

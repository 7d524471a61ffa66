/*
 * Exercises the home screen's nine play buttons under Robolectric. Before each test a fresh
 * activity is driven through its whole start-up, with a media-info provider installed first so its
 * players can load tracks. Tests tap buttons by clicking their views. They then read the
 * activity's private player field by reflection and read which drawable resource each button's
 * background was built from. Together these assert how the player moves between states: a first
 * tap starts a track, a second tap pauses it, tapping another button ends the old player for a new
 * one, and destroying the activity ends the current one.
 */
package com.calterel.milinaghmay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.support.v7.app.ActionBar;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ActivitiyHomeTest {
    /**
     * BUTTONS and TRACKS are paired by index, so both must keep the same length and order. The
     * eighth pair's names differ, which means the pairing rests on position alone.
     */
    private static final int[] BUTTONS = {R.id.btndounahiekpakistan, R.id.btn_nayabanaygapakistan,
            R.id.btn_rokskotoroklo, R.id.btn_sadidartihaisona, R.id.btn_kaptandaballa, R.id.btn_allahpeiman,
            R.id.btn_banayganayapakistan, R.id.btn_tabdeeliaagayihaiyaaro, R.id.btn_tabarsaranasgya};
    private static final int[] TRACKS = {R.raw.dounahiekpakistan, R.raw.nayabanaygapakistan,
            R.raw.rokskotoroklo, R.raw.sadidartihaisona, R.raw.kaptandaballa, R.raw.allahpeiman,
            R.raw.banayganayapakistan, R.raw.tabdeeliagayi, R.raw.tabarsaranasgya};

    private ActivityController<ActivitiyHome> controller;
    private ActivitiyHome home;

    @Before
    public void openHome() {
        // The host's media engine: Robolectric's player needs media info for each data source.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // setup() runs create, start, resume and makes the views visible, so buttons can be
        // clicked at once.
        controller = Robolectric.buildActivity(ActivitiyHome.class).setup();
        home = controller.get();
    }

    /**
     * Returns whatever the field holds after the click: the same player, a new one, or the field's
     * current value if the click changed nothing.
     */
    private MediaPlayer tap(int button) {
        home.findViewById(button).performClick();
        return ReflectionHelpers.getField(home, "player");
    }

    /**
     * Reads the resource id the button's background drawable was inflated from, so tests can
     * compare it with R.drawable.play or R.drawable.stop.
     */
    private int shownDrawable(int button) {
        return shadowOf(home.findViewById(button).getBackground()).getCreatedFromResId();
    }

    @Test
    public void homeOpensWithCustomActionBarAdAndNinePlayButtons() {
        // Compares for equality, so any display flag besides the custom view would fail the test.
        assertEquals(ActionBar.DISPLAY_SHOW_CUSTOM, home.getSupportActionBar().getDisplayOptions());
        assertTrue(home.findViewById(R.id.adView) instanceof AdView);
        for (int button : BUTTONS) {
            assertEquals(R.drawable.play, shownDrawable(button));
        }
    }

    @Test
    public void secondTapOnAButtonPausesItsTrack() {
        // No player exists until the first tap.
        assertNull(ReflectionHelpers.getField(home, "player"));
        MediaPlayer player = tap(R.id.btn_kaptandaballa);
        assertEquals(R.raw.kaptandaballa, shadowOf(player).getSourceResId());
        assertEquals(State.STARTED, shadowOf(player).getState());
        assertEquals(R.drawable.stop, shownDrawable(R.id.btn_kaptandaballa));

        // The pause reuses the same player object rather than building another.
        assertSame(player, tap(R.id.btn_kaptandaballa));
        assertEquals(State.PAUSED, shadowOf(player).getState());
        assertEquals(R.drawable.play, shownDrawable(R.id.btn_kaptandaballa));
    }

    @Test
    public void tapOnAnotherButtonSwitchesTracksAndReleasesTheOldPlayer() {
        MediaPlayer first = tap(R.id.btn_allahpeiman);
        MediaPlayer second = tap(R.id.btn_rokskotoroklo);
        assertNotSame(first, second);
        // END means the first player was released, not only stopped.
        assertEquals(State.END, shadowOf(first).getState());
        assertEquals(State.STARTED, shadowOf(second).getState());
        assertEquals(R.raw.rokskotoroklo, shadowOf(second).getSourceResId());
        // Exactly one button, the one playing, shows the stop icon.
        for (int button : BUTTONS) {
            assertEquals(button == R.id.btn_rokskotoroklo ? R.drawable.stop : R.drawable.play, shownDrawable(button));
        }

        // Back to the first track: it plays again rather than pausing the second.
        MediaPlayer third = tap(R.id.btn_allahpeiman);
        assertEquals(R.raw.allahpeiman, shadowOf(third).getSourceResId());
        assertEquals(State.STARTED, shadowOf(third).getState());
        assertEquals(State.END, shadowOf(second).getState());
        assertEquals(R.drawable.stop, shownDrawable(R.id.btn_allahpeiman));
        assertEquals(R.drawable.play, shownDrawable(R.id.btn_rokskotoroklo));

        // Tearing the activity down through pause, stop and destroy must release the player that
        // is still playing.
        controller.pause().stop().destroy();
        assertEquals(State.END, shadowOf(third).getState());
    }

    @Test
    public void eachButtonPlaysItsOwnTrack() {
        for (int i = 0; i < BUTTONS.length; i++) {
            // Each tap after the first switches from the previous button's player. The check
            // compares entry names rather than raw ids.
            assertEquals(home.getResources().getResourceEntryName(TRACKS[i]),
                    home.getResources().getResourceEntryName(shadowOf(tap(BUTTONS[i])).getSourceResId()));
        }
    }

    @Test
    public void playerCheckerPausesAllTracksButTabarsaranasgya() {
        // After playerChecker() the tabarsaranasgya track is still STARTED, while the
        // sadidartihaisona track below ends up PAUSED.
        MediaPlayer player = tap(R.id.btn_tabarsaranasgya);
        home.playerChecker();
        assertEquals(State.STARTED, shadowOf(player).getState());

        player = tap(R.id.btn_sadidartihaisona);
        home.playerChecker();
        assertEquals(State.PAUSED, shadowOf(player).getState());
    }
}

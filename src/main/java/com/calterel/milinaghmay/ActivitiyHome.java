/*
 * Plays one of nine audio tracks at a time from image buttons and loads a banner ad. onCreate
 * wires each button to its own toggle method. Every toggle pauses the track marked as playing and
 * clears the other flags, then either starts its own track in a new MediaPlayer or pauses it if
 * its flag was already set. The nine int flags and the one player field are the shared state, and
 * after any toggle at most one flag is 1. Button backgrounds follow the flags: stop for the
 * playing track, play for the rest.
 */
package com.calterel.milinaghmay;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reached from the splash screen, which starts it and then finishes itself.
 */
public class ActivitiyHome extends AppCompatActivity {
    /**
     * The buttons change backgrounds only through the toggle methods. Those set stop on the
     * started track's button and play on the other eight, or play on a track's own button when
     * pausing it.
     */
    ImageView btndounahiekpakistan;
    ImageView btnnayabanaygapakistan;
    ImageView btnrokskotoroklo;
    ImageView btnsadidartihaisona;
    ImageView btnkaptandaballa;
    ImageView btnallahpeiman;
    ImageView btnbanayganayapakistan;
    ImageView btntabdeeliaagayihaiyaaro;
    ImageView btntabarsaranasgya;
    RelativeLayout readQuran;
    /**
     * Assigned in onCreate before any listener is registered. The toggle methods pass it to
     * MediaPlayer.create, so it is the activity itself.
     */
    Context context;
    /**
     * One flag per track: 1 after its track was started, 0 after its own button paused it or
     * another track was started. Int fields default to 0, so every track starts in the
     * not-playing state.
     */
    int sadidartihaisona = 0;
    /**
     * The remaining eight flags, with the same meaning as sadidartihaisona. Each toggle method
     * lists the other eight flags in its condition and in its reset chain. Adding a track
     * therefore means adding its flag to every one of those lists and its button to every
     * background block.
     */
    int kaptandaballa, tabdeeliaagayihaiyaaro, tabarsaranasgya, allahpeiman, dounahiekpakistan, nayabanaygapakistan, rokskotoroklo, banayganayapakistan;

    /**
     * Null until the first track starts. Every start releases the previous instance and
     * overwrites it with a new one, so only the latest player can be paused through this field.
     */
    private MediaPlayer player;
    /**
     * Banner view found in onCreate; one ad request is loaded into it each time the activity is
     * created.
     */
    private AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, since they look up views
        // inside it.
        setContentView(R.layout.activity_home);

        // The ads SDK is initialized with the app id once per onCreate, before the banner's
        // request is loaded.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        adView = findViewById(R.id.adView);
        // The request registers one test device id, so that device receives test ads instead of
        // live ones.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        // The ad loads in the background; the rest of onCreate does not wait for it.
        adView.loadAd(adRequest);

        // setDisplayOptions with a single flag replaces all display options. The title and home
        // areas are turned off, and only a custom view, if one is set, is shown.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        context = this;
        btndounahiekpakistan = findViewById(R.id.btndounahiekpakistan);
        // Each anonymous listener keeps a reference to the activity and only forwards the click to
        // its track's toggle method; all playback state lives in those methods.
        btndounahiekpakistan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                songdounahiekpakistan();
            }
        });

        btnnayabanaygapakistan = findViewById(R.id.btn_nayabanaygapakistan);
        btnnayabanaygapakistan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                songnayabanaygapakistan();

            }
        });
        btnrokskotoroklo = findViewById(R.id.btn_rokskotoroklo);
        btnrokskotoroklo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                songrokskotoroklo();

            }
        });
        btnsadidartihaisona = findViewById(R.id.btn_sadidartihaisona);
        btnsadidartihaisona.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                songsadidartihaisona();

            }
        });
        // setOnClickListener replaces the listener set earlier for this button. Repeating the
        // lookup and registration still leaves btnrokskotoroklo with one handler that calls
        // songrokskotoroklo.
        btnrokskotoroklo = findViewById(R.id.btn_rokskotoroklo);
        btnrokskotoroklo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                songrokskotoroklo();

            }
        });
        btnkaptandaballa = findViewById(R.id.btn_kaptandaballa);
        btnkaptandaballa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                songkaptandaballa();

            }
        });
        btnrokskotoroklo = findViewById(R.id.btn_rokskotoroklo);
        btnrokskotoroklo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                songrokskotoroklo();
            }
        });
        btnallahpeiman = findViewById(R.id.btn_allahpeiman);
        btnallahpeiman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                songallahpeiman();
            }
        });
        btnrokskotoroklo = findViewById(R.id.btn_rokskotoroklo);
        btnrokskotoroklo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                songrokskotoroklo();
            }
        });
        btnbanayganayapakistan = findViewById(R.id.btn_banayganayapakistan);
        btnbanayganayapakistan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                songbanayganayapakistan();
            }
        });
        btntabdeeliaagayihaiyaaro = findViewById(R.id.btn_tabdeeliaagayihaiyaaro);

        btntabdeeliaagayihaiyaaro.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // songtabdeeliaagayihaiyaaro plays the tabdeeliagayi raw file and drives the
                // tabdeeliaagayihaiyaaro flag.
                songtabdeeliaagayihaiyaaro();
            }
        });
        btntabarsaranasgya = findViewById(R.id.btn_tabarsaranasgya);

        btntabarsaranasgya.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                songtabarsaranasgya();
            }
        });



    }

    /**
     * Pauses the shared player if any flag except tabarsaranasgya is 1, without clearing that flag
     * or changing any button. Because the flag stays 1, the next press of that track's button
     * takes its pause branch instead of starting the track again.
     */
    public void playerChecker() {
        if (dounahiekpakistan == 1 || rokskotoroklo == 1 || banayganayapakistan == 1 ||
                sadidartihaisona == 1 || allahpeiman == 1 || kaptandaballa == 1 || tabdeeliaagayihaiyaaro == 1 || nayabanaygapakistan == 1) {
            // The instance is paused, not released, so it remains in player for the next toggle to
            // release.
            player.pause();

        }
    }


    /**
     * Toggles the tabdeeliaagayihaiyaaro track; the other track methods follow the same steps.
     * Example: with rokskotoroklo playing, a press here pauses that instance and zeroes its flag.
     * Since this flag is 0, it then releases the instance, creates and starts this track, and
     * marks this button stop. A second press finds no other flag set and this flag at 1, so it
     * pauses and shows play. A third press finds the flag at 0 again, releases the paused instance
     * and starts a new one, so playback restarts from the beginning instead of resuming.
     */
    public void songtabdeeliaagayihaiyaaro() {
        // Only the other tracks' flags are tested. This block pauses the playing track when a
        // different button is pressed and is skipped when this track's own button is pressed.
        if (dounahiekpakistan == 1 || rokskotoroklo == 1 || tabarsaranasgya == 1 ||
                sadidartihaisona == 1 || kaptandaballa == 1 || allahpeiman == 1 || banayganayapakistan == 1 || nayabanaygapakistan == 1) {
            // Whenever this block runs, this track's flag is 0, because at most one flag is 1. The
            // start branch below therefore always follows.
            player.pause();
            // The chained assignment sets all eight other flags to 0. Together with this method's
            // own flag update, that keeps at most one flag at 1.
            dounahiekpakistan = rokskotoroklo = tabarsaranasgya = sadidartihaisona = kaptandaballa = allahpeiman = banayganayapakistan = nayabanaygapakistan = 0;
        }
        if (tabdeeliaagayihaiyaaro == 0) {
            // player is null only before the first start. The old instance is released before the
            // field is overwritten, because once overwritten nothing can reach it to free its
            // resources.
            if (player != null) {
                player.release();
            }
            // MediaPlayer.create returns an already prepared player, so start can follow without a
            // prepare call.
            player = MediaPlayer.create(context, R.raw.tabdeeliagayi);
            tabdeeliaagayihaiyaaro = 1;
            player.start();
            // The first block has already cleared the other flags, so the method no longer knows
            // which button showed stop. It resets all eight other buttons to play.
            btntabdeeliaagayihaiyaaro.setBackgroundResource(R.drawable.stop);
            btnnayabanaygapakistan.setBackgroundResource(R.drawable.play);
            btnrokskotoroklo.setBackgroundResource(R.drawable.play);
            btnsadidartihaisona.setBackgroundResource(R.drawable.play);
            btnkaptandaballa.setBackgroundResource(R.drawable.play);
            btntabarsaranasgya.setBackgroundResource(R.drawable.play);
            btnallahpeiman.setBackgroundResource(R.drawable.play);
            btnbanayganayapakistan.setBackgroundResource(R.drawable.play);
            btndounahiekpakistan.setBackgroundResource(R.drawable.play);


        } else {
            // Starting another track clears this flag, so player still refers to this track's
            // instance.
            player.pause();
            // Only this track's flag and button change. The paused instance stays in player and is
            // released on the next start or in onDestroy.
            tabdeeliaagayihaiyaaro = 0;
            btntabdeeliaagayihaiyaaro.setBackgroundResource(R.drawable.play);
        }
    }

    /**
     * Toggles the tabarsaranasgya track with the same steps as songtabdeeliaagayihaiyaaro.
     */
    public void songtabarsaranasgya() {
        if (dounahiekpakistan == 1 || rokskotoroklo == 1 || banayganayapakistan == 1 || tabdeeliaagayihaiyaaro == 1 || allahpeiman == 1
                || kaptandaballa == 1 || sadidartihaisona == 1 || nayabanaygapakistan == 1) {
            player.pause();
            dounahiekpakistan = rokskotoroklo = banayganayapakistan = tabdeeliaagayihaiyaaro = allahpeiman = kaptandaballa = sadidartihaisona = nayabanaygapakistan = 0;
        }
        if (tabarsaranasgya == 0) {
            if (player != null) {
                player.release();
            }
            player = MediaPlayer.create(context, R.raw.tabarsaranasgya);
            tabarsaranasgya = 1;
            player.start();
            btntabarsaranasgya.setBackgroundResource(R.drawable.stop);
            btnnayabanaygapakistan.setBackgroundResource(R.drawable.play);
            btnrokskotoroklo.setBackgroundResource(R.drawable.play);
            btnbanayganayapakistan.setBackgroundResource(R.drawable.play);
            btnsadidartihaisona.setBackgroundResource(R.drawable.play);
            btnkaptandaballa.setBackgroundResource(R.drawable.play);
            btntabdeeliaagayihaiyaaro.setBackgroundResource(R.drawable.play);
            btndounahiekpakistan.setBackgroundResource(R.drawable.play);
            btnallahpeiman.setBackgroundResource(R.drawable.play);

        } else {
            player.pause();
            tabarsaranasgya = 0;
            btntabarsaranasgya.setBackgroundResource(R.drawable.play);
        }
    }

    /**
     * Toggles the nayabanaygapakistan track. The steps match songtabdeeliaagayihaiyaaro.
     */
    public void songnayabanaygapakistan() {
        if (dounahiekpakistan == 1 || rokskotoroklo == 1 || tabarsaranasgya == 1 || banayganayapakistan == 1
                || allahpeiman == 1 || kaptandaballa == 1 || sadidartihaisona == 1 || tabdeeliaagayihaiyaaro == 1) {
            player.pause();
            dounahiekpakistan = rokskotoroklo = tabarsaranasgya = banayganayapakistan = allahpeiman = kaptandaballa = sadidartihaisona = tabdeeliaagayihaiyaaro = 0;

        }
        if (nayabanaygapakistan == 0) {
            if (player != null) {
                player.release();
            }
            player = MediaPlayer.create(context, R.raw.nayabanaygapakistan);
            nayabanaygapakistan = 1;
            player.start();
            btnnayabanaygapakistan.setBackgroundResource(R.drawable.stop);
            btntabdeeliaagayihaiyaaro.setBackgroundResource(R.drawable.play);
            btnrokskotoroklo.setBackgroundResource(R.drawable.play);
            btntabarsaranasgya.setBackgroundResource(R.drawable.play);
            btnbanayganayapakistan.setBackgroundResource(R.drawable.play);
            btndounahiekpakistan.setBackgroundResource(R.drawable.play);
            btnkaptandaballa.setBackgroundResource(R.drawable.play);
            btnallahpeiman.setBackgroundResource(R.drawable.play);
            btnsadidartihaisona.setBackgroundResource(R.drawable.play);

        } else {
            player.pause();
            nayabanaygapakistan = 0;
            btnnayabanaygapakistan.setBackgroundResource(R.drawable.play);
        }

    }

    /**
     * Toggles the sadidartihaisona track. The steps match songtabdeeliaagayihaiyaaro.
     */
    public void songsadidartihaisona() {
        if (dounahiekpakistan == 1 || rokskotoroklo == 1 || tabarsaranasgya == 1 || kaptandaballa == 1 || allahpeiman == 1 || banayganayapakistan == 1 || tabdeeliaagayihaiyaaro == 1 || nayabanaygapakistan == 1) {
            player.pause();
            dounahiekpakistan = rokskotoroklo = tabarsaranasgya = kaptandaballa = allahpeiman = banayganayapakistan = tabdeeliaagayihaiyaaro = nayabanaygapakistan = 0;
        }
        if (sadidartihaisona == 0) {
            if (player != null) {
                player.release();
            }
            player = MediaPlayer.create(context, R.raw.sadidartihaisona);
            sadidartihaisona = 1;
            player.start();
            btnsadidartihaisona.setBackgroundResource(R.drawable.stop);
            btnnayabanaygapakistan.setBackgroundResource(R.drawable.play);
            btnbanayganayapakistan.setBackgroundResource(R.drawable.play);
            btntabarsaranasgya.setBackgroundResource(R.drawable.play);
            btnkaptandaballa.setBackgroundResource(R.drawable.play);
            btnrokskotoroklo.setBackgroundResource(R.drawable.play);
            btntabdeeliaagayihaiyaaro.setBackgroundResource(R.drawable.play);
            btndounahiekpakistan.setBackgroundResource(R.drawable.play);
            btnallahpeiman.setBackgroundResource(R.drawable.play);

        } else {
            player.pause();
            sadidartihaisona = 0;
            btnsadidartihaisona.setBackgroundResource(R.drawable.play);
        }
    }

    /**
     * Toggles the kaptandaballa track. The steps match songtabdeeliaagayihaiyaaro.
     */
    public void songkaptandaballa() {
        if (dounahiekpakistan == 1 || rokskotoroklo == 1 || sadidartihaisona == 1 || tabarsaranasgya == 1 || banayganayapakistan == 1
                || allahpeiman == 1 || tabdeeliaagayihaiyaaro == 1 || nayabanaygapakistan == 1) {
            player.pause();
            dounahiekpakistan = rokskotoroklo = sadidartihaisona = tabarsaranasgya = banayganayapakistan = allahpeiman = tabdeeliaagayihaiyaaro = nayabanaygapakistan = 0;
        }
        if (kaptandaballa == 0) {
            if (player != null) {
                player.release();
            }
            player = MediaPlayer.create(context, R.raw.kaptandaballa);
            kaptandaballa = 1;
            player.start();
            btnkaptandaballa.setBackgroundResource(R.drawable.stop);
            btnnayabanaygapakistan.setBackgroundResource(R.drawable.play);
            btntabarsaranasgya.setBackgroundResource(R.drawable.play);
            btnbanayganayapakistan.setBackgroundResource(R.drawable.play);
            btnrokskotoroklo.setBackgroundResource(R.drawable.play);
            btntabdeeliaagayihaiyaaro.setBackgroundResource(R.drawable.play);
            btndounahiekpakistan.setBackgroundResource(R.drawable.play);
            btnallahpeiman.setBackgroundResource(R.drawable.play);
            btnsadidartihaisona.setBackgroundResource(R.drawable.play);

        } else {
            player.pause();
            kaptandaballa = 0;
            btnkaptandaballa.setBackgroundResource(R.drawable.play);
        }
    }

    /**
     * Toggles the banayganayapakistan track. The steps match songtabdeeliaagayihaiyaaro.
     */
    public void songbanayganayapakistan() {
        if (dounahiekpakistan == 1 || rokskotoroklo == 1 || tabarsaranasgya == 1 || sadidartihaisona == 1 || allahpeiman == 1
                || kaptandaballa == 1 || tabdeeliaagayihaiyaaro == 1 || nayabanaygapakistan == 1) {
            player.pause();
            dounahiekpakistan = rokskotoroklo = tabarsaranasgya = sadidartihaisona = allahpeiman = kaptandaballa = tabdeeliaagayihaiyaaro = nayabanaygapakistan = 0;

        }
        if (banayganayapakistan == 0) {
            if (player != null) {
                player.release();
            }
            player = MediaPlayer.create(context, R.raw.banayganayapakistan);
            banayganayapakistan = 1;
            player.start();
            btnbanayganayapakistan.setBackgroundResource(R.drawable.stop);
            btnsadidartihaisona.setBackgroundResource(R.drawable.play);
            btntabarsaranasgya.setBackgroundResource(R.drawable.play);
            btnkaptandaballa.setBackgroundResource(R.drawable.play);
            btnallahpeiman.setBackgroundResource(R.drawable.play);
            btnnayabanaygapakistan.setBackgroundResource(R.drawable.play);
            btnrokskotoroklo.setBackgroundResource(R.drawable.play);
            btntabdeeliaagayihaiyaaro.setBackgroundResource(R.drawable.play);
            btndounahiekpakistan.setBackgroundResource(R.drawable.play);
        } else {
            player.pause();
            banayganayapakistan = 0;
            btnbanayganayapakistan.setBackgroundResource(R.drawable.play);
        }
    }

    /**
     * Toggles the dounahiekpakistan track with the same steps as songtabdeeliaagayihaiyaaro.
     */
    public void songdounahiekpakistan() {
        if (rokskotoroklo == 1 || banayganayapakistan == 1 || tabarsaranasgya == 1
                || sadidartihaisona == 1 || allahpeiman == 1 || kaptandaballa == 1 || tabdeeliaagayihaiyaaro == 1 || nayabanaygapakistan == 1) {

            player.pause();
            rokskotoroklo = banayganayapakistan = tabarsaranasgya = sadidartihaisona = allahpeiman = kaptandaballa = tabdeeliaagayihaiyaaro = nayabanaygapakistan = 0;

        }
        if (dounahiekpakistan == 0) {
            if (player != null) {
                player.release();
            }
            player = MediaPlayer.create(context, R.raw.dounahiekpakistan);
            dounahiekpakistan = 1;
            player.start();
            btndounahiekpakistan.setBackgroundResource(R.drawable.stop);
            btnnayabanaygapakistan.setBackgroundResource(R.drawable.play);
            btnrokskotoroklo.setBackgroundResource(R.drawable.play);
            btntabarsaranasgya.setBackgroundResource(R.drawable.play);
            btnbanayganayapakistan.setBackgroundResource(R.drawable.play);
            btnkaptandaballa.setBackgroundResource(R.drawable.play);
            btnallahpeiman.setBackgroundResource(R.drawable.play);
            btnsadidartihaisona.setBackgroundResource(R.drawable.play);
            btntabdeeliaagayihaiyaaro.setBackgroundResource(R.drawable.play);
        } else {
            player.pause();
            dounahiekpakistan = 0;
            btndounahiekpakistan.setBackgroundResource(R.drawable.play);
        }
    }

    /**
     * Toggles the rokskotoroklo track. The steps match songtabdeeliaagayihaiyaaro.
     */
    public void songrokskotoroklo() {
        if (dounahiekpakistan == 1 || banayganayapakistan == 1 || tabarsaranasgya == 1 || kaptandaballa == 1 || allahpeiman == 1
                || sadidartihaisona == 1 || tabdeeliaagayihaiyaaro == 1 || nayabanaygapakistan == 1) {
            player.pause();
            dounahiekpakistan = banayganayapakistan = tabarsaranasgya = kaptandaballa = allahpeiman = sadidartihaisona = tabdeeliaagayihaiyaaro = nayabanaygapakistan = 0;
        }
        if (rokskotoroklo == 0) {
            if (player != null) {
                player.release();
            }
            player = MediaPlayer.create(context, R.raw.rokskotoroklo);
            rokskotoroklo = 1;
            player.start();
            btnrokskotoroklo.setBackgroundResource(R.drawable.stop);
            btnnayabanaygapakistan.setBackgroundResource(R.drawable.play);
            btndounahiekpakistan.setBackgroundResource(R.drawable.play);
            btntabarsaranasgya.setBackgroundResource(R.drawable.play);
            btnbanayganayapakistan.setBackgroundResource(R.drawable.play);
            btnkaptandaballa.setBackgroundResource(R.drawable.play);
            btnallahpeiman.setBackgroundResource(R.drawable.play);
            btnsadidartihaisona.setBackgroundResource(R.drawable.play);
            btntabdeeliaagayihaiyaaro.setBackgroundResource(R.drawable.play);
        } else {
            player.pause();
            rokskotoroklo = 0;
            btnrokskotoroklo.setBackgroundResource(R.drawable.play);
        }
    }

    /**
     * Toggles the allahpeiman track. The steps match songtabdeeliaagayihaiyaaro.
     */
    public void songallahpeiman() {
        if (dounahiekpakistan == 1 || rokskotoroklo == 1 || tabarsaranasgya == 1 || sadidartihaisona == 1 || kaptandaballa == 1
                || tabdeeliaagayihaiyaaro == 1 || nayabanaygapakistan == 1 || banayganayapakistan == 1) {
            player.pause();
            dounahiekpakistan = rokskotoroklo = tabarsaranasgya = sadidartihaisona = kaptandaballa = tabdeeliaagayihaiyaaro = nayabanaygapakistan = banayganayapakistan = 0;
        }
        if (allahpeiman == 0) {
            if (player != null) {
                player.release();
            }
            player = MediaPlayer.create(context, R.raw.allahpeiman);
            allahpeiman = 1;
            player.start();
            btnallahpeiman.setBackgroundResource(R.drawable.stop);
            btnnayabanaygapakistan.setBackgroundResource(R.drawable.play);
            btntabarsaranasgya.setBackgroundResource(R.drawable.play);
            btnkaptandaballa.setBackgroundResource(R.drawable.play);
            btnrokskotoroklo.setBackgroundResource(R.drawable.play);
            btnsadidartihaisona.setBackgroundResource(R.drawable.play);
            btntabdeeliaagayihaiyaaro.setBackgroundResource(R.drawable.play);
            btndounahiekpakistan.setBackgroundResource(R.drawable.play);
            btnbanayganayapakistan.setBackgroundResource(R.drawable.play);

        } else {
            player.pause();
            allahpeiman = 0;
            btnallahpeiman.setBackgroundResource(R.drawable.play);
        }
    }

    @Override
    protected void onDestroy() {
        // The player would otherwise keep sounding after the screen is gone.
        if (player != null) {
            // A paused instance is also released here, since pausing in the toggle methods never
            // frees it.
            player.release();
        }
        super.onDestroy();
    }


    /**
     * Copies everything left in the input to the output in 1024-byte chunks. It neither flushes
     * nor closes either stream, so the caller owns both.
     */
    private void copyFile(InputStream in, OutputStream out) throws IOException {
        // The buffer is reused on every pass, and only its first read bytes are valid each time.
        byte[] buffer = new byte[1024];
        int read;
        // Only -1, which read returns at end of stream, ends the loop. An IOException from either
        // stream propagates to the caller.
        while ((read = in.read(buffer)) != -1) {
            // Only the count just read is written, because the last chunk is usually partial. For
            // example, a 2500-byte stream is copied as 1024, 1024 and 452 bytes.
            out.write(buffer, 0, read);
        }
    }


}

/*
 * Serves as the start menu, with buttons for level selection and the about screen, a banner ad,
 * and a sound toggle. The "isVolumeOn" preference is the one all screens read on resume: here,
 * toggleAudioSound writes it and pauses or starts the shared player field, while onResume creates
 * the looping player or shows the muted icon. onPause stops and releases the player and clears the
 * field, so toggleAudioSound must cope with both a live player and a null one.
 */
package com.garlevo.worldflags;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity {
    /**
     * Created in onResume or toggleAudioSound and released in onPause; it is null whenever the
     * screen resumed muted and sound has not been switched on since.
     */
    MediaPlayer player;

    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences mPrefs = getSharedPreferences("WorldFlagPreferenceName", MODE_PRIVATE);
        boolean volumn_status = mPrefs.getBoolean("isVolumeOn", true);

        if (volumn_status == true) {
            player = MediaPlayer.create(this, R.raw.bgmusic);
            player.setLooping(true);
            player.setVolume(1.0f, 1.0f);
            player.start();
        } else {
            // Only the muted case sets the icon here, so the sound-on icon comes from the layout
            // or from an earlier toggle.
            ImageButton volumeIcon = findViewById(R.id.volumeIcon);
            volumeIcon.setImageResource(R.drawable.sound_off);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        Log.d("mBackgroundSound", "onPause====");
        if(player != null && player.isPlaying())
            player.stop();
        if (player != null)
            player.release();
        player = null;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Fonts are applied only on create, because unlike the other screens this one does not
        // reapply them on resume or restart.
        Typeface mTypeface = Typeface.createFromAsset(getAssets(), "fonts/Litera-Bold.ttf");
        TextView startGameButton = findViewById(R.id.startGameButton);
        startGameButton.setTypeface(mTypeface);

        TextView aboutButton = findViewById(R.id.aboutButton);
        aboutButton.setTypeface(mTypeface);

        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest mAdRequest = new AdRequest.Builder().build();
        mAdView.loadAd(mAdRequest);
    }

    /**
     * Only the fullscreen flag is restored here, since the system can clear it while another
     * activity is in front.
     */
    protected void onRestart()
    {
        super.onRestart();
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
    }
    /**
     * The start button grows to 1.5x and shrinks back over 200 ms each way, and the
     * level-selection screen is started only when that animation ends.
     */
    public void onStartButtonClicked(View v){
        final TextView startGameButton = findViewById(R.id.startGameButton);
        startGameButton.animate().scaleX(1.5f).scaleY(1.5f).setDuration(200).withEndAction(new Runnable() {
            @Override
            public void run() {
                startGameButton.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(MainActivity.this, LevelSelectionActivity.class));
                    }
                });
            }
        });
    }
    /**
     * The same two-step scale animation, this time ending by opening the about screen.
     */
    public void onAboutButtonClicked(View v){
        final TextView aboutButton = findViewById(R.id.aboutButton);
        aboutButton.animate().scaleX(1.5f).scaleY(1.5f).setDuration(200).withEndAction(new Runnable() {
            @Override
            public void run() {
                aboutButton.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(MainActivity.this, AboutGameActivity.class));
                    }
                });
            }
        });
    }

    /**
     * Flips the stored flag. Going from true to false shows the sound_off icon and pauses
     * playback. Going from false to true shows the sound_on icon and either resumes the existing
     * player or creates a new one.
     */
    public void toggleAudioSound(View v) {
        SharedPreferences mPrefs = getSharedPreferences("WorldFlagPreferenceName", MODE_PRIVATE);
        boolean volumn_status = mPrefs.getBoolean("isVolumeOn", true);
        if (volumn_status == true) {
            // apply() updates the in-memory value immediately, so the next getBoolean sees the
            // new setting.
            SharedPreferences.Editor editor = getSharedPreferences("WorldFlagPreferenceName", MODE_PRIVATE).edit();
            editor.putBoolean("isVolumeOn", false);
            editor.apply();
            ImageButton volumeIcon = findViewById(R.id.volumeIcon);
            volumeIcon.setImageResource(R.drawable.sound_off);
            // When the flag was true, onResume created the player, so it is used here without a
            // null check. Pause rather than stop keeps it prepared, so a later toggle can resume
            // it with start().
            if (player.isPlaying()) {
                player.pause();
            }
        } else {
            SharedPreferences.Editor editor = getSharedPreferences("WorldFlagPreferenceName", MODE_PRIVATE).edit();
            editor.putBoolean("isVolumeOn", true);
            editor.apply();
            ImageButton volumeIcon = findViewById(R.id.volumeIcon);
            volumeIcon.setImageResource(R.drawable.sound_on);
            // A player paused by an earlier toggle is resumed here. The field is null when the
            // screen resumed while muted, because onResume then creates no player.
            if (player != null) {
                if (!player.isPlaying()) {
                    player.start();
                }
            } else {
                // Built with the same settings as in onResume, so onPause stops and releases it
                // the same way.
                player = MediaPlayer.create(this, R.raw.bgmusic);
                player.setLooping(true);
                player.setVolume(1.0f, 1.0f);
                player.start();
            }
        }
    }
}

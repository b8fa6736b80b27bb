/*
 * Shows a screen whose only control closes it, and plays looping background music while it is in
 * the foreground if the shared "isVolumeOn" preference is true, which is the default when unset.
 * The player is created in onResume and stopped and released in onPause, so each visible period
 * gets a fresh instance.
 */
package com.garlevo.worldflags;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class AboutGameActivity extends AppCompatActivity {
    MediaPlayer player;

    @Override
    public void onPause() {
        super.onPause();
        if (player != null && player.isPlaying())
            player.stop();
        if (player != null)
            player.release();
        // Cleared so that a later onPause, with no player created in between, skips stop and
        // release on an instance already released.
        player = null;
    }
    @Override
    protected void onResume() {
        super.onResume();

        SharedPreferences mPrefs = getSharedPreferences("WorldFlagPreferenceName", MODE_PRIVATE);
        boolean volumn_status = mPrefs.getBoolean("isVolumeOn", true);

        if (volumn_status  == true){
            player = MediaPlayer.create(this, R.raw.bgmusic);
            player.setLooping(true);
            player.setVolume(1.0f, 1.0f);
            player.start();
        }

        setScreenFonts();
    }
    @Override
    protected  void  onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutgame);
        setScreenFonts();

        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);

    }
    void setScreenFonts(){
        Typeface mTypeface = Typeface.createFromAsset(getAssets(), "fonts/Litera-Bold.ttf");
        TextView backButton = findViewById(R.id.backButton);
        backButton.setTypeface(mTypeface);
    }
    public void onBackButtonClicked(View v){
        finish();
    }
}

/*
 * Lets the player choose a difficulty and starts the game screen with that level's country list.
 * Each level button first scales itself up to 1.5x and back over 200 ms each way, and only at the
 * end of that animation builds a bundle with "passedArray" (the names from CountryNames) and
 * "levelType" ("Easy", "Medium" or "Difficult"). A banner ad loads once when the screen is
 * created. The fullscreen flag and the fonts are set again in onRestart, and background music is
 * created on resume and released on pause according to "isVolumeOn".
 */
package com.garlevo.worldflags;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class LevelSelectionActivity extends AppCompatActivity {
    /**
     * Non-null only while the screen is resumed with volume on, and released and cleared in
     * onPause.
     */
    MediaPlayer player;

    @Override
    public void onPause() {
        super.onPause();
        if (player != null && player.isPlaying())
            player.stop();
        if (player != null)
            player.release();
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

        // Fonts are also applied in onCreate and onRestart; calling this again only sets the same
        // typeface once more.
        setScreenFonts();

    }

    protected  void  onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_levelseletion);
        setScreenFonts();

        // Set here and again in onRestart, because the system can clear this flag after the
        // activity has left the screen.
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);

        // The layout must contain an AdView with id adView, and it is loaded once per activity
        // instance.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest mAdRequest = new AdRequest.Builder().build();
        mAdView.loadAd(mAdRequest);
    }
    void setScreenFonts(){
        Typeface mTypeface = Typeface.createFromAsset(getAssets(), "fonts/Litera-Bold.ttf");
        TextView easyLevelFlags = findViewById(R.id.easyLevelFlags);
        easyLevelFlags.setTypeface(mTypeface);

        TextView mediumLevelFlags = findViewById(R.id.mediumLevelFlags);
        mediumLevelFlags.setTypeface(mTypeface);

        TextView difficultLevelFlags = findViewById(R.id.difficultLevelFlags);
        difficultLevelFlags.setTypeface(mTypeface);

        TextView backButton = findViewById(R.id.backButton);
        backButton.setTypeface(mTypeface);
    }
    /**
     * Runs when the user comes back from a screen this one started, such as the game or the
     * completion screen.
     */
    protected void onRestart()
    {
        super.onRestart();
        setScreenFonts();

        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
    }
    /**
     * The launch happens in the end action of the shrink animation, so GameActivity starts about
     * 400 ms after the tap (200 ms to grow, 200 ms to shrink back).
     */
    public void onEasyLevelClicked(View v){
        v.animate().scaleX(1.5f).scaleY(1.5f).setDuration(200).withEndAction(new Runnable() {
            @Override
            public void run() {
                v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        String[] easyCountryNames = CountryNames.getEasyCountryNames();
                        Bundle b = new Bundle();

                        // "passedArray" and "levelType" are the keys GameActivity is given; the
                        // three level handlers differ only in the array and the label.
                        b.putStringArray("passedArray", easyCountryNames);
                        b.putString("levelType", "Easy");
                        Intent nextIntent = new Intent(LevelSelectionActivity.this, GameActivity.class);
                        nextIntent.putExtras(b);
                        startActivity(nextIntent);
                    }
                });
            }
        });
    }

    public void onMediumLevelClicked(View v){
        v.animate().scaleX(1.5f).scaleY(1.5f).setDuration(200).withEndAction(new Runnable() {
            @Override
            public void run() {
                v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        String[] mediumCountryNames = CountryNames.getMediumCountryNames();
                        Bundle b = new Bundle();

                        b.putStringArray("passedArray", mediumCountryNames);
                        b.putString("levelType", "Medium");
                        Intent nextIntent = new Intent(LevelSelectionActivity.this, GameActivity.class);
                        nextIntent.putExtras(b);
                        startActivity(nextIntent);
                    }
                });
            }
        });
    }

    public void onDifficultLevelClicked(View v){
        v.animate().scaleX(1.5f).scaleY(1.5f).setDuration(200).withEndAction(new Runnable() {
            @Override
            public void run() {
                v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // Difficult uses the full list from CountryNames rather than a third,
                        // separate subset.
                        String[] fullCountryNames = CountryNames.getFullCountryNames();
                        Bundle b = new Bundle();
                        b.putStringArray("passedArray", fullCountryNames);
                        b.putString("levelType", "Difficult");
                        Intent nextIntent = new Intent(LevelSelectionActivity.this, GameActivity.class);
                        nextIntent.putExtras(b);
                        startActivity(nextIntent);
                    }
                });
            }
        });
    }

    /**
     * Finishing returns to whichever screen started this one, normally the main menu.
     */
    public void onBackButtonClicked(View v){
        finish();
    }
}

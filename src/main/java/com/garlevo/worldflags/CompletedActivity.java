/*
 * Shows the result of a finished level: the level type and the correct, wrong and skipped counts
 * all come from the launching intent's extras. An interstitial ad is requested when the screen is
 * created, and the done button shows it if it has loaded, then returns to the level-selection
 * screen. Background music follows the same rule as the other screens: a player is created on
 * resume when "isVolumeOn" is true and released on pause.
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
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class CompletedActivity extends AppCompatActivity {
    /**
     * Non-null only between an onResume with volume on and the next onPause.
     */
    MediaPlayer player;
    private InterstitialAd mInterstitialAd;
    @Override
    public void onPause() {
        super.onPause();
        if(player != null && player.isPlaying())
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

        // When muted, player stays null, and onPause checks for that before touching it.
        if (volumn_status  == true){
            player = MediaPlayer.create(this, R.raw.bgmusic);
            player.setLooping(true);
            player.setVolume(1.0f, 1.0f);
            player.start();
        }

        // Runs on every resume as well as in onCreate, so the labels are rebuilt from the same
        // intent extras each time the screen returns.
        setScreenFonts();
    }

    protected  void  onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_completed);

        // Requested once per activity instance, well before the done button is pressed, so the ad
        // has time to load while the results are shown.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        // The callbacks only log; navigation never waits on any of them.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.i("Ads", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.i("Ads", "onAdFailedToLoad");
            }

            @Override
            public void onAdOpened() {
                Log.i("Ads", "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                Log.i("Ads", "onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                Log.i("Ads", "onAdClosed");
            }
        });


        setScreenFonts();

        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);

    }

    void setScreenFonts(){
        // The intent must carry extras, because getExtras() returns null when there are none and b
        // is used below without a check. A missing levelType shows as "null" in the title, and a
        // missing count shows 0. For example, levelType "Easy" with correctValue 7 gives the title
        // "World Flags Easy Level Completed" and the correct label "7".
        Bundle b = getIntent().getExtras();
        Typeface mTypeface = Typeface.createFromAsset(getAssets(), "fonts/Litera-Bold.ttf");
        TextView titleText = findViewById(R.id.titleText);
        titleText.setText("World Flags "+ b.getString("levelType") +" Level Completed");
        titleText.setTypeface(mTypeface);

        TextView correctTitle = findViewById(R.id.correctTitle);
        correctTitle.setTypeface(mTypeface);

        TextView correctColon = findViewById(R.id.correctColon);
        correctColon.setTypeface(mTypeface);

        TextView correctValueLabel = findViewById(R.id.correctValueLabel);
        correctValueLabel.setText(""+b.getInt("correctValue"));
        correctValueLabel.setTypeface(mTypeface);

        TextView wrongTitle = findViewById(R.id.wrongTitle);
        wrongTitle.setTypeface(mTypeface);

        TextView wrongColon = findViewById(R.id.wrongColon);
        wrongColon.setTypeface(mTypeface);

        TextView wrongValueLabel = findViewById(R.id.wrongValueLabel);
        wrongValueLabel.setText(""+b.getInt("wrongValue"));
        wrongValueLabel.setTypeface(mTypeface);

        TextView skippedTitle = findViewById(R.id.skippedTitle);
        skippedTitle.setTypeface(mTypeface);

        TextView skippedColon = findViewById(R.id.skippedColon);
        skippedColon.setTypeface(mTypeface);

        TextView skippedValueLabel = findViewById(R.id.skippedValueLabel);
        skippedValueLabel.setText(""+b.getInt("skippedValue"));
        skippedValueLabel.setTypeface(mTypeface);

        TextView doneButtonLabel = findViewById(R.id.doneButtonLabel);
        doneButtonLabel.setTypeface(mTypeface);
    }

    /**
     * Both branches start the level-selection screen with FLAG_ACTIVITY_CLEAR_TOP. If an instance
     * is already in the task, the activities above it are closed rather than a new copy being
     * stacked. When the ad has loaded, it is shown just before that start.
     */
    public void onDoneButtonClicked(View v){
        //show interstitial ad
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

            Intent intent = new Intent(CompletedActivity.this, LevelSelectionActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            // An ad that has not loaded never delays leaving, so the user goes straight on.
            Log.d("TAG", "The interstitial wasn't loaded yet.");
            Intent intent = new Intent(CompletedActivity.this, LevelSelectionActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

    }

}

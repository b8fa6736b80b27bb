/*
 * Runs one quiz round. onCreate shuffles the level's names from the "passedArray" extra and keeps
 * the first ten. showFlag then puts the current flag and four name choices on screen, and each
 * answer or skip bumps one counter and calls nextFlag. nextFlag advances currentFlag until all ten
 * are done, then hands the counts to CompletedActivity. Music is created in onResume only when the
 * stored isVolumeOn setting is true, and released in onPause, so each resume gets a new player.
 */
package com.garlevo.worldflags;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Plays one level: 10 flags drawn without repeats from "passedArray", each with four names to
 * choose from, then opens CompletedActivity with "levelType" and the correct, wrong and skipped
 * counts.
 */
public class GameActivity extends AppCompatActivity {
    /**
     * Also the length of gameCountries. The passed list must hold at least this many names, or
     * subList in onCreate throws.
     */
    static final int FLAGS_PER_GAME = 10;
    /**
     * showFlag fills these buttons in this order from the shuffled options. The array's length
     * sets the number of choices, so length - 1 wrong names are drawn.
     */
    static final int[] ANSWER_BUTTON_IDS = {R.id.firstAnswerButton, R.id.secondAnswerButton,
            R.id.thirdAnswerButton, R.id.fourthAnswerButton};
    MediaPlayer player;
    String[] countryNames;
    List<String> gameCountries;
    /**
     * Index into gameCountries of the flag on screen. It starts at 0 and reaches FLAGS_PER_GAME
     * only when the round ends.
     */
    int currentFlag;
    /**
     * The three counters start at 0, and each click adds one to exactly one of them.
     */
    int correctValue;
    int wrongValue;
    int skippedValue;

    @Override
    public void onPause() {
        super.onPause();
        if (player != null && player.isPlaying())
            player.stop();
        // Released and cleared even when already stopped, so onResume always builds a fresh
        // player. With music off, player is already null and nothing is done.
        if (player != null)
            player.release();
        player = null;
    }

    @Override
    protected void onResume() {
        super.onResume();

        SharedPreferences mPrefs = getSharedPreferences("WorldFlagPreferenceName", MODE_PRIVATE);
        // A missing setting counts as on.
        boolean volumn_status = mPrefs.getBoolean("isVolumeOn", true);

        if (volumn_status  == true){
            player = MediaPlayer.create(this, R.raw.bgmusic);
            player.setLooping(true);
            player.setVolume(1.0f, 1.0f);
            player.start();
        }

        setScreenFonts();
    }

    protected  void  onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);

        countryNames = getIntent().getExtras().getStringArray("passedArray");
        List<String> shuffled = new ArrayList<>(Arrays.asList(countryNames));
        Collections.shuffle(shuffled);
        // Ten random flags without repeats, as long as passedArray lists no name twice.
        gameCountries = shuffled.subList(0, FLAGS_PER_GAME);

        setScreenFonts();
        showFlag();

        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
        // Hides the status bar while the game is shown.
        decorView.setSystemUiVisibility(uiOptions);
    }

    void setScreenFonts(){
        Typeface mTypeface = Typeface.createFromAsset(getAssets(), "fonts/Litera-Bold.ttf");
        for (int id : ANSWER_BUTTON_IDS) {
            TextView answerButton = findViewById(id);
            answerButton.setTypeface(mTypeface);
        }
        TextView skipButton = findViewById(R.id.skipButton);
        skipButton.setTypeface(mTypeface);
    }

    /**
     * The flag drawable of a country: its name in lower case with each run of non-letters as
     * '_', for example "united_kingdom".
     */
    static int getFlagId(Context context, String countryName) {
        // Locale.ROOT keeps the lower-casing independent of the device language. For example,
        // "Antigua and Barbuda" gives antigua_and_barbuda.
        String name = countryName.toLowerCase(Locale.ROOT).replaceAll("[^a-z]+", "_");
        // getIdentifier returns 0 when no drawable has that name.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * Shows the current flag with its country's name and three other names of the level, in
     * random order.
     */
    void showFlag(){
        String answer = gameCountries.get(currentFlag);
        ImageView flagImage = findViewById(R.id.flagImage);
        flagImage.setImageResource(getFlagId(this, answer));

        List<String> others = new ArrayList<>(Arrays.asList(countryNames));
        // remove drops only the first equal name, so a name listed twice in a level could also
        // appear among the wrong choices.
        others.remove(answer);
        Collections.shuffle(others);
        // Takes the first three shuffled other names. This needs at least four names in the level,
        // which the ten-name minimum already ensures.
        List<String> options = new ArrayList<>(others.subList(0, ANSWER_BUTTON_IDS.length - 1));
        options.add(answer);
        // Shuffles again so the right name lands on a random button.
        Collections.shuffle(options);
        for (int i = 0; i < ANSWER_BUTTON_IDS.length; i++) {
            TextView answerButton = findViewById(ANSWER_BUTTON_IDS[i]);
            answerButton.setText(options.get(i));
        }
    }

    public void onAnswerClicked(View v){
        TextView answerButton = findViewById(v.getId());
        // Matches by text, so the right button is identified only because the four option names
        // differ.
        if (answerButton.getText().toString().equals(gameCountries.get(currentFlag))) {
            correctValue++;
        } else {
            wrongValue++;
        }
        nextFlag();
    }

    public void onSkipButtonClicked(View v){
        skippedValue++;
        nextFlag();
    }

    /**
     * After the last flag, the summary replaces this screen, so Back from it does not return to a
     * finished game.
     */
    void nextFlag(){
        // Each answer or skip calls this once, so after the tenth call the three counts sum to 10.
        currentFlag++;
        if (currentFlag < FLAGS_PER_GAME) {
            showFlag();
            return;
        }
        Bundle b = new Bundle();
        // Passes on the level name received from LevelSelectionActivity unchanged.
        b.putString("levelType", getIntent().getExtras().getString("levelType"));
        b.putInt("correctValue", correctValue);
        b.putInt("wrongValue", wrongValue);
        b.putInt("skippedValue", skippedValue);
        Intent intent = new Intent(GameActivity.this, CompletedActivity.class);
        intent.putExtras(b);
        startActivity(intent);
        finish();
    }
}

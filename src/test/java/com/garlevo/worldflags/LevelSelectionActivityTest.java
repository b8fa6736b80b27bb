/*
 * Checks that each level button of LevelSelectionActivity starts GameActivity with its level name
 * and its list from CountryNames, and that Back finishes the screen. The screen is opened from the
 * main menu, so it gets the intent MainActivity really sends.
 */
package com.garlevo.worldflags;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectionActivityTest {
    LevelSelectionActivity activity;

    @Before
    public void openFromMainMenu() {
        // Needed because MainActivityTest's @Before does not run for this class.
        new MainActivityTest().provideMusic();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent levels = MainActivityTest.open(main, R.id.startGameButton);
        activity = Robolectric.buildActivity(LevelSelectionActivity.class, levels).setup().get();
    }

    @Test
    public void eachLevelStartsTheGameWithItsCountries() {
        int[] buttonIds = {R.id.easyLevelFlags, R.id.mediumLevelFlags, R.id.difficultLevelFlags};
        String[] levelTypes = {"Easy", "Medium", "Difficult"};
        String[][] countries = {CountryNames.getEasyCountryNames(), CountryNames.getMediumCountryNames(),
                CountryNames.getFullCountryNames()};
        for (int i = 0; i < buttonIds.length; i++) {
            activity.findViewById(buttonIds[i]).performClick();
            // Runs pending main-thread work before the started intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            // Each call takes the next started intent, so each pass of the loop sees only its own
            // level's intent.
            Intent game = shadowOf(activity).getNextStartedActivity();
            assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
            assertEquals(levelTypes[i], game.getStringExtra("levelType"));
            // Compares element by element, so the names must also keep the order CountryNames
            // gives them.
            assertArrayEquals(countries[i], game.getStringArrayExtra("passedArray"));
        }
    }

    @Test
    public void backFinishes() {
        activity.findViewById(R.id.backButton).performClick();
        assertTrue(activity.isFinishing());
    }
}

/*
 * Checks a full round of GameActivity, and that every listed country resolves to a flag drawable.
 * The round test plays the easy level by matching the drawable the flag shows against getFlagId of
 * each answer. It then clicks the right answer, a wrong one or skip on a fixed schedule, and
 * checks the counts sent to CompletedActivity.
 */
package com.garlevo.worldflags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    @Test
    public void playingALevelCountsAnswersIntoTheSummary() {
        new MainActivityTest().provideMusic();
        Intent intent = new Intent().putExtra("levelType", "Easy")
                .putExtra("passedArray", CountryNames.getEasyCountryNames());
        GameActivity activity = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        for (int flag = 0; flag < 10; flag++) {
            ImageView flagImage = activity.findViewById(R.id.flagImage);
            // Robolectric records the resource id each drawable was made from. That id equals
            // getFlagId of the country shown.
            int shownFlag = shadowOf(flagImage.getDrawable()).getCreatedFromResId();
            TextView right = null;
            TextView wrong = null;
            for (int id : GameActivity.ANSWER_BUTTON_IDS) {
                TextView answerButton = activity.findViewById(id);
                if (GameActivity.getFlagId(activity, answerButton.getText().toString()) == shownFlag) {
                    right = answerButton;
                } else {
                    // Keeps the last non-matching button; any of the three wrong ones will do.
                    wrong = answerButton;
                }
            }
            // Five right answers, three wrong ones and two skips.
            if (flag < 5) {
                right.performClick();
            } else if (flag < 8) {
                wrong.performClick();
            } else {
                activity.findViewById(R.id.skipButton).performClick();
            }
        }
        Intent summary = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompletedActivity.class.getName(), summary.getComponent().getClassName());
        assertEquals("Easy", summary.getStringExtra("levelType"));
        // The default of -1 makes a missing extra fail rather than pass as zero.
        assertEquals(5, summary.getIntExtra("correctValue", -1));
        assertEquals(3, summary.getIntExtra("wrongValue", -1));
        assertEquals(2, summary.getIntExtra("skippedValue", -1));
        // nextFlag calls finish right after starting the summary.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void everyCountryHasItsFlag() {
        Context context = RuntimeEnvironment.getApplication();
        String[][] lists = {CountryNames.getEasyCountryNames(), CountryNames.getMediumCountryNames(),
                CountryNames.getFullCountryNames()};
        for (String[] list : lists) {
            for (String country : list) {
                // getIdentifier gives 0 for a missing drawable. The country name serves as the
                // failure message.
                assertNotEquals(country, 0, GameActivity.getFlagId(context, country));
            }
        }
    }
}

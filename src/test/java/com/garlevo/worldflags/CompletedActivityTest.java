/*
 * Opens the summary screen directly with known counts. It checks that the title and the three
 * count labels show them, and that Done starts LevelSelectionActivity with FLAG_ACTIVITY_CLEAR_TOP
 * set.
 */
package com.garlevo.worldflags;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompletedActivityTest {
    @Test
    public void summaryShowsCountsAndDoneReturnsToLevelSelection() {
        // provideMusic is a @Before of another class and does not run here. It is called by hand
        // so the shadow media player has a track to load.
        new MainActivityTest().provideMusic();
        Intent intent = new Intent().putExtra("levelType", "Easy").putExtra("correctValue", 6)
                .putExtra("wrongValue", 3).putExtra("skippedValue", 1);
        CompletedActivity activity = Robolectric.buildActivity(CompletedActivity.class, intent).setup().get();
        assertEquals("World Flags Easy Level Completed", ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
        assertEquals("6", ((TextView) activity.findViewById(R.id.correctValueLabel)).getText().toString());
        assertEquals("3", ((TextView) activity.findViewById(R.id.wrongValueLabel)).getText().toString());
        assertEquals("1", ((TextView) activity.findViewById(R.id.skippedValueLabel)).getText().toString());

        activity.findViewById(R.id.doneButtonLabel).performClick();
        Intent levels = shadowOf(activity).getNextStartedActivity();
        assertEquals(LevelSelectionActivity.class.getName(), levels.getComponent().getClassName());
        // Masks out any other flags, so only CLEAR_TOP is checked.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, levels.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}

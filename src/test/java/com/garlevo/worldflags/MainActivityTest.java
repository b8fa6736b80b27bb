/*
 * Tests the main menu and the music shared by all screens through Robolectric shadows.
 * provideMusic makes ShadowMediaPlayer accept any data source, and open taps a menu button and
 * returns the intent it started. The other test classes reuse both. The tests cover the font, the
 * music start and the menu links. They also cover the isVolumeOn toggle and its effect on later
 * screens, and that every screen releases its player on pause and starts a new one on resume.
 */
package com.garlevo.worldflags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void provideMusic() {
        // Any data source reports a 2000 ms track with no preparation delay, so MediaPlayer.create
        // yields a usable player under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    /** Taps a button of the main menu and returns the screen it opens once its animation ends. */
    static Intent open(MainActivity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        // Idles the main looper so work the click posted, such as the end of an animation, runs
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void mainMenuPlaysMusicAndOpensLevelSelectionAndAbout() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView startGameButton = activity.findViewById(R.id.startGameButton);
        // Robolectric's typeface shadow reports the asset path the font was created from.
        assertEquals("fonts/Litera-Bold.ttf", shadowOf(startGameButton.getTypeface()).getFontDescription().getFamilyName());
        assertTrue(activity.player.isPlaying());

        Intent levels = open(activity, R.id.startGameButton);
        assertEquals(LevelSelectionActivity.class.getName(), levels.getComponent().getClassName());

        Intent about = open(activity, R.id.aboutButton);
        AboutGameActivity aboutActivity = Robolectric.buildActivity(AboutGameActivity.class, about).setup().get();
        aboutActivity.findViewById(R.id.backButton).performClick();
        assertTrue(aboutActivity.isFinishing());
    }

    @Test
    public void soundToggleFlipsSettingIconAndMusicOnEveryScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageButton volumeIcon = activity.findViewById(R.id.volumeIcon);
        // The first click turns sound off and stores it; the second click turns it back on.
        volumeIcon.performClick();
        assertFalse(activity.getSharedPreferences("WorldFlagPreferenceName", 0).getBoolean("isVolumeOn", true));
        assertEquals(R.drawable.sound_off, shadowOf(volumeIcon.getDrawable()).getCreatedFromResId());
        assertFalse(activity.player.isPlaying());
        volumeIcon.performClick();
        assertEquals(R.drawable.sound_on, shadowOf(volumeIcon.getDrawable()).getCreatedFromResId());
        assertTrue(activity.player.isPlaying());

        // Stored off, a new main screen shows it and the next screen starts no music.
        volumeIcon.performClick();
        // The third click left isVolumeOn stored as false. This new MainActivity reads that, so it
        // shows sound_off and creates no player.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        volumeIcon = activity.findViewById(R.id.volumeIcon);
        assertEquals(R.drawable.sound_off, shadowOf(volumeIcon.getDrawable()).getCreatedFromResId());
        assertNull(activity.player);
        Intent levels = open(activity, R.id.startGameButton);
        // LevelSelectionActivity reads the same setting and also leaves player null.
        assertNull(Robolectric.buildActivity(LevelSelectionActivity.class, levels).setup().get().player);
    }

    @Test
    public void everyScreenReleasesItsMusicWhenPausedAndPlaysAgainOnResume() throws Exception {
        // One intent serves every screen; GameActivity needs at least ten names in passedArray.
        Intent intent = new Intent().putExtra("levelType", "Easy")
                .putExtra("passedArray", CountryNames.getEasyCountryNames());
        Class<?>[] screens = {MainActivity.class, AboutGameActivity.class, LevelSelectionActivity.class,
                GameActivity.class, CompletedActivity.class};
        for (Class screen : screens) {
            ActivityController<?> controller = Robolectric.buildActivity(screen, intent).setup();
            // Each screen keeps its player in a field named player, which is read here by
            // reflection.
            Field player = screen.getDeclaredField("player");
            MediaPlayer paused = (MediaPlayer) player.get(controller.get());
            controller.pause().resume();
            // END means release was called on the player held before the pause.
            assertEquals(screen.getName(), ShadowMediaPlayer.State.END, shadowOf(paused).getState());
            // The field now holds a new player started by onResume. This relies on isVolumeOn
            // being unset or true, which holds because Robolectric starts each test with fresh app
            // data.
            assertTrue(((MediaPlayer) player.get(controller.get())).isPlaying());
        }
    }
}

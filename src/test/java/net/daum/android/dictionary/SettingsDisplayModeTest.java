/*
 * Switches the display setting through dark, light, system and dark again, and after each click
 * waits for AppCompat's default night mode to match. It then clears the mode and runs the
 * application's onCreate again, so the last choice must be restored at start.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatDelegate;

import net.daum.android.dictionary.screen.common.HomeModalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The night mode is applied to every activity AppCompat still knows: this class runs in a JVM of its own. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class SettingsDisplayModeTest {

    @Test
    public void displayModeIsAppliedAndKeptWhenTheAppStartsAgain() {
        ActivityController<HomeModalActivity> controller = SettingsTest.openSettings(SettingsTest.start().get());
        SettingsTest.click(controller.get(), R.id.display_item_layout);
        int[][] choices = {
            {R.id.dark_radio_button, AppCompatDelegate.MODE_NIGHT_YES}, {R.id.light_radio_button, AppCompatDelegate.MODE_NIGHT_NO},
            {R.id.system_radio_button, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM}, {R.id.dark_radio_button, AppCompatDelegate.MODE_NIGHT_YES},
        };
        for (int[] choice : choices) {
            SettingsTest.click(controller.get(), choice[0]); // each change recreates the screen
            // The list ends on dark after system, so the final mode differs from the unspecified
            // mode the reset below puts in place.
            Robo.await(() -> AppCompatDelegate.getDefaultNightMode() == choice[1]);
        }

        // With the in-memory mode cleared, MODE_NIGHT_YES after onCreate can only come from the
        // saved setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

}

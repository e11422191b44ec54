/*
 * Checks the wordbook home tab, opened through a deep link. Logged out it shows the login text,
 * and tapping my wordbooks asks for a login before starting a modal with OWNER authority. Logged
 * in, the counts fill in, the profile guide opens and closes, and each entry starts the modal at
 * its destination. opened() takes the next started Intent and checks its activity class and
 * destination id.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.daum.android.dictionary.constant.WordbookDictionaryType;
import net.daum.android.dictionary.constant.WordbookUserAuthority;
import net.daum.android.dictionary.screen.common.HomeModalActivity;
import net.daum.android.dictionary.screen.home.WordbookHomeFragment;
import net.daum.android.dictionary.screen.wordbook.MyWordbookFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class WordbookHomeTest {

    @Test
    public void loggedOutTheTabAsksForALoginThenShowsTheCountsAndEachEntryOpensItsScreen() {
        ActivityController<MainActivity> main = WordbookRobo.main("daummldapp://openWordbookHome");
        assertEquals(R.id.nav_graph_wordbook_home, ((BottomNavigationView) main.get().findViewById(R.id.bottom_navigation_view)).getSelectedItemId());
        View home = WordbookRobo.shown(main.get(), WordbookHomeFragment.class).requireView();
        assertEquals(View.VISIBLE, home.findViewById(R.id.login_text).getVisibility());

        // Logged out, my wordbooks asks for the login first, then opens.
        home.findViewById(R.id.my_wordbook_menu_layer).performClick();
        // logIn completes the login the tap started; only then is the modal's Intent started.
        WordbookRobo.logIn();
        Intent mine = opened(R.id.myWordbookFragment);
        assertEquals(WordbookUserAuthority.OWNER, mine.getSerializableExtra(HomeModalActivity.AUTHORITY));
        // The modal built from that Intent must show MyWordbookFragment.
        ActivityController<HomeModalActivity> modal = WordbookRobo.modal(main, mine);
        WordbookRobo.shown(modal.get(), MyWordbookFragment.class);
        WordbookRobo.close(modal, main);

        // Logged in: the counts, the profile guide, and every entry.
        Robo.await(() -> home.findViewById(R.id.login_text).getVisibility() != View.VISIBLE);
        // Robo.await keeps waiting on a null result, so the check maps a non-empty total count to
        // "" and an empty one to null.
        assertNotNull(Robo.await(() -> ((TextView) home.findViewById(R.id.total_word_count)).getText().length() > 0 ? "" : null));
        // Tapping the profile shows the guide, and tapping the guide hides it again.
        home.findViewById(R.id.user_profile_layer).performClick();
        Robo.await(() -> home.findViewById(R.id.profile_guide_dialog).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.profile_guide_dialog).performClick();
        Robo.await(() -> home.findViewById(R.id.profile_guide_dialog).getVisibility() != View.VISIBLE);

        home.findViewById(R.id.my_bookmark_wordbook_menu_layer).performClick();
        // The bookmarked list opens the same destination as my wordbooks; only the READER
        // authority tells them apart.
        assertEquals(WordbookUserAuthority.READER, opened(R.id.myWordbookFragment).getSerializableExtra(HomeModalActivity.AUTHORITY));
        home.findViewById(R.id.my_example_menu_layer).performClick();
        opened(R.id.myExampleDictionaryListFragment);
        home.findViewById(R.id.my_search_word_menu_layer).performClick();
        opened(R.id.mySearchWordDictionaryListFragment);
        home.findViewById(R.id.expert_wordbook_menu_layer).performClick();
        opened(R.id.expertListFragment);
        // themes and types are parallel arrays: each theme entry must open the theme list with the
        // type at the same index, so index 3 pairs the hanja entry with HANJA.
        int[] themes = {R.id.english_theme_wordbook_menu_layer, R.id.japanese_theme_wordbook_menu_layer,
                R.id.chinese_theme_wordbook_menu_layer, R.id.hanja_theme_wordbook_menu_layer, R.id.korean_theme_wordbook_menu_layer};
        WordbookDictionaryType[] types = {WordbookDictionaryType.ENGLISH, WordbookDictionaryType.JAPANESE,
                WordbookDictionaryType.CHINESE, WordbookDictionaryType.HANJA, WordbookDictionaryType.KOREAN};
        for (int i = 0; i < themes.length; i++) {
            home.findViewById(themes[i]).performClick();
            assertEquals(types[i], opened(R.id.themeListFragment).getSerializableExtra(HomeModalActivity.DICTIONARY_TYPE));
        }
    }

    /** The modal screen the app starts next, which must open the given destination. */
    private static Intent opened(int destination) {
        // Started Intents are recorded on the application's shadow and polled until one appears.
        // Each call takes one, so each tap here is followed by exactly one opened call and no
        // later check reads an earlier tap's Intent.
        Intent intent = Robo.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(HomeModalActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(destination, intent.getIntExtra(HomeModalActivity.DESTINATION_FRAGMENT_ID, 0));
        return intent;
    }
}

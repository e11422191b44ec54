/*
 * Opens the English theme wordbooks from the wordbook home, then one theme and one of its
 * wordbooks, and checks that the word list shows a word. Each click waits for the target fragment
 * to be resumed with a view before it looks for text in it.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import net.daum.android.dictionary.screen.common.HomeModalActivity;
import net.daum.android.dictionary.screen.home.WordbookHomeFragment;
import net.daum.android.dictionary.screen.wordbook.ThemeListFragment;
import net.daum.android.dictionary.screen.wordbook.ThemeWordbookListFragment;
import net.daum.android.dictionary.screen.wordbook.WordbookWordListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class WordbookThemeTest {

    @Test
    public void aThemeShowsItsWordbooksAndTheirWords() {
        ActivityController<MainActivity> main = WordbookRobo.main("daummldapp://openWordbookHome");
        // The theme menu starts the modal screen that WordbookRobo.modal picks up next.
        WordbookRobo.shown(main.get(), WordbookHomeFragment.class).requireView()
                .findViewById(R.id.english_theme_wordbook_menu_layer).performClick();
        HomeModalActivity modal = WordbookRobo.modal(main).get();
        // click waits for text starting with the theme's name, then climbs to the nearest view
        // with a click listener and clicks it.
        WordbookRobo.click(WordbookRobo.shown(modal, ThemeListFragment.class).requireView(), "여행 영어");
        WordbookRobo.click(WordbookRobo.shown(modal, ThemeWordbookListFragment.class).requireView(), "공항과 호텔");
        View words = WordbookRobo.shown(modal, WordbookWordListFragment.class).requireView();
        // A row starting with "airport" shows that the wordbook's words have loaded.
        assertNotNull(Robo.await(() -> Robo.startingWith(words, "airport")));
    }
}

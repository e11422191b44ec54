/*
 * Walks the expert wordbooks from the wordbook home tab. MainActivity opens on that tab through a
 * deep link. Each menu tap starts a HomeModalActivity that WordbookRobo.modal builds and
 * WordbookRobo.close ends. Screens are reached by tapping their shown text. Logged out, the word
 * list has no bookmark button; after a login, the button bookmarks the wordbook and it shows in
 * the bookmarked list.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import net.daum.android.dictionary.screen.common.HomeModalActivity;
import net.daum.android.dictionary.screen.home.WordbookHomeFragment;
import net.daum.android.dictionary.screen.wordbook.ExpertWordbookListFragment;
import net.daum.android.dictionary.screen.wordbook.MyWordbookFragment;
import net.daum.android.dictionary.screen.wordbook.WordbookWordListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class WordbookExpertTest {

    @Test
    public void anExpertShowsTheWordListAndABookmarkedWordbookIsAmongTheBookmarkedOnes() {
        // The deep link alone selects the wordbook home tab at start.
        ActivityController<MainActivity> main = WordbookRobo.main("daummldapp://openWordbookHome");
        View home = WordbookRobo.shown(main.get(), WordbookHomeFragment.class).requireView();
        home.findViewById(R.id.expert_wordbook_menu_layer).performClick();
        ActivityController<HomeModalActivity> modal = WordbookRobo.modal(main);
        // The expert is tapped by the name shown, then the wordbook by its title in the expert
        // list fragment.
        WordbookRobo.click(modal.get().getWindow().getDecorView(), "김영어 선생님");
        WordbookRobo.click(WordbookRobo.shown(modal.get(), ExpertWordbookListFragment.class).requireView(), "꼭 알아야 할 동사");
        View words = WordbookRobo.shown(modal.get(), WordbookWordListFragment.class).requireView();
        // The word list counts as loaded once a word starting with "learn" shows.
        assertNotNull(Robo.await(() -> Robo.startingWith(words, "learn")));

        // Logged out, there is no bookmark button; logged in, it bookmarks the wordbook.
        assertNotEquals(View.VISIBLE, modal.get().findViewById(R.id.nav_custom_button).getVisibility());
        // Opening the bookmarked list while logged out is the way to log in: logIn completes the
        // login the tap asked for, and the modal that follows is closed unused.
        WordbookRobo.close(modal, main);
        home.findViewById(R.id.my_bookmark_wordbook_menu_layer).performClick();
        WordbookRobo.logIn();
        WordbookRobo.close(WordbookRobo.modal(main), main);

        // The first modal was built while logged out, so the path is walked again. Now the button
        // becomes visible once the wordbook is loaded.
        home.findViewById(R.id.expert_wordbook_menu_layer).performClick();
        ActivityController<HomeModalActivity> again = WordbookRobo.modal(main);
        WordbookRobo.click(again.get().getWindow().getDecorView(), "김영어 선생님");
        WordbookRobo.click(WordbookRobo.shown(again.get(), ExpertWordbookListFragment.class).requireView(), "꼭 알아야 할 동사");
        View button = again.get().findViewById(R.id.nav_custom_button);
        Robo.await(() -> button.getVisibility() == View.VISIBLE);
        button.performClick();
        // The confirmation shows in the modal's own window.
        Robo.await(() -> Robo.startingWith(again.get().getWindow().getDecorView(), "즐겨찾기 단어장에 추가되었습니다."));
        WordbookRobo.close(again, main);

        // The bookmarked list must now hold the wordbook just bookmarked.
        home.findViewById(R.id.my_bookmark_wordbook_menu_layer).performClick();
        HomeModalActivity bookmarked = WordbookRobo.modal(main).get();
        assertNotNull(Robo.await(() -> Robo.startingWith(
                WordbookRobo.shown(bookmarked, MyWordbookFragment.class).requireView(), "꼭 알아야 할 동사")));
    }
}

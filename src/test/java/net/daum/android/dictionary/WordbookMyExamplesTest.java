/*
 * Saves two English example sentences from a result page, then opens my examples from the wordbook
 * home and deletes one of them. The first save asks for login, and the second save is checked on
 * the server before its page is left. Deleting is tried once with undo and then for good. It
 * reaches the server only when the snackbar times out, and going back reloads the dictionaries
 * with the new count.
 */
package net.daum.android.dictionary;

import android.view.View;

import net.daum.android.dictionary.screen.common.HomeModalActivity;
import net.daum.android.dictionary.screen.home.WordbookHomeFragment;
import net.daum.android.dictionary.screen.wordbook.MyExampleDictionaryListFragment;
import net.daum.android.dictionary.screen.wordbook.MyExampleListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class WordbookMyExamplesTest {

    @Test
    public void savedExamplesAreListedByDictionaryAndOneIsDeleted() {
        ActivityController<MainActivity> page = WordbookRobo.main("daummldapp://openDetailSearch?cleanwordId=ekw000000001");
        ActivityController<HomeModalActivity> result = WordbookRobo.modal(page);
        // Saved before login, so the login screen comes up and WordbookRobo.logIn answers it.
        WordbookSaveExampleTest.saveExample(result.get(), "ekw000000001-1");
        WordbookRobo.logIn();
        Robo.await(() -> Robo.startingWith(result.get().getWindow().getDecorView(), "내 예문에 저장되었습니다"));
        WordbookSaveExampleTest.saveExample(result.get(), "ekw000000001-2");
        // its snackbar reads as the first one's: the server holds it before the page is left
        Robo.await(() -> WordbookRobo.served("/dic.daum.net/example-sentence/logs.json?dicType=ENGLISH").contains("ekw000000001-2"));
        // The result page is destroyed before a new main screen is built for the wordbook home.
        result.pause().stop().destroy();

        ActivityController<MainActivity> main = WordbookRobo.main("daummldapp://openWordbookHome");
        // The home's my-examples entry starts a modal screen, which WordbookRobo.modal picks up
        // while pausing the main screen.
        WordbookRobo.shown(main.get(), WordbookHomeFragment.class).requireView().findViewById(R.id.my_example_menu_layer).performClick();
        HomeModalActivity modal = WordbookRobo.modal(main).get();
        WordbookRobo.click(WordbookRobo.shown(modal, MyExampleDictionaryListFragment.class).requireView(), "영어");
        View list = WordbookRobo.shown(modal, MyExampleListFragment.class).requireView();
        // Waiting for a known sentence means the list has loaded before edit mode is used.
        WordbookRobo.row(list, "She picked an apple from the tree.");
        // Undone, the sentence comes back; deleted again, the server drops it once the snackbar goes.
        WordbookRobo.check(list, "I ate an apple for breakfast.", R.id.delete_button);
        Robo.await(() -> Robo.startingWith(list, "I ate an apple for breakfast.") == null);
        // The undo link lives in the snackbar, which is shown in the top coordinator.
        WordbookRobo.click(modal.findViewById(R.id.top_coordinator), "실행 취소");
        WordbookRobo.check(list, "I ate an apple for breakfast.", R.id.delete_button);
        Robo.await(() -> Robo.startingWith(list, "I ate an apple for breakfast.") == null);
        // Only after this timeout does the delete go to the server.
        WordbookRobo.snackbarsTimeOut(modal);
        Robo.await(() -> {
            String served = WordbookRobo.served("/dic.daum.net/example-sentence/logs.json?dicType=ENGLISH");
            return served.contains("ekw000000001-2") && !served.contains("ekw000000001-1");
        });
        // Back on the dictionaries, the reload shows the server's new count.
        modal.onBackPressed();
        // Two were saved and one was deleted, so the English row reads "영어", a non-breaking space,
        // then 1.
        Robo.await(() -> Robo.shownText(WordbookRobo.shown(modal, MyExampleDictionaryListFragment.class).requireView(), "영어 \u00a01"));
    }
}

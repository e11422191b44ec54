/*
 * Saves one English word to a new wordbook, then looks up two English words while logged in. It
 * opens my searched words from the wordbook home and deletes one of them. The other is copied into
 * that wordbook through the modify sheet. Each change is awaited on the local server after its
 * snackbar times out, and going back shows the reloaded count.
 */
package net.daum.android.dictionary;

import android.view.View;
import android.widget.EditText;

import net.daum.android.dictionary.screen.common.HomeModalActivity;
import net.daum.android.dictionary.screen.home.WordbookHomeFragment;
import net.daum.android.dictionary.screen.wordbook.MySearchWordDictionaryListFragment;
import net.daum.android.dictionary.screen.wordbook.MySearchWordListFragment;
import net.daum.android.dictionary.screen.wordbook.WordbookAddFormFragment;
import net.daum.android.dictionary.screen.wordbook.WordbookSavedWordModifyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class WordbookMySearchWordsTest {

    @Test
    public void searchedWordsAreListedByDictionaryAndCanBeDeletedOrSavedToAWordbook() {
        // A word saved to a new wordbook, then two words looked up while logged in.
        ActivityController<HomeModalActivity> apple = WordbookSaveWordTest.detail("ekw000000001");
        WordbookRobo.logIn();
        View form = WordbookRobo.shown(apple.get(), WordbookAddFormFragment.class).requireView();
        ((EditText) form.findViewById(R.id.input)).setText("영어 단어장");
        form.findViewById(R.id.confirm_button).performClick();
        Robo.await(() -> Robo.startingWith(apple.get().getWindow().getDecorView(), "영어 단어장에 저장되었습니다"));
        apple.pause().stop().destroy();
        // These lookups happen after login, so the server records them for the account.
        lookUp("ekw000000001");
        lookUp("ekw000000002");

        ActivityController<MainActivity> main = WordbookRobo.main("daummldapp://openWordbookHome");
        WordbookRobo.shown(main.get(), WordbookHomeFragment.class).requireView().findViewById(R.id.my_search_word_menu_layer).performClick();
        HomeModalActivity modal = WordbookRobo.modal(main).get();
        WordbookRobo.click(WordbookRobo.shown(modal, MySearchWordDictionaryListFragment.class).requireView(), "영어");
        View list = WordbookRobo.shown(modal, MySearchWordListFragment.class).requireView();
        // Waiting for banana means the list has loaded before edit mode is used.
        WordbookRobo.row(list, "banana");

        WordbookRobo.check(list, "apple", R.id.delete_button);
        Robo.await(() -> Robo.startingWith(list, "apple") == null);
        WordbookRobo.snackbarsTimeOut(modal);
        // The delete is sent only after the snackbar times out, so the server's log is polled
        // until apple is gone.
        Robo.await(() -> !WordbookRobo.served("/dic.daum.net/word/logs.json?dicType=ENGLISH").contains("apple"));

        // Copying from searched words opens the same modify sheet used for saved words, where the
        // target wordbook is picked.
        WordbookRobo.check(list, "banana", R.id.copy_button);
        View sheet = WordbookRobo.shown(modal, WordbookSavedWordModifyFragment.class).requireView();
        WordbookRobo.row(sheet, "영어 단어장").performClick();
        sheet.findViewById(R.id.done_button).performClick();
        WordbookRobo.snackbarsTimeOut(modal);
        // The copied word is ekw000000002, the second word looked up.
        Robo.await(() -> WordbookRobo.servedWords("영어 단어장").contains("ekw000000002"));
        // Back on the dictionaries, the reload shows the server's new count.
        modal.onBackPressed();
        // Two words were looked up and apple was deleted, so the count is 1, shown after a
        // non-breaking space.
        Robo.await(() -> Robo.shownText(WordbookRobo.shown(modal, MySearchWordDictionaryListFragment.class).requireView(), "영어 \u00a01"));
    }

    /** Opens a word's result page and leaves it once it shows the word. */
    private static void lookUp(String cleanwordId) {
        ActivityController<MainActivity> main = WordbookRobo.main("daummldapp://openDetailSearch?cleanwordId=" + cleanwordId);
        ActivityController<HomeModalActivity> modal = WordbookRobo.modal(main);
        // A click listener on the save button is taken as the sign that the page has loaded its
        // word. Only then is the page destroyed.
        Robo.await(() -> modal.get().findViewById(R.id.wordbook_add_button).hasOnClickListeners());
        modal.pause().stop().destroy();
    }
}

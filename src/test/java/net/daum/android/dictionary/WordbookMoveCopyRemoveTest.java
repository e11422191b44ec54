/*
 * Walks one account's words between two Chinese wordbooks and checks each step against what the
 * local server then holds. A first result page saves ckw000000001 into a new wordbook after login.
 * A second page saves ckw000000002 into the same wordbook, and its modify sheet creates a second
 * wordbook and moves that word there. A third page reaches the first wordbook's word list, where
 * ckw000000001 is copied and then moved to the other wordbook. The pick helper chooses the target
 * wordbook in the sheet, and words reads word ids out of the server's JSON.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import net.daum.android.dictionary.screen.common.HomeModalActivity;
import net.daum.android.dictionary.screen.wordbook.WordbookAddFormFragment;
import net.daum.android.dictionary.screen.wordbook.WordbookSavedWordModifyFragment;
import net.daum.android.dictionary.screen.wordbook.WordbookWordListFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class WordbookMoveCopyRemoveTest {

    @Test
    public void theModifySheetRemovesAWordAndTheWordListCopiesAndMovesOne() {
        // The save is clicked before anyone is logged in, so the app starts the login screen,
        // which WordbookRobo.logIn answers. The add form shown next names the account's first
        // wordbook.
        ActivityController<HomeModalActivity> firstController = WordbookSaveWordTest.detail("ckw000000001");
        HomeModalActivity first = firstController.get();
        WordbookRobo.logIn();
        WordbookAddFormFragment form = WordbookRobo.shown(first, WordbookAddFormFragment.class);
        ((EditText) form.requireView().findViewById(R.id.input)).setText("중국어 하나");
        form.requireView().findViewById(R.id.confirm_button).performClick();
        // The snackbar begins with the wordbook's title once the save is done, so the page is not
        // torn down too early.
        Robo.await(() -> Robo.startingWith(first.getWindow().getDecorView(), "중국어 하나에 저장되었습니다"));
        // Each detail call builds its own main and modal screens, so this page is destroyed before
        // the next one starts.
        firstController.pause().stop().destroy();

        // The second word goes to the latest wordbook; the sheet adds it to a new one and takes it out of the first.
        ActivityController<HomeModalActivity> secondController = WordbookSaveWordTest.detail("ckw000000002");
        HomeModalActivity second = secondController.get();
        // The login is kept, so there is no form this time: the save goes straight to the one
        // wordbook that exists.
        Robo.await(() -> Robo.startingWith(second.getWindow().getDecorView(), "중국어 하나에 저장되었습니다"));
        // The snackbar's action opens the modify sheet for the word just saved.
        second.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        View sheet = WordbookRobo.shown(second, WordbookSavedWordModifyFragment.class).requireView();
        sheet.findViewById(R.id.add_new_wordbook_button).performClick();
        View add = WordbookRobo.shown(second, WordbookAddFormFragment.class).requireView();
        ((EditText) add.findViewById(R.id.input)).setText("중국어 둘");
        add.findViewById(R.id.confirm_button).performClick();
        // The sheet must list the new wordbook before the rows are used, so this waits for its
        // row.
        WordbookRobo.row(sheet, "중국어 둘");
        // Clicking the saved mark on the first wordbook's row takes the word out of that wordbook,
        // which leaves it only in the new one.
        WordbookRobo.row(sheet, "중국어 하나").findViewById(R.id.word_saved).performClick();
        sheet.findViewById(R.id.done_button).performClick();
        // For example, with ckw000000002 removed, words returns "[ckw000000001]" for the first
        // wordbook.
        Robo.await(() -> words("중국어 하나").equals("[ckw000000001]"));
        assertEquals("[ckw000000002]", words("중국어 둘"));
        secondController.pause().stop().destroy();

        // From the first wordbook's list: copy the word to the other, then move it there.
        HomeModalActivity third = WordbookSaveWordTest.detail("ckw000000001").get();
        View again = WordbookRobo.shown(third, WordbookSavedWordModifyFragment.class).requireView();
        WordbookRobo.row(again, "중국어 하나").findViewById(R.id.navigate_to_wordbook_button).performClick();
        View list = WordbookRobo.shown(third, WordbookWordListFragment.class).requireView();
        // A copy leaves the source unchanged, which the next two checks confirm.
        pick(third, list, R.id.copy_button);
        // The target also holds ckw000000002, so the check is contains and not equals: the order
        // of the two ids is not fixed.
        Robo.await(() -> words("중국어 둘").contains("ckw000000001"));
        assertEquals("[ckw000000001]", words("중국어 하나"));
        pick(third, list, R.id.move_button);
        // After the move, the first wordbook's list reads "[]".
        Robo.await(() -> words("중국어 하나").equals("[]"));
        assertTrue(words("중국어 둘").contains("ckw000000001"));
    }

    /** Checks the list's word in edit mode, runs the given action and picks the other wordbook. */
    private static void pick(HomeModalActivity modal, View list, int action) {
        // Edit mode, then the row whose text starts with "书", then the copy or move button, which
        // opens the modify sheet.
        WordbookRobo.check(list, "书", action);
        View sheet = WordbookRobo.shown(modal, WordbookSavedWordModifyFragment.class).requireView();
        WordbookRobo.row(sheet, "중국어 둘").performClick();
        sheet.findViewById(R.id.done_button).performClick();
        // The copy or move reaches the server only after the snackbar times out, so the callers'
        // server checks come after this.
        WordbookRobo.snackbarsTimeOut(modal);
    }

    /** The ids of the words the server holds in the account's wordbook of the given title. */
    private static String words(String title) {
        // servedWords finds the wordbook's id by its title in the account's list, then fetches up
        // to 50 of its words.
        String body = WordbookRobo.servedWords(title);
        List<String> ids = new ArrayList<>();
        // Every "wordId" value in the body is captured in order. A body with none gives "[]".
        Matcher w = Pattern.compile("\"wordId\":\"([^\"]+)\"").matcher(body);
        while (w.find()) {
            ids.add(w.group(1));
        }
        // List.toString joins the ids as "[a, b]", which is the form the assertions compare
        // against.
        return ids.toString();
    }
}

/*
 * Checks the account's own wordbook list: an empty title is refused with a toast, and a created
 * wordbook is renamed, deleted, undone and deleted again. Opening the menu asks for login before
 * the modal list appears. After the snackbar times out, the server is polled until the title is
 * gone. The list, loaded again from the server, shows that it has no wordbooks.
 */
package net.daum.android.dictionary;

import android.view.View;
import android.widget.EditText;

import net.daum.android.dictionary.screen.common.HomeModalActivity;
import net.daum.android.dictionary.screen.home.WordbookHomeFragment;
import net.daum.android.dictionary.screen.wordbook.MyWordbookFragment;
import net.daum.android.dictionary.screen.wordbook.WordbookAddFormFragment;
import net.daum.android.dictionary.screen.wordbook.WordbookEditFormFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class WordbookMyWordbooksTest {

    @Test
    public void createRefusesAnEmptyTitleThenRenameAndDeleteWithUndo() {
        ActivityController<MainActivity> main = WordbookRobo.main("daummldapp://openWordbookHome");
        // The menu click comes first: it starts the login screen, and the list's modal screen
        // starts only after logIn.
        WordbookRobo.shown(main.get(), WordbookHomeFragment.class).requireView().findViewById(R.id.my_wordbook_menu_layer).performClick();
        WordbookRobo.logIn();
        ActivityController<HomeModalActivity> controller = WordbookRobo.modal(main);
        HomeModalActivity modal = controller.get();
        View list = WordbookRobo.shown(modal, MyWordbookFragment.class).requireView();

        list.findViewById(R.id.add_button).performClick();
        WordbookAddFormFragment add = WordbookRobo.shown(modal, WordbookAddFormFragment.class);
        add.requireView().findViewById(R.id.confirm_button).performClick();
        // The form stays open after the empty confirm, so the same form is filled in and confirmed
        // next.
        Robo.await(() -> "단어장 이름을 입력하세요.".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) add.requireView().findViewById(R.id.input)).setText("새 단어장");
        add.requireView().findViewById(R.id.confirm_button).performClick();

        // The new title's row shows in the list once the form closes, and its edit button opens
        // the rename form.
        WordbookRobo.row(list, "새 단어장").findViewById(R.id.edit_button).performClick();
        View edit = WordbookRobo.shown(modal, WordbookEditFormFragment.class).requireView();
        ((EditText) edit.findViewById(R.id.input)).setText("고친 단어장");
        edit.findViewById(R.id.confirm_button).performClick();

        WordbookRobo.row(list, "고친 단어장").findViewById(R.id.delete_button).performClick();
        Robo.await(() -> Robo.startingWith(list, "고친 단어장") == null);
        // Undo puts the row back, so the same row is deleted again next.
        WordbookRobo.click(modal.findViewById(R.id.top_coordinator), "실행 취소");
        WordbookRobo.row(list, "고친 단어장").findViewById(R.id.delete_button).performClick();
        Robo.await(() -> Robo.startingWith(list, "고친 단어장") == null);
        WordbookRobo.snackbarsTimeOut(modal);
        // The server drops the wordbook only once the snackbar has timed out.
        Robo.await(() -> !WordbookRobo.served("/dic.daum.net/wordbook/my.json?authority=OWNER").contains("고친 단어장"));

        // The server has it no more: the list loaded again is empty.
        WordbookRobo.close(controller, main);
        WordbookRobo.shown(main.get(), WordbookHomeFragment.class).requireView().findViewById(R.id.my_wordbook_menu_layer).performClick();
        View again = WordbookRobo.shown(WordbookRobo.modal(main).get(), MyWordbookFragment.class).requireView();
        Robo.await(() -> Robo.startingWith(again, "단어장이 없습니다."));
    }
}

package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import net.daum.android.dictionary.screen.common.HomeModalActivity;
import net.daum.android.dictionary.screen.wordbook.WordbookAddFormFragment;
import net.daum.android.dictionary.screen.wordbook.WordbookSavedWordModifyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class WordbookSaveWordTest {

    @Test
    public void firstSaveAsksForAWordbookThenSavesToTheLatestAndASavedWordOpensTheModifySheet() {
        // No Japanese wordbook yet: the first-wordbook form, then the word is in it.
        ActivityController<HomeModalActivity> modal = detail("jkw000000001");
        WordbookRobo.logIn();
        WordbookAddFormFragment form = WordbookRobo.shown(modal.get(), WordbookAddFormFragment.class);
        ((EditText) form.requireView().findViewById(R.id.input)).setText("일본어 단어");
        form.requireView().findViewById(R.id.confirm_button).performClick();
        Robo.await(() -> Robo.startingWith(modal.get().getWindow().getDecorView(), "일본어 단어에 저장되었습니다"));
        modal.pause().stop().destroy();

        // Another word goes to the latest wordbook; the snackbar's link opens the modify sheet.
        ActivityController<HomeModalActivity> second = detail("jkw000000002");
        Robo.await(() -> Robo.startingWith(second.get().getWindow().getDecorView(), "일본어 단어에 저장되었습니다"));
        second.get().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        WordbookSavedWordModifyFragment sheet = WordbookRobo.shown(second.get(), WordbookSavedWordModifyFragment.class);
        assertNotNull(Robo.await(() -> Robo.startingWith(sheet.requireView(), "일본어 단어")));
        second.pause().stop().destroy();

        // A word already saved opens the modify sheet at once.
        ActivityController<HomeModalActivity> third = detail("jkw000000001");
        WordbookSavedWordModifyFragment again = WordbookRobo.shown(third.get(), WordbookSavedWordModifyFragment.class);
        assertNotNull(Robo.await(() -> Robo.startingWith(again.requireView(), "일본어 단어")));
    }

    /** The detail page of a word, opened by the app's deep link, and its save button clicked. */
    static ActivityController<HomeModalActivity> detail(String cleanwordId) {
        ActivityController<MainActivity> main = WordbookRobo.main("daummldapp://openDetailSearch?cleanwordId=" + cleanwordId);
        ActivityController<HomeModalActivity> modal = WordbookRobo.modal(main);
        android.view.View save = modal.get().findViewById(R.id.wordbook_add_button);
        Robo.await(() -> save.hasOnClickListeners());
        save.performClick();
        return modal;
    }
}

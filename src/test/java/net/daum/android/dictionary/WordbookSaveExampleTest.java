/*
 * Saves an example sentence through the result page's save link, with a login in between. Saving
 * the same sentence again opens the modify sheet. From there the row for my examples navigates to
 * the example list, which shows the sentence. The saveExample helper is shared with the
 * my-examples test.
 */
package net.daum.android.dictionary;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import net.daum.android.dictionary.screen.common.HomeModalActivity;
import net.daum.android.dictionary.screen.wordbook.MyExampleListFragment;
import net.daum.android.dictionary.screen.wordbook.WordbookSavedWordModifyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class WordbookSaveExampleTest {

    @Test
    public void theResultPageSavesAnExampleWhichMyExamplesThenShow() {
        ActivityController<MainActivity> main = WordbookRobo.main("daummldapp://openDetailSearch?cleanwordId=ekw000000001");
        HomeModalActivity modal = WordbookRobo.modal(main).get();
        // The save comes before login, so the login screen follows, and the snackbar shows once it
        // is answered.
        saveExample(modal, "ekw000000001-1");
        WordbookRobo.logIn();
        Robo.await(() -> Robo.startingWith(modal.getWindow().getDecorView(), "내 예문에 저장되었습니다"));

        // Saved already: the sheet opens, and leads to my examples, which show it.
        saveExample(modal, "ekw000000001-1");
        // This time the sentence is saved already, so the save opens the sheet.
        View sheet = WordbookRobo.shown(modal, WordbookSavedWordModifyFragment.class).requireView();
        WordbookRobo.row(sheet, "내 예문").findViewById(R.id.navigate_to_wordbook_button).performClick();
        View examples = WordbookRobo.shown(modal, MyExampleListFragment.class).requireView();
        Robo.await(() -> Robo.startingWith(examples, "I ate an apple for breakfast."));
    }

    /** What the result page does for its save link of an example sentence. */
    static void saveExample(HomeModalActivity modal, String sentenceId) {
        // The result page is a WebView inside the view pager, found once the pager holds one.
        WebView page = Robo.await(() -> Robo.find(modal.findViewById(R.id.view_pager), WebView.class));
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "daumdics://saveExample?dic=eng&id=" + sentenceId);
    }
}

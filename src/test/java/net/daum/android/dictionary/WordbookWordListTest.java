/*
 * Runs one Robolectric scenario over a wordbook's word list. Two entries are saved into a new
 * wordbook named 국어, and the list is reached through the second save's snackbar action and the
 * modify sheet. The same list view is then driven through its sort and memorize spinners, a memo
 * edit, the view-mode sheet and the player settings sheet. Each step clicks views found by id and
 * waits on a Robo.await condition for the visible result before the next one. The headword helper
 * reads a row's title so those waits can check the list order.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.dictionary.screen.common.HomeModalActivity;
import net.daum.android.dictionary.screen.wordbook.WordbookAddFormFragment;
import net.daum.android.dictionary.screen.wordbook.WordbookSavedWordModifyFragment;
import net.daum.android.dictionary.screen.wordbook.WordbookWordListFragment;
import net.daum.android.dictionary.screen.wordbook.WordbookWordListPlayerSettingFragment;
import net.daum.android.dictionary.screen.wordbook.WordbookWordListViewSettingFragment;
import net.daum.android.dictionary.screen.wordbook.WordbookWordSummaryEditFormFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The tall 1600dp screen gives the RecyclerView room to lay out rows.
 * findViewHolderForAdapterPosition returns null for a row that has not been laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class WordbookWordListTest {

    @Test
    public void sortFilterMemoAndTheViewAndPlayerSettings() {
        // Two words saved to a new wordbook; the modify sheet leads to its word list.
        ActivityController<HomeModalActivity> firstController = WordbookSaveWordTest.detail("kkw000000001");
        HomeModalActivity first = firstController.get();
        WordbookRobo.logIn();
        WordbookAddFormFragment form = WordbookRobo.shown(first, WordbookAddFormFragment.class);
        ((EditText) form.requireView().findViewById(R.id.input)).setText("국어");
        form.requireView().findViewById(R.id.confirm_button).performClick();
        Robo.await(() -> Robo.startingWith(first.getWindow().getDecorView(), "국어에 저장되었습니다"));
        // The first activity is driven through pause, stop and destroy before the second entry is
        // opened, so only the second modal is live for the rest of the test.
        firstController.pause().stop().destroy();
        ActivityController<HomeModalActivity> controller = WordbookSaveWordTest.detail("kkw000000002");
        HomeModalActivity modal = controller.get();
        // No add form is filled this time: the save notice naming 국어 is awaited directly, and the
        // later list holds both words.
        Robo.await(() -> Robo.startingWith(modal.getWindow().getDecorView(), "국어에 저장되었습니다"));
        modal.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        View sheet = WordbookRobo.shown(modal, WordbookSavedWordModifyFragment.class).requireView();
        WordbookRobo.row(sheet, "국어").findViewById(R.id.navigate_to_wordbook_button).performClick();
        View list = WordbookRobo.shown(modal, WordbookWordListFragment.class).requireView();
        RecyclerView words = list.findViewById(R.id.word_list);
        // 사랑 heads the list in its first order and 사과 heads it after sort index 1. That swap is
        // what proves the sort spinner took effect.
        Robo.await(() -> "사랑".equals(headword(words, 0)));

        ((Spinner) list.findViewById(R.id.sort_spinner)).setSelection(1);
        Robo.await(() -> "사과".equals(headword(words, 0)));
        ((Spinner) list.findViewById(R.id.memorize_spinner)).setSelection(1);
        // Memorize filter index 1 replaces the rows with this text. Index 2 brings 사과 back to the
        // top, so the filter changes the list both ways.
        Robo.await(() -> Robo.startingWith(list, "단어가 없습니다."));
        ((Spinner) list.findViewById(R.id.memorize_spinner)).setSelection(2);
        Robo.await(() -> "사과".equals(headword(words, 0)));

        WordbookRobo.row(list, "사과").findViewById(R.id.edit_button).performClick();
        View memo = WordbookRobo.shown(modal, WordbookWordSummaryEditFormFragment.class).requireView();
        ((EditText) memo.findViewById(R.id.input)).setText("빨간 과일");
        memo.findViewById(R.id.confirm_button).performClick();
        Robo.await(() -> Robo.startingWith(WordbookRobo.row(list, "사과"), "빨간 과일"));
        // The memo is checked twice: once in the visible row, and once as a userSummary field in
        // the string WordbookRobo.servedWords gives for 국어.
        assertTrue(WordbookRobo.servedWords("국어").contains("\"userSummary\":\"빨간 과일\""));

        list.findViewById(R.id.show_mode_button).performClick();
        View view = WordbookRobo.shown(modal, WordbookWordListViewSettingFragment.class).requireView();
        view.findViewById(R.id.radio_button_headword_only).performClick();
        Robo.await(() -> WordbookRobo.row(list, "사과").findViewById(R.id.summary).getVisibility() != View.VISIBLE);
        assertEquals("단어만보기", ((TextView) list.findViewById(R.id.show_mode_button)).getText().toString());

        list.findViewById(R.id.play_all_button).performClick();
        list.findViewById(R.id.setting_button).performClick();
        WordbookWordListPlayerSettingFragment player = WordbookRobo.shown(modal, WordbookWordListPlayerSettingFragment.class);
        player.requireView().findViewById(R.id.radio_button_repeat_count3).performClick();
        player.requireView().findViewById(R.id.radio_button_interval2).performClick();
        player.requireView().findViewById(R.id.close_button).performClick();
        // The test waits until the closed sheet is no longer added before reopening it. The radios
        // checked in the reopened sheet then show that repeat count 3 and interval 2 outlived the
        // sheet that set them.
        Robo.await(() -> !player.isAdded());
        list.findViewById(R.id.setting_button).performClick();
        View again = WordbookRobo.shown(modal, WordbookWordListPlayerSettingFragment.class).requireView();
        assertTrue(((CompoundButton) again.findViewById(R.id.radio_button_repeat_count3)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.radio_button_interval2)).isChecked());
    }

    /**
     * Gives null, not an exception, when the row at position has no view holder yet or no headword
     * view. The awaits compare with the literal first, so they simply stay false until the row
     * appears.
     */
    private static String headword(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        TextView headword = holder == null ? null : holder.itemView.findViewById(R.id.headword);
        return headword == null ? null : headword.getText().toString();
    }
}

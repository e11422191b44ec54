/*
 * Drives the search bar screen from MainActivity: a blank query, a suggestion tap, a today's word
 * tap, then the recent words list with its row delete, delete-all and saving switch. Each step
 * goes through SearchScreens and Robo, which run the main looper until the expected view or text
 * shows, so the steps rely on their order: the recent list later expects exactly the words
 * searched earlier in this same test.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import net.daum.android.dictionary.screen.home.search.SearchBarHomeFragment;
import net.daum.android.dictionary.screen.home.search.SimpleSearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class SearchBarTest {

    @Test
    public void todayWordsSuggestionsRecentWordsAndTheEmptyQuery() {
        MainActivity main = SearchScreens.main("영어");
        EditText bar = SearchScreens.openSearchBar(main);
        View todayList = SearchScreens.shown(main, SearchBarHomeFragment.class).requireView().findViewById(R.id.today_word_list);
        Robo.await(() -> words(todayList).size() == 5);
        // The first today's word is skipped when it is "book", so that todayWord and the
        // suggestion's "book" become two separate recent entries, which the later recent-list
        // checks need.
        String todayWord = words(todayList).get(words(todayList).get(0).equals("book") ? 1 : 0);

        bar.setText(" ");
        // A blank query is not searched; instead the latest toast repeats the bar's hint text.
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(bar.getHint().toString(), ShadowToast.getTextOfLatestToast());

        bar.setText("boo");
        // Typing "boo" fills the suggestion list, and tapping the row with that meaning line opens
        // the simple card, whose "[buk]" pronunciation shows the search went through.
        SearchScreens.tap(bar.getRootView().findViewById(R.id.suggest_word_list), "책, 도서, 예약하다");
        SearchScreens.withText(SearchScreens.shown(main, SimpleSearchFragment.class).requireView(), "[buk]");
        // Tapping a today's word searches it too, so it becomes the newest recent word, ahead of
        // "book".
        SearchScreens.tap(emptiedSearchBar(main).findViewById(R.id.today_word_list), todayWord);
        SearchScreens.shown(main, SimpleSearchFragment.class);

        View recentList = emptiedSearchBar(main).findViewById(R.id.recent_word_list);
        // the reopened bar's list is empty until Room's query gives it its words
        Robo.await(() -> words(recentList).size() >= 2 && words(recentList).subList(0, 2).equals(List.of(todayWord, "book")));
        ((View) SearchScreens.withText(recentList, todayWord).getParent()).findViewById(R.id.delete_button).performClick();
        // The delete runs in the background, so this waits until "book" heads the list and
        // todayWord is gone.
        Robo.await(() -> !words(recentList).isEmpty() && words(recentList).get(0).equals("book") && !words(recentList).contains(todayWord));
        SearchScreens.tap(recentList, "전체삭제");
        SearchScreens.withText(recentList, "최근 검색어가 없습니다.");

        // With saving switched off, the list shows its off message in place of words.
        recentList.findViewById(R.id.header_switch).performClick();
        SearchScreens.withText(recentList, "최근 검색어 저장 기능이 꺼져있습니다");
        SearchScreens.search(main, "apple");
        View offList = emptiedSearchBar(main).findViewById(R.id.recent_word_list);
        SearchScreens.withText(offList, "최근 검색어 저장 기능이 꺼져있습니다");
        // A plain await would pass at once on an empty list; settling first gives a late write of
        // "apple" time to show before the list is checked to be empty.
        Robo.settle(300);
        assertEquals(List.of(), words(offList));
    }

    /** The search bar opened again from the simple card screen and emptied: it shows today's and recent words. */
    private static View emptiedSearchBar(MainActivity main) {
        SearchScreens.openSearchBar(main);
        View screen = SearchScreens.shown(main, SearchBarHomeFragment.class).requireView();
        // Clearing the text brings back today's and recent words in place of the suggestions that
        // the previous query left in the bar.
        screen.findViewById(R.id.search_word_delete_button).performClick();
        return screen;
    }

    /** The headwords a word list shows. */
    private static List<String> words(View list) {
        List<String> words = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            // Rows with no shown word_text, such as headers and messages, are skipped, so a header
            // plus two word rows gives two words.
            TextView word = ((ViewGroup) list).getChildAt(i).findViewById(R.id.word_text);
            if (word != null && word.isShown()) {
                words.add(word.getText().toString());
            }
        }
        return words;
    }
}

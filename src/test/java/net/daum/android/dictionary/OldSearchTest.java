/*
 * Checks the older search screens. Typing a word fills the list with server suggestions, and
 * clicking one opens the result page in the dictionary's browser view and saves the word as a
 * recent query. A blank query is refused, recent queries can be deleted one at a time or all at
 * once, and an Enter key press launches only one search. startSearch opens a fresh search screen
 * each time, so it reloads the recent queries saved by the configuration table.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.dictionary.db.ConfigureTable;
import net.daum.android.dictionary.view.dictionary.DictionaryActivity;
import net.daum.android.dictionary.view.dictionary.DictionarySearchActivity;
import net.daum.android.dictionary.view.dictionary.DictionarySearchSuggestQueryAdapter;
import net.daum.mf.browser.BrowserView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The older screens: search with suggestions, the result page, recent queries. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class OldSearchTest {

    @Before
    public void pointAtLocalServer() {
        // Runs before each test so that suggestions and result pages come from the local server.
        Robo.server();
    }

    @Test
    public void aSuggestionOpensItsResultPageAndStaysAmongRecentQueries() {
        DictionarySearchActivity search = startSearch();
        ((EditText) search.findViewById(R.id.editTextSearch)).setText("apple");
        ListView suggest = search.findViewById(R.id.listViewSuggest);
        // Suggestions arrive asynchronously. suggestionOf yields null until the row for "apple" is
        // present, so the wait repeats until then and returns that row's position.
        int position = Robo.await(() -> suggestionOf(suggest.getAdapter(), "apple"));
        // The row view, position and id are all taken from the adapter, so the id passed is the
        // position itself.
        suggest.performItemClick(suggest.getAdapter().getView(position, null, suggest), position, position);

        Intent result = Robo.nextStarted(search);
        assertEquals(DictionaryActivity.class.getName(), result.getComponent().getClassName());
        // The search screen closes itself once it launches the result page.
        assertTrue(search.isFinishing());
        DictionaryActivity dictionary = Robolectric.buildActivity(DictionaryActivity.class, result).setup().get();
        // The browser view is the first child added to the browser layout.
        BrowserView browser = (BrowserView) ((ViewGroup) dictionary.findViewById(R.id.layoutBrowser)).getChildAt(0);
        String page = shadowOf(browser.getWebView()).getLastLoadedUrl();
        // Only the prefix is checked, because the user_dic value is left open.
        assertTrue(page, page.startsWith("http://dic.daum.net/search.do?q=apple&dic=all&user_dic="));

        // A fresh screen with empty text shows recent queries instead of suggestions, and the word
        // just opened is first in that list.
        ListAdapter recent = ((ListView) startSearch().findViewById(R.id.listViewSuggest)).getAdapter();
        assertTrue(recent instanceof DictionarySearchSuggestQueryAdapter);
        assertEquals("apple", recent.getItem(0));
    }

    @Test
    public void aBlankQueryIsRefusedAndRecentQueriesCanBeDeletedOneOrAll() {
        DictionarySearchActivity search = startSearch();
        // The search button is clicked with no text entered.
        search.findViewById(R.id.buttonSearch).performClick();
        assertEquals("검색어를 입력하세요.", ShadowToast.getTextOfLatestToast());
        // Null means no activity was started by the refused search.
        assertNull(shadowOf(search).getNextStartedActivity());

        ConfigureTable config = new ConfigureTable(search);
        config.updateSuggestQuery(new ArrayList<>(List.of("cat", "apple", "tree")));
        // The screen is reopened so it reads the three stored queries.
        search = startSearch();
        ListView recent = search.findViewById(R.id.listViewSuggest);
        // Row 1 is "apple", so its delete button leaves cat and tree.
        recent.getAdapter().getView(1, null, recent).findViewById(R.id.layoutSearchSuggestQueryDelete).performClick();
        assertEquals(List.of("cat", "tree"), config.getSuggestQuery());
        // the row after the queries deletes them all, and the list falls back to suggestions
        recent.getAdapter().getView(2, null, recent).findViewById(R.id.layoutSearchSuggestQueryDeleteAll).performClick();
        // With cat and tree left in rows 0 and 1, row 2 is the delete-all row.
        assertTrue(config.getSuggestQuery().isEmpty());
        assertFalse(recent.getAdapter() instanceof DictionarySearchSuggestQueryAdapter);
    }

    @Test
    public void aHardwareEnterKeySearchesOnce() {
        DictionarySearchActivity search = startSearch();
        EditText editText = search.findViewById(R.id.editTextSearch);
        editText.setText("apple");
        // Both the down and up events of one press are sent, as a hardware key sends them.
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));

        Intent result = Robo.nextStarted(search);
        assertEquals(DictionaryActivity.class.getName(), result.getComponent().getClassName());
        // A second launch, from handling both the down and the up event, would appear here.
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    private static DictionarySearchActivity startSearch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DictionarySearchActivity.class);
        return Robolectric.buildActivity(DictionarySearchActivity.class, intent).setup().get();
    }

    /** The row of the suggestion "type|word|meanings" for the word, once the list holds it. */
    private static Integer suggestionOf(ListAdapter adapter, String word) {
        // The list may have no adapter yet. The method then returns null so the caller keeps
        // waiting.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            // split takes a regex, so the pipe is escaped. For example, "type|apple|meanings"
            // splits into three fields, and field 1 is "apple". A recent query with no pipe splits
            // into one field and is skipped by the length check.
            if (item instanceof String && ((String) item).split("\\|").length > 1 && ((String) item).split("\\|")[1].equals(word)) {
                return i;
            }
        }
        return null;
    }
}

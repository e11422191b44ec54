/*
 * Tests the logged-in wordbook screens: creating, renaming and deleting wordbooks in the list,
 * copying, moving and deleting the words of one, and browsing searched words by dictionary. After
 * each UI step the server is asked directly through call(), with myWordbookId and wordIds reading
 * back its wordbook and word lists. call() also puts in words and a second wordbook without the
 * UI. The list screen's controller is kept so it can be paused, stopped and resumed around the
 * child screens, and resuming it is what reloads the changes made elsewhere. startLoggedIn runs
 * first because call() acts as the logged-in account.
 */
package net.daum.android.dictionary;

import static net.daum.android.dictionary.OldWordbookSteps.call;
import static net.daum.android.dictionary.OldWordbookSteps.dialog;
import static net.daum.android.dictionary.OldWordbookSteps.intent;
import static net.daum.android.dictionary.OldWordbookSteps.open;
import static net.daum.android.dictionary.OldWordbookSteps.pick;
import static net.daum.android.dictionary.OldWordbookSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

import net.daum.android.dictionary.view.wordbook.MySearchWordbookListActivity;
import net.daum.android.dictionary.view.wordbook.MyWordbookListActivity;
import net.daum.android.dictionary.view.wordbook.MyWordbookListAdapter;
import net.daum.android.dictionary.view.wordbook.WordListAdapter;
import net.daum.android.dictionary.view.wordbook.WordbookActivity;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The older wordbook screens, started by the host's intent, against the local server's old APIs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class OldWordbookTest {

    @Test
    public void myWordbooksTheirWordsAndSearchedWords() {
        // Only the login session is needed; the main screen it returns is not used.
        OldWordbookSteps.startLoggedIn();
        ActivityController<MyWordbookListActivity> host = Robolectric.buildActivity(MyWordbookListActivity.class, intent(MyWordbookListActivity.class)).setup();
        MyWordbookListActivity list = host.get();
        ListView rows = list.findViewById(R.id.listViewWordbook);
        // The adapter is set only after the list loads, so the test waits for it before casting.
        Robo.await(() -> rows.getAdapter() != null);
        MyWordbookListAdapter adapter = (MyWordbookListAdapter) rows.getAdapter();

        // create: an empty name is refused, a named one is added on the server and in the list
        list.findViewById(R.id.imageButtonTitleBarExtraRight).performClick();
        // dialog() finds the showing dialog whose title text matches.
        Dialog form = dialog("단어장 추가");
        form.findViewById(R.id.buttonPositive).performClick();
        // An empty name only shows a toast and leaves the form open for another try.
        assertEquals("단어장 이름을 입력해 주세요.", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isShowing());
        ((EditText) form.findViewById(R.id.editTextName)).setText("여행 단어");
        form.findViewById(R.id.buttonPositive).performClick();
        // The count reaches one only once the server has accepted the new wordbook.
        Robo.await(() -> adapter.getMyCount() == 1);
        // The id is read back from the server and used for every later word call on this wordbook.
        String travel = myWordbookId("여행 단어");
        // The row's text is the title followed by its word count, 0 for a new wordbook.
        assertEquals("여행 단어 0", Robo.startingWith(row(rows, 1), "여행").getText().toString());

        // edit: rename through the row's edit menu
        row(rows, 1).findViewById(R.id.layoutWordbook).performLongClick();
        // row() builds a new view on each call, so this click goes to a view built after the long
        // press.
        row(rows, 1).findViewById(R.id.layoutChangeWordbookName).performClick();
        Dialog edit = dialog("단어장 편집");
        ((EditText) edit.findViewById(R.id.editTextName)).setText("여행 영어");
        edit.findViewById(R.id.buttonPositive).performClick();
        // The same id under the new title shows the wordbook was renamed, not made again.
        Robo.await(() -> travel.equals(myWordbookId("여행 영어")));

        // a wordbook's words: copy, move, delete
        call("GET", "/wordbook/word/add.json?wordbook_id=" + travel + "&wordid=ekw000000001,ekw000000002,ekw000000003", null);
        // Creates the second wordbook, review, on the server and takes its id from the wordbookId
        // field of the answer.
        String review = (String) ((JSONObject) JSONValue.parse(call("GET", "/wordbook/my/add.json?dic_type=endic&title=review", null))).get("wordbookId");
        // Pausing and resuming makes the list reload, so it picks up the wordbook made on the
        // server.
        host.pause().resume();
        Robo.await(() -> adapter.getMyCount() == 2);
        // Found by title, since the list now holds two wordbooks.
        row(rows, positionOf(rows, "여행 영어")).findViewById(R.id.layoutWordbook).performClick();
        // The list is stopped before the words screen is built from the intent its click started,
        // as in a real switch between screens.
        host.pause().stop();
        ActivityController<WordbookActivity> wordsHost = Robolectric.buildActivity(WordbookActivity.class, Robo.nextStarted(list)).setup();
        WordbookActivity words = wordsHost.get();
        ListView wordRows = words.findViewById(R.id.listViewWord);
        WordListAdapter wordAdapter = (WordListAdapter) wordRows.getAdapter();
        // Three rows, one for each word put in above.
        Robo.await(() -> wordAdapter.getCount() == 3);

        choose(words, wordRows, "book", R.id.layoutCopy);
        pick(dialog("단어장 선택"), "review");
        // The adapter leaves edit mode once the action is done, so this wait marks the end of the
        // copy.
        Robo.await(() -> !wordAdapter.isEditMode());
        assertTrue(wordIds(review).contains("ekw000000003"));
        // Copying leaves the source with all three words.
        assertEquals(3, wordIds(travel).size());

        choose(words, wordRows, "banana", R.id.layoutMove);
        pick(dialog("단어장 선택"), "review");
        Robo.await(() -> !wordAdapter.isEditMode());
        // Moving takes banana out of this list, so three rows become two.
        assertEquals(2, wordAdapter.getCount());
        assertFalse(wordIds(travel).contains("ekw000000002"));
        assertTrue(wordIds(review).contains("ekw000000002"));

        choose(words, wordRows, "apple", R.id.layoutDelete);
        Robo.await(() -> !wordAdapter.isEditMode());
        // With apple deleted and banana moved, book is the only word left: travel ends as
        // [ekw000000003].
        assertEquals("book", wordAdapter.getItem(0).getWord());
        assertEquals("[ekw000000003]", wordIds(travel).toString());

        // delete a wordbook after its confirmation
        wordsHost.pause().stop().destroy();
        // Restarting the list screen after the words screen is gone brings the list back to the
        // foreground.
        host.start().resume();
        // Taken right after resume, so the wait below can watch this reload's dialog close.
        Dialog reloading = ShadowDialog.getLatestDialog(); // the list's reload on resume
        Robo.await(() -> !reloading.isShowing() && adapter.getMyCount() == 2);
        // Positions may shift after a reload, so the row is found again by title.
        int reviewRow = positionOf(rows, "review");
        row(rows, reviewRow).findViewById(R.id.layoutWordbook).performLongClick();
        row(rows, reviewRow).findViewById(R.id.layoutDeleteWordbook).performClick();
        // The wordbook is deleted only after the confirmation's positive button.
        dialog("단어장 삭제").findViewById(R.id.buttonPositive).performClick();
        Robo.await(() -> adapter.getMyCount() == 1);
        assertEquals(null, myWordbookId("review"));

        // searched words: the dictionaries' counts, then one dictionary's words
        call("GET", "/word/log/ekw000000010/add.json", null);
        host.pause().stop();
        MySearchWordbookListActivity searched = open(intent(MySearchWordbookListActivity.class));
        ListView searchedRows = searched.findViewById(R.id.listViewWordbook);
        Robo.await(() -> searchedRows.getAdapter() != null);
        // The row text is the dictionary name followed by the count of searched words, 1 here.
        int english = positionOf(searchedRows, "영어 1");
        row(searchedRows, english).findViewById(R.id.layoutWordbook).performClick();
        WordbookActivity searchedWords = open(Robo.nextStarted(searched));
        WordListAdapter searchedAdapter = (WordListAdapter) ((ListView) searchedWords.findViewById(R.id.listViewWord)).getAdapter();
        Robo.await(() -> searchedAdapter.getCount() == 1);
        assertEquals("learn", searchedAdapter.getItem(0).getWord());
    }

    /** Long-presses the word's row (edit mode with it checked), then taps the edit bar's action. */
    private static void choose(Activity words, ListView wordRows, String word, int action) {
        // Keeps the index of the last row whose word matches.
        WordListAdapter adapter = (WordListAdapter) wordRows.getAdapter();
        int position = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            if (word.equals(adapter.getItem(i).getWord())) {
                position = i;
            }
        }
        // A long press starts edit mode with this row checked; exactly one checked row means the
        // action applies to this word alone.
        row(wordRows, position).findViewById(R.id.layoutWordItemContainer).performLongClick();
        assertEquals(1, adapter.getCheckedPositionSet().size());
        words.findViewById(action).performClick();
    }

    /**
     * Returns the first row holding a view whose text starts with the given text.
     */
    private static int positionOf(ListView rows, String text) {
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (Robo.startingWith(row(rows, i), text) != null) {
                return i;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The id of the account's own wordbook of that title on the local server, or null. */
    private static String myWordbookId(String title) {
        // The list can hold entries that are not the account's own; only those whose authority is
        // "M" are matched.
        JSONArray list = (JSONArray) ((JSONObject) JSONValue.parse(call("GET", "/wordbook/my/list.json", null))).get("my_wordbook_list");
        for (Object o : list) {
            JSONObject wb = (JSONObject) o;
            if (title.equals(wb.get("wordbook_title")) && "M".equals(wb.get("authority"))) {
                return (String) wb.get("wordbook_id");
            }
        }
        return null;
    }

    private static java.util.List<String> wordIds(String wordbookId) {
        // The ids come back in the order of the server's word_list.
        JSONArray list = (JSONArray) ((JSONObject) JSONValue.parse(call("GET", "/wordbook/word/list.json?wordbook_id=" + wordbookId, null))).get("word_list");
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (Object o : list) {
            ids.add((String) ((JSONObject) o).get("id"));
        }
        return ids;
    }
}

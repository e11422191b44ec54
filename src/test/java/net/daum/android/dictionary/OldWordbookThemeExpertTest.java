/*
 * Walks the public wordbook screens without logging in: from the theme list to one theme's
 * wordbooks and on to one wordbook's words, and from the expert list to one expert's wordbooks.
 * Each screen after the first is opened from the intent the previous one started, through open()
 * and Robo.nextStarted, so the extras passed along are the ones the app itself builds. The counts
 * the tests wait for match the fixed lists the server returns. Robo.server() runs before each
 * test.
 */
package net.daum.android.dictionary;

import static net.daum.android.dictionary.OldWordbookSteps.intent;
import static net.daum.android.dictionary.OldWordbookSteps.open;
import static net.daum.android.dictionary.OldWordbookSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import net.daum.android.dictionary.view.wordbook.ExpertActivity;
import net.daum.android.dictionary.view.wordbook.ExpertListActivity;
import net.daum.android.dictionary.view.wordbook.OpenWordbookListActivity;
import net.daum.android.dictionary.view.wordbook.WordListAdapter;
import net.daum.android.dictionary.view.wordbook.WordbookActivity;
import net.daum.android.dictionary.view.wordbook.WordbookThemeListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The older theme and expert wordbook screens, open to everyone, against the local server's old APIs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class OldWordbookThemeExpertTest {

    @Before
    public void pointAtLocalServer() {
        Robo.server();
    }

    @Test
    public void themeWordbooksLeadToTheirWords() {
        // dicType and color are the extras the host puts on the theme list's intent.
        Intent hostIntent = intent(WordbookThemeListActivity.class).putExtra("dicType", "endic").putExtra("color", 0xFF38ABA3);
        WordbookThemeListActivity themes = open(hostIntent);
        ListView themeRows = themes.findViewById(R.id.listViewWordbookTheme);
        // The list fills after the server answers, so the test waits for both themes.
        Robo.await(() -> themeRows.getAdapter().getCount() == 2);
        // performItemClick runs the list's item-click listener as a tap on the first theme would.
        themeRows.performItemClick(row(themeRows, 0), 0, 0);

        OpenWordbookListActivity wordbooks = open(Robo.nextStarted(themes));
        ListView rows = wordbooks.findViewById(R.id.listViewWordbook);
        Robo.await(() -> rows.getAdapter().getCount() == 2);
        // The row shows the title followed by its word count, 4, which matches the four words
        // awaited on the next screen.
        assertEquals("공항과 호텔 4", Robo.startingWith(row(rows, 0), "공항과 호텔").getText().toString());
        row(rows, 0).findViewById(R.id.layoutWordbook).performClick();

        WordbookActivity words = open(Robo.nextStarted(wordbooks));
        WordListAdapter adapter = (WordListAdapter) ((ListView) words.findViewById(R.id.listViewWord)).getAdapter();
        Robo.await(() -> adapter.getCount() == 4);
        // The title bar shows the title of the wordbook picked on the screen before.
        assertEquals("공항과 호텔", ((TextView) words.findViewById(R.id.textViewTitleBarBack)).getText().toString());
    }

    @Test
    public void expertsLeadToTheirWordbooks() {
        ExpertListActivity experts = open(intent(ExpertListActivity.class));
        ListView rows = experts.findViewById(R.id.listViewExpert);
        // Only some rows are awaited here, since the exact length of the list is not checked.
        Robo.await(() -> rows.getAdapter().getCount() > 0);
        // Item 0 is a section label string; the first expert's row sits below it at position 1.
        assertEquals("영어", rows.getAdapter().getItem(0));
        assertNotNull(Robo.startingWith(row(rows, 1), "김영어 선생님"));
        row(rows, 1).findViewById(R.id.layoutExpert).performClick();

        ExpertActivity expert = open(Robo.nextStarted(experts));
        ListView wordbooks = expert.findViewById(R.id.listViewWordbook);
        Robo.await(() -> wordbooks.getAdapter().getCount() == 2);
        // The count text matches the two wordbook rows awaited above.
        assertEquals("2", ((TextView) expert.findViewById(R.id.textViewExpertWordbookCount)).getText().toString());
        assertNotNull(Robo.startingWith(row(wordbooks, 0), "꼭 알아야 할 동사"));
    }
}

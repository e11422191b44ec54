/*
 * Picks a dictionary and checks that the selector's label changes, that the choice is stored in
 * the recent_dictionary table, and that the picker then lists it first among the recently used
 * ones.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import net.daum.android.dictionary.database.DaumDictionaryRoomKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class SearchDictionaryTest {

    @Test
    public void aPickedDictionaryBecomesCurrentAndHeadsTheRecentOnes() {
        MainActivity main = SearchScreens.main("영어");
        SearchScreens.pickDictionary(main, "일본어");
        TextView selector = main.findViewById(R.id.dictionary_selector_button);
        Robo.await(() -> "일본어사전".contentEquals(selector.getText()));
        // The table stores the Dictionary constant's name, so JAPANESE rather than the shown
        // label.
        assertEquals("JAPANESE", newestRecentDictionary());

        selector.performClick();
        View picker = SearchScreens.picker(main).requireView();
        SearchScreens.withText(picker, "최근사용 언어");
        // After the two headings, recent dictionaries come newest first: the one just picked, then
        // the one main() picked at the start.
        assertEquals(List.of("언어 선택", "최근사용 언어", "일본어", "영어"), SearchScreens.texts(picker).subList(0, 4));
    }

    /** The newest row of the recent_dictionary table. */
    private static String newestRecentDictionary() {
        // Reads the table through Room's open helper directly, newest row first by created_at.
        try (Cursor cursor = DaumDictionaryRoomKt.getDaumDictionaryDatabase(RuntimeEnvironment.getApplication())
                .getOpenHelper().getReadableDatabase().query("select dictionary from recent_dictionary order by created_at desc")) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }
}

package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import net.daum.android.dictionary.database.DaumDictionaryRoomKt;
import net.daum.android.dictionary.screen.home.search.DictionarySelectFragment;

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
        MainActivity main = SearchScreens.main();
        main.findViewById(R.id.dictionary_selector_button).performClick();
        DictionarySelectFragment picker = picker(main);
        SearchScreens.tap(picker.requireView(), "일본어");
        Robo.await(() -> picker.getView() == null);
        TextView selector = main.findViewById(R.id.dictionary_selector_button);
        Robo.await(() -> "일본어사전".contentEquals(selector.getText()));
        assertEquals("JAPANESE", newestRecentDictionary());

        selector.performClick();
        List<String> rows = SearchScreens.texts(picker(main).requireView());
        assertEquals(List.of("언어 선택", "최근사용 언어", "일본어", "모든언어"), rows.subList(0, 4));
    }

    private static DictionarySelectFragment picker(MainActivity main) {
        return Robo.await(() -> {
            NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#0");
            for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
                if (fragment instanceof DictionarySelectFragment && fragment.getView() != null) {
                    return (DictionarySelectFragment) fragment;
                }
            }
            return null;
        });
    }

    /** The newest row of the recent_dictionary table. */
    private static String newestRecentDictionary() {
        try (Cursor cursor = DaumDictionaryRoomKt.getDaumDictionaryDatabase(RuntimeEnvironment.getApplication())
                .getOpenHelper().getReadableDatabase().query("select dictionary from recent_dictionary order by created_at desc")) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }
}

/*
 * Searches the 영어 dictionary for a Korean word, a word with no result and a misspelling, and
 * checks the pronunciation button, the no-result card and the alternative-query chips. Tapping the
 * other-dictionaries chip must start HomeModalActivity with a SearchResultUri for 영영사전. It must
 * also make that dictionary current in MainActivity's MainViewModel, which is read through a
 * ViewModelProvider on the activity.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import net.daum.android.dictionary.constant.Dictionary;
import net.daum.android.dictionary.model.domain.SearchResultUri;
import net.daum.android.dictionary.screen.common.HomeModalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class SimpleSearchTest {

    @Test
    public void alternativeQueryOtherDictionariesNoPronunciationsAndNoResult() {
        MainActivity main = SearchScreens.main("영어");
        View noPronunciations = SearchScreens.search(main, "사과").requireView();
        SearchScreens.withText(noPronunciations.findViewById(R.id.simple_search_list), "사과");
        // The 사과 result has no pronunciations, so its button is not shown.
        assertFalse(noPronunciations.findViewById(R.id.pronunciation_button).isShown());

        View nothing = SearchScreens.search(main, "zzzz").requireView();
        // A search with no result shows the no-result card, which is awaited because the result
        // arrives later.
        Robo.await(() -> nothing.findViewById(R.id.no_result_card).isShown());

        View misspelt = SearchScreens.search(main, "aple").requireView();
        SearchScreens.tap(misspelt.findViewById(R.id.alternative_queries_chips), "apple");
        TextView bar = misspelt.findViewById(R.id.search_bar);
        // The alternative chip reruns the search in place: the bar takes apple and the
        // alternatives card goes away.
        Robo.await(() -> "apple".contentEquals(bar.getText()) && !misspelt.findViewById(R.id.alternative_queries_card).isShown());
        assertNull(shadowOf(main).getNextStartedActivity());
        // The list now shows apple's phonetics, so the search really ran again.
        SearchScreens.withText(misspelt.findViewById(R.id.simple_search_list), "[ǽpl]");

        SearchScreens.tap(misspelt.findViewById(R.id.other_dictionries_chips), "영영사전");
        Intent result = Robo.nextStarted(main);
        assertEquals(HomeModalActivity.class.getName(), result.getComponent().getClassName());
        SearchResultUri uri = result.getParcelableExtra("dictionary_search_uri");
        assertEquals(Dictionary.ENGLISH_TO_ENGLISH, uri.getDictionary());
        // The query carried to the English-English result is the corrected apple, not the misspelt
        // aple typed first.
        assertEquals("apple", uri.getQuery());
        // the chip's dictionary becomes the current one, as it does for chips rebuilt with the view
        MainViewModel mainViewModel = new ViewModelProvider(main).get(MainViewModel.class);
        Robo.await(() -> mainViewModel.getCurrentDictionary().getValue() == Dictionary.ENGLISH_TO_ENGLISH);
    }
}

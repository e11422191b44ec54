/*
 * Searches "apple", opens the more-results page in HomeModalActivity, then hands its WebViewClient
 * a word link as the page would on a tap, and checks that the layer shows that word's
 * pronunciation and summary. Tapping the layer's headword then loads the detail page for the same
 * id.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import net.daum.android.dictionary.screen.common.HomeModalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The layer dictionary a result page opens for a tapped word (a daumdics://wordInfo link). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class SearchLayerDictionaryTest {

    @Test
    public void aTappedWordShowsItsSummaryAndPronunciationAndItsHeadwordOpensTheDetail() {
        MainActivity main = SearchScreens.main("영어");
        View more = SearchScreens.search(main, "apple").requireView().findViewById(R.id.more_search_result_button);
        // The button only shows once the result has arrived, so this waits before clicking it.
        Robo.await(more::isShown);
        more.performClick();
        HomeModalActivity modal = SearchScreens.modal(main);
        View root = modal.getWindow().getDecorView();
        assertEquals("https://app-web.dic.daum.net/search/eng?query=apple", SearchScreens.loadedUrl(root));
        WebView page = Robo.find(root, WebView.class);
        // Calling the client directly plays the part of the page following the link; true means
        // the app handled it instead of the WebView loading it.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "daumdics://wordInfo?id=ekw000000003"));
        SearchScreens.withText(root, "[buk]");
        assertTrue(((TextView) root.findViewById(R.id.main_summary)).getText().toString().contains("책, 도서"));

        SearchScreens.tap(root, "book");
        // The detail page's headword_text appears only after the tap is handled, so it may be null
        // for a while.
        Robo.await(() -> {
            TextView headword = root.findViewById(R.id.headword_text);
            return headword != null && "book".contentEquals(headword.getText());
        });
        // The detail URL carries the same id as the link the layer was opened from.
        assertTrue(SearchScreens.loadedUrl(root).startsWith("https://app-web.dic.daum.net/word/ekw000000003"));
    }
}

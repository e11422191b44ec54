/*
 * The first test opens a word's detail page from its simple card and checks the loaded URL and the
 * header built from the server's answer. It then gives the WebViewClient a link to another word
 * and checks that the page switches to that word. The second test checks that a word whose
 * pronunciation list is empty shows no symbol and no sound button.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class SearchResultTest {

    @Test
    public void theDetailPageItsHeaderFromTheServerAndALinkToTheNextResult() {
        MainActivity main = SearchScreens.main("영어");
        View cards = SearchScreens.search(main, "apple").requireView().findViewById(R.id.simple_search_list);
        // Tapping the card starts HomeModalActivity, which modal() then builds from that intent.
        SearchScreens.tap(cards, "apple");
        HomeModalActivity modal = SearchScreens.modal(main);
        View root = modal.getWindow().getDecorView();
        assertEquals("https://app-web.dic.daum.net/word/ekw000000001?cpType=KUMSUNG_EK", SearchScreens.loadedUrl(root));
        View header = root.findViewById(R.id.detail_result_description_include);
        SearchScreens.withText(header, "apple");
        List<String> texts = SearchScreens.texts(header);
        // The header ends with two region labels, each followed by its pronunciation symbol.
        assertEquals(List.of("미국", "[ǽpl]", "영국", "[ǽpl]"), texts.subList(texts.size() - 4, texts.size()));

        WebView page = Robo.find(root, WebView.class);
        // An https link to another word's detail page is also handled by the app, which then shows
        // "book" in the header.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://app-web.dic.daum.net/word/ekw000000003"));
        Robo.await(() -> "book".contentEquals(((TextView) root.findViewById(R.id.headword_text)).getText()));
        assertTrue(SearchScreens.loadedUrl(root).startsWith("https://app-web.dic.daum.net/word/ekw000000003"));
    }

    @Test
    public void aWordWithAnEmptyPronunciationListIsShownWithoutSymbolOrSoundButton() {
        MainActivity main = SearchScreens.main("인도네시아어");
        View screen = SearchScreens.search(main, "meja").requireView();
        SearchScreens.withText(screen.findViewById(R.id.simple_search_list), "meja");
        // With no pronunciation, the symbol is left empty and the sound button is hidden.
        assertEquals("", ((TextView) screen.findViewById(R.id.pronunciation_symbol)).getText().toString());
        assertFalse(screen.findViewById(R.id.pronunciation_button).isShown());
    }
}

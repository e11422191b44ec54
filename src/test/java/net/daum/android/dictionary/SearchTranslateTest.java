/*
 * Checks the two WebView screens reached from search, each shown in the HomeModalActivity that
 * MainActivity starts: the grammar checker from the drawer menu, and the translate page from a
 * KAKAOLINK_SEARCH_TRANSLATE link. The second test calls onPageFinished by hand and then answers
 * the evaluateJavascript callback that this leaves behind. It then clicks copy and reads the
 * clipboard, so that order of steps is required.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.google.android.material.navigation.NavigationView;

import net.daum.android.dictionary.model.domain.DictionaryProtocolUriKt;
import net.daum.android.dictionary.screen.common.HomeModalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The web pages of the search part: the grammar checker and the translate page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class SearchTranslateTest {

    @Test
    public void theGrammarCheckerFromTheDrawerAndTheTranslatePageFromALinkLoadTheirPages() {
        MainActivity main = SearchScreens.launch(null);
        main.findViewById(R.id.navigation_drawer_toggle).performClick();
        ((NavigationView) main.findViewById(R.id.drawer_navigation_view)).getMenu().performIdentifierAction(R.id.syntax_corrector, 0);
        assertEquals("https://dic.daum.net/grammar_checker.do",
                SearchScreens.loadedUrl(SearchScreens.modal(main).getWindow().getDecorView()));

        // The link is built on the app's own receive protocol; its lang and q values are the ones
        // that must reappear in the translate address below.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(DictionaryProtocolUriKt.RECEIVE_KAKAO_LINK_PROTOCOL
                + "://kakaolink?type=KAKAOLINK_SEARCH_TRANSLATE&lang=en&q=apple")).addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(MainActivity.class.getName(), main.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        MainActivity opened = SearchScreens.launch(link);
        // lang=en and q=apple are carried over in the same order onto the translate host, with no
        // path added.
        assertEquals("https://translate.kakao.com?lang=en&q=apple",
                SearchScreens.loadedUrl(SearchScreens.modal(opened).getWindow().getDecorView()));
    }

    @Test
    public void theGrammarCheckerCopiesTheCorrectedTextWithItsLineBreaksAndQuotes() {
        MainActivity main = SearchScreens.launch(null);
        main.findViewById(R.id.navigation_drawer_toggle).performClick();
        ((NavigationView) main.findViewById(R.id.drawer_navigation_view)).getMenu().performIdentifierAction(R.id.syntax_corrector, 0);
        HomeModalActivity modal = SearchScreens.modal(main);
        View root = modal.getWindow().getDecorView();
        String url = SearchScreens.loadedUrl(root);
        WebView page = Robo.find(root, WebView.class);
        // The shadow WebView loads nothing, so onPageFinished is called here; the next step reads
        // the evaluateJavascript callback that this call is expected to have issued.
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        // the page's appInterface.getResultText() as evaluateJavascript hands it over: a JSON string
        shadowOf(page).getLastEvaluatedJavascriptCallback().onReceiveValue("\"첫 줄\\n\\\"둘째\\\" 줄\"");

        View copy = root.findViewById(R.id.copy_button);
        // The test waits for the copy button to be shown after the result arrives, and only then
        // clicks it.
        Robo.await(copy::isShown);
        copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) modal.getSystemService(Context.CLIPBOARD_SERVICE);
        // The JSON literal "첫 줄\n\"둘째\" 줄" must be decoded before copying: the escaped \n becomes
        // a real line break and each \" a plain quote.
        assertEquals("첫 줄\n\"둘째\" 줄", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}

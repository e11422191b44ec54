package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import com.google.android.material.navigation.NavigationView;

import net.daum.android.dictionary.model.domain.DictionaryProtocolUriKt;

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

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(DictionaryProtocolUriKt.RECEIVE_KAKAO_LINK_PROTOCOL
                + "://kakaolink?type=KAKAOLINK_SEARCH_TRANSLATE&lang=en&q=apple")).addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(MainActivity.class.getName(), main.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        MainActivity opened = SearchScreens.launch(link);
        assertEquals("https://translate.kakao.com?lang=en&q=apple",
                SearchScreens.loadedUrl(SearchScreens.modal(opened).getWindow().getDecorView()));
    }
}

/*
 * The first test hands link strings to DictionaryProtocolUri.Companion.build and checks the type
 * it gives and the fields that type reads. It also checks that build gives null for an unknown
 * host, a missing type, an unknown dic code, or a translate link with no q. The second test points
 * the app at a port where the search fails, waits for the retry dialog, puts the server URL back,
 * and checks that retry then finds the word.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import net.daum.android.dictionary.constant.Dictionary;
import net.daum.android.dictionary.model.domain.DictionaryProtocolUri;
import net.daum.android.dictionary.model.domain.KakaoLinkOpenSimpleCardUri;
import net.daum.android.dictionary.model.domain.KakaoLinkOpenTranslateUri;
import net.daum.android.dictionary.model.domain.SaveWordUri;
import net.daum.android.dictionary.model.domain.ShowDetailResultUri;
import net.daum.android.dictionary.model.domain.ShowLayerDictionaryUri;
import net.daum.android.dictionary.model.domain.WidgetUri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.LocalServer;

/** The rules the search jobs rest on: which link is which, and a search that fails. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class SearchRulesTest {

    @Test
    public void linksAreToldApartByKindAndMalformedOnesAreDropped() {
        // A wordInfo link gives the layer dictionary type and takes its id from the id parameter.
        assertEquals("ekw000000003", ((ShowLayerDictionaryUri) DictionaryProtocolUri.Companion.build("daumdics://wordInfo?id=ekw000000003")).getCleanwordId());
        assertTrue(DictionaryProtocolUri.Companion.build("daumdics://openWordbook?dic=eng&id=ekw000000003") instanceof SaveWordUri);
        assertTrue(DictionaryProtocolUri.Companion.build("daummldapp://openWordbookHome") instanceof WidgetUri);
        // openDetailSearch reads its id from cleanwordId, not from id.
        assertEquals("ekw000000001", ((ShowDetailResultUri) DictionaryProtocolUri.Companion.build("daummldapp://openDetailSearch?cleanwordId=ekw000000001")).getCleanwordId());
        KakaoLinkOpenSimpleCardUri card = (KakaoLinkOpenSimpleCardUri) DictionaryProtocolUri.Companion.build(
                "kakaoYOUR_KAKAO_APP_KEY://kakaolink?type=KAKAOLINK_SEARCH_SIMPLE_CARD&dic=jp&headword=%E6%B0%B4");
        // The dic code jp maps to Dictionary.JAPANESE, and the percent-encoded headword is decoded
        // to 水.
        assertEquals(Dictionary.JAPANESE, card.getDictionary());
        assertEquals("水", card.getQuery());
        KakaoLinkOpenTranslateUri translate = (KakaoLinkOpenTranslateUri) DictionaryProtocolUri.Companion.build(
                "kakaoYOUR_KAKAO_APP_KEY://kakaolink?type=KAKAOLINK_SEARCH_TRANSLATE&lang=jp&q=book");
        // The translate link keeps lang as the raw code, with no mapping to Dictionary.
        assertEquals("jp", translate.getLang());

        assertNull(DictionaryProtocolUri.Companion.build("daumdics://unknown?id=1"));
        // A link with no type parameter is dropped even though it has a dic and a headword.
        assertNull(DictionaryProtocolUri.Companion.build("kakaoYOUR_KAKAO_APP_KEY://kakaolink?dic=eng&headword=apple"));
        // An unknown dic code drops the link rather than falling back to some dictionary.
        assertNull(DictionaryProtocolUri.Companion.build("kakaoYOUR_KAKAO_APP_KEY://kakaolink?type=KAKAOLINK_SEARCH_SIMPLE_CARD&dic=xx&headword=apple"));
        // A translate link with no q is dropped.
        assertNull(DictionaryProtocolUri.Companion.build("kakaoYOUR_KAKAO_APP_KEY://kakaolink?type=KAKAOLINK_SEARCH_TRANSLATE&lang=en"));
    }

    @Test
    public void aSearchTheServerDoesNotAnswerOffersARetryThatSearchesAgain() {
        MainActivity main = SearchScreens.main("영어");
        String server = System.getProperty(LocalServer.URL_PROPERTY);
        // Nothing listens on port 1 of the loopback address, so the request fails and the app
        // offers a retry.
        System.setProperty(LocalServer.URL_PROPERTY, "http://127.0.0.1:1");
        View screen;
        Dialog retry;
        // The finally block puts the URL back even if the wait times out, so the retry and later
        // tests reach the server.
        try {
            screen = SearchScreens.search(main, "book").requireView();
            retry = Robo.await(() -> {
                Dialog latest = ShadowDialog.getLatestDialog();
                // Other dialogs are ignored: only a shown one that has the retry button is
                // returned.
                return latest != null && latest.isShowing() && latest.findViewById(R.id.retry_button) != null ? latest : null;
            });
        } finally {
            System.setProperty(LocalServer.URL_PROPERTY, server);
        }
        // The URL was put back first, so this retry reaches the server and succeeds.
        retry.findViewById(R.id.retry_button).performClick();
        SearchScreens.withText(screen.findViewById(R.id.simple_search_list), "[buk]");
        // A successful retry also closes the dialog.
        assertTrue(!retry.isShowing());
    }
}

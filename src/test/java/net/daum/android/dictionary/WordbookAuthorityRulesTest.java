/*
 * Checks the authority each wordbook call returns, calling the WordbookApi Retrofit service
 * directly through WordbookRobo.call with a callback c and casting its result. The rule: none
 * while logged out or for a wordbook neither owned nor bookmarked, OWNER for one the user added,
 * and READER for one bookmarked. Deleting the bookmarked wordbook clears its authority again.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import net.daum.android.dictionary.constant.WordbookDictionaryType;
import net.daum.android.dictionary.constant.WordbookUserAuthority;
import net.daum.android.dictionary.model.api.WordbookData;
import net.daum.android.dictionary.model.api.WordbookWordListData;
import net.daum.android.dictionary.network.wordbook.WordbookApi;
import net.daum.android.dictionary.network.wordbook.WordbookApiService;
import net.daum.android.dictionary.util.DaumLogin;

import java.util.ArrayList;
import java.util.List;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rule the word list's bookmark button and the bookmarked list rest on: the authority the app
 * reads for a wordbook, as the server sends it.
 */
@RunWith(RobolectricTestRunner.class)
public class WordbookAuthorityRulesTest {
    /**
     * A wordbook the user neither owns nor has bookmarked when the test starts.
     */
    private static final int THEME_WORDBOOK = 101;

    @Test
    public void ownIsOwnerBookmarkedIsReaderAndAnyOtherHasNone() {
        WordbookApiService api = WordbookApi.INSTANCE.getRetrofitService();
        MainActivity main = WordbookRobo.main(null).get();
        assertNull(words(api, THEME_WORDBOOK).getWordbook().getAuthority());

        // startSimpleLogin begins the login and WordbookRobo.logIn completes it; even logged in,
        // the unowned wordbook still has no authority.
        DaumLogin.startSimpleLogin(main);
        WordbookRobo.logIn();
        assertNull(words(api, THEME_WORDBOOK).getWordbook().getAuthority());
        WordbookData own = (WordbookData) WordbookRobo.call(c -> api.addWordbook(WordbookDictionaryType.ENGLISH, "내 것", c));
        assertEquals(WordbookUserAuthority.OWNER, own.getAuthority());
        assertEquals(WordbookUserAuthority.OWNER, words(api, own.getId()).getWordbook().getAuthority());

        // Bookmarking returns READER. getMyWordbooks filters by authority, so the owned list and
        // the bookmarked list each hold exactly one id.
        assertEquals(WordbookUserAuthority.READER, ((WordbookData) WordbookRobo.call(c -> api.bookmarkWordbook(THEME_WORDBOOK, c))).getAuthority());
        assertEquals(WordbookUserAuthority.READER, words(api, THEME_WORDBOOK).getWordbook().getAuthority());
        assertEquals(List.of(own.getId()), ids((List<?>) WordbookRobo.call(c -> api.getMyWordbooks(WordbookUserAuthority.OWNER, c))));
        assertEquals(List.of(THEME_WORDBOOK), ids((List<?>) WordbookRobo.call(c -> api.getMyWordbooks(WordbookUserAuthority.READER, c))));

        // Taking it off the bookmarked list leaves it with no authority again.
        WordbookRobo.call(c -> api.deleteWordbook(THEME_WORDBOOK, c));
        assertNull(words(api, THEME_WORDBOOK).getWordbook().getAuthority());
    }

    /**
     * Fetches page 1 with 10 words sorted by "recent"; only the wordbook inside, with its
     * authority, is used.
     */
    private WordbookWordListData words(WordbookApiService api, int id) {
        return (WordbookWordListData) WordbookRobo.call(c -> api.getWordbookWords(id, 1, 10, "recent", c));
    }

    /**
     * Each element is cast to WordbookData; any other element type throws a ClassCastException.
     */
    private static List<Integer> ids(List<?> wordbooks) {
        List<Integer> ids = new ArrayList<>();
        wordbooks.forEach(w -> ids.add(((WordbookData) w).getId()));
        return ids;
    }
}

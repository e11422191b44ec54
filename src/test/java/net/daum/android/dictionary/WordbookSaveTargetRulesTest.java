/*
 * Calls the view model's auto-save directly against the local server, with wordbooks made and
 * changed through the API. It checks the save path for three cases. With no own wordbook of the
 * word's dictionary, the first-wordbook form is asked for. For a new word, the wordbook holding
 * the latest saved word is named in the snackbar. For a word already saved, the modify sheet gets
 * every wordbook holding it.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.daum.android.dictionary.constant.WordbookDictionaryType;
import net.daum.android.dictionary.model.api.WordbookData;
import net.daum.android.dictionary.network.wordbook.WordbookApi;
import net.daum.android.dictionary.network.wordbook.WordbookApiService;
import net.daum.android.dictionary.screen.common.SaveWordEvent;
import net.daum.android.dictionary.screen.common.SaveWordViewModel;
import net.daum.android.dictionary.util.DaumLogin;

import java.util.Arrays;
import java.util.Set;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Where a saved word goes: the rules every save button (result page, layer, camera, web) rests on. */
@RunWith(RobolectricTestRunner.class)
public class WordbookSaveTargetRulesTest {

    @Test
    public void onlyOwnWordbooksOfTheWordsDictionaryCountAndTheOneWithTheLatestSavedWordWins() {
        WordbookApiService api = WordbookApi.INSTANCE.getRetrofitService();
        // A login is started from a main screen, and logIn answers the login screen that this
        // starts.
        DaumLogin.startSimpleLogin(WordbookRobo.main(null).get());
        WordbookRobo.logIn();
        SaveWordViewModel model = new SaveWordViewModel(RuntimeEnvironment.getApplication());
        // WordbookRobo.call runs the suspending API call blocking and fails unless the response is
        // a success. It returns the body, here the new wordbook.
        WordbookData older = (WordbookData) WordbookRobo.call(c -> api.addWordbook(WordbookDictionaryType.ENGLISH, "먼저", c));
        WordbookData newer = (WordbookData) WordbookRobo.call(c -> api.addWordbook(WordbookDictionaryType.ENGLISH, "나중", c));
        WordbookRobo.call(c -> api.bookmarkWordbook(102, c));

        // English wordbooks and a bookmarked one don't take a Korean word: the first-wordbook form.
        WordbookRobo.call(c -> model.doAutoSaveWord(save("kkw000000001", WordbookDictionaryType.KOREAN), c));
        // The event is read with getContentIfNotHandledOrReturnNull, so each such event is read
        // once.
        assertTrue(model.getNavigateToWordbookAddForm().getValue().getContentIfNotHandledOrReturnNull().getFirst().getIsFirstWordbook());

        // "먼저" holds the latest saved word though "나중" was changed after it.
        WordbookRobo.call(c -> api.saveWordToWordbook(older.getId(), new String[] {"ekw000000001"}, c));
        // Renaming "나중" changes it after "먼저" got its word, so its change time is not what picks
        // the target.
        WordbookRobo.call(c -> api.modifyWordbook(newer.getId(), "나중 고침", c));
        WordbookRobo.call(c -> model.doAutoSaveWord(save("ekw000000002", WordbookDictionaryType.ENGLISH), c));
        assertEquals("먼저", model.getShowSaveWordSnackBar().getValue().getContentIfNotHandledOrReturnNull().getFirst().getSavedWordbookName());

        // A word saved already opens the modify sheet with every wordbook holding it.
        WordbookRobo.call(c -> api.saveWordToWordbook(newer.getId(), new String[] {"ekw000000001"}, c));
        WordbookRobo.call(c -> model.doAutoSaveWord(save("ekw000000001", WordbookDictionaryType.ENGLISH), c));
        // Both wordbooks now hold ekw000000001, so the sheet event should carry both ids.
        int[] holding = model.getNavigateToWordbookSaveWordModify().getValue().getContentIfNotHandledOrReturnNull().getWordbookIds();
        // The ids are sorted so the check does not depend on the order the model lists them in.
        Arrays.sort(holding);
        assertArrayEquals(new int[] {older.getId(), newer.getId()}, holding);
    }

    /**
     * Builds a save event for one word, whose set of ids holds only that word.
     */
    private static SaveWordEvent save(String cleanwordId, WordbookDictionaryType type) {
        return new SaveWordEvent(cleanwordId, type, Set.of(cleanwordId));
    }
}

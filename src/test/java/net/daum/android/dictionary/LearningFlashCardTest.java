/*
 * Drives the flash cards over a wordbook of the six LearningPath words. It marks cards memorized
 * and unmemorized and checks the server through the wordbook API, jumps to a card from the list
 * sheet, and filters out memorized cards in the settings. It checks that this filter is stored in
 * preferences, then lets play advance the cards.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import net.daum.android.dictionary.model.domain.LearningParameter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class LearningFlashCardTest {

    @Test
    public void cardsTurnGetMemorizedOnTheServerListAndFilterByTheSettings() {
        Activity home = LearningPath.wordbookWordList("Cards");
        LearningPath.selectLearning(home, R.id.flash_card);
        Activity cards = LearningPath.openSet(home, "SET 1");
        ViewPager2 pager = cards.findViewById(R.id.pager);
        View screen = cards.getWindow().getDecorView();
        assertEquals("apple", LearningPath.text(LearningPath.page(cards), R.id.headword));

        // "외웠어요" marks the card shown as memorized. The server is polled until apple appears among
        // the memorized words.
        LearningPath.tap(LearningPath.withText(screen, "외웠어요"));
        Robo.await(() -> memorized(cards).contains("apple"));
        pager.setCurrentItem(1, false);
        assertEquals("banana", LearningPath.text(LearningPath.page(cards), R.id.headword));
        LearningPath.tap(LearningPath.withText(screen, "외웠어요"));
        Robo.await(() -> memorized(cards).contains("banana"));
        // "못 외웠어요" on the same card takes banana back out of the memorized words.
        LearningPath.tap(LearningPath.withText(screen, "못 외웠어요"));
        Robo.await(() -> !memorized(cards).contains("banana"));
        pager.setCurrentItem(0, false);
        assertEquals("apple", LearningPath.text(LearningPath.page(cards), R.id.headword));

        screen.findViewById(R.id.list_button).performClick();
        LearningPath.tap(LearningPath.withText(LearningPath.sheet(cards), "friend"));
        // friend is the sixth word, at pager position 5.
        Robo.await(() -> pager.getCurrentItem() == 5);

        // On this screen the nav bar's back button brings up the settings sheet, which the next
        // line waits for.
        screen.findViewById(R.id.nav_back_button).performClick();
        View settings = LearningPath.sheet(cards);
        LearningPath.tap(LearningPath.withText(settings, "미암기"));
        settings.findViewById(R.id.close_button).performClick();
        // "미암기" keeps only cards not memorized. Apple is dropped, leaving five, and banana becomes
        // the first card.
        Robo.await(() -> pager.getAdapter().getItemCount() == 5);
        assertEquals("banana", LearningPath.text(LearningPath.page(cards), R.id.headword));
        // The chosen filter is kept in the "setting.learning" preferences as 1.
        assertEquals(1, cards.getSharedPreferences("setting.learning", Context.MODE_PRIVATE).getInt("flashcard.filter", 0));

        screen.findViewById(R.id.play_button).performClick();
        // Play moves the pager on by itself. Waiting for position 1 and then 2 checks that it
        // advances one card at a time.
        Robo.await(() -> pager.getCurrentItem() == 1);
        Robo.await(() -> pager.getCurrentItem() == 2);
        // Position 2 of the filtered cards (banana, book, computer, ...) is computer.
        assertTrue(LearningPath.text(LearningPath.page(cards), R.id.headword).equals("computer"));
    }

    /** The headwords the server keeps memorized in the wordbook the cards come from. */
    private static String memorized(Activity cards) {
        // The wordbook id comes from the learning parameter the screen was started with.
        int id = ((LearningParameter) cards.getIntent().getSerializableExtra("learning_parameter")).getWordbookId();
        StringBuilder out = new StringBuilder();
        try {
            // Reads the first page of up to 10 words, oldest first. Six words fit on that page.
            JSONArray words = new JSONObject(LearningPath.call("GET", "/wordbook/" + id + "/words.json?page=1&count=10&sort=old", null))
                    .getJSONArray("words");
            for (int i = 0; i < words.length(); i++) {
                if (words.getJSONObject(i).getBoolean("memorized")) {
                    // Words are joined with spaces, so callers test membership with contains.
                    out.append(words.getJSONObject(i).getString("word")).append(' ');
                }
            }
        } catch (JSONException e) {
            // A malformed answer fails the test instead of being handled as a checked exception.
            throw new AssertionError(e);
        }
        return out.toString();
    }
}

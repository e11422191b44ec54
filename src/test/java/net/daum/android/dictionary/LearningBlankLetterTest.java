/*
 * Drives the blank-letter quiz over a wordbook of the six LearningPath words. It checks the first
 * question's blanks, answers it wrong and the second right, then checks the counters and the two
 * results saved to Room. It then answers the rest, makes the last answer wrong and presses back at
 * once, expecting all six results saved.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import java.util.List;

import net.daum.android.dictionary.model.entity.LearningResultEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class LearningBlankLetterTest {

    @Test
    public void blanksAreFilledJudgedAndSaved() {
        Activity home = LearningPath.wordbookWordList("Blank");
        LearningPath.selectLearning(home, R.id.blank_letter);
        Activity quiz = LearningPath.openSet(home, "SET 1");

        View page = LearningPath.page(quiz);
        String question = LearningPath.text(page, R.id.headword);
        // The question must be apple spelled with some letters blanked: the same length, only
        // lowercase letters and "▢", at least one blank, and every letter shown in apple's place.
        assertEquals("apple".length(), question.length());
        assertTrue(question, question.matches("[a-z▢]*▢[a-z▢]*"));
        for (int i = 0; i < question.length(); i++) {
            assertTrue(question.charAt(i) == '▢' || question.charAt(i) == "apple".charAt(i));
        }

        // A wrong fill stops at the first blank. The page then shows the whole word and the wrong
        // counter reads 1.
        LearningPath.fill(quiz, false);
        assertEquals("apple", LearningPath.text(page, R.id.headword));
        assertEquals("1", LearningPath.text(quiz.getWindow().getDecorView(), R.id.wrong_count_text));
        LearningPath.fill(quiz, true);
        assertEquals("1", LearningPath.text(quiz.getWindow().getDecorView(), R.id.correct_count_text));

        // Waits until Room holds two rows, one for each answered word.
        List<LearningResultEntity> saved = LearningPath.saved(quiz, 2);
        assertEquals("X", saved.stream().filter(r -> r.getWordId().equals("ekw000000001")).findFirst().get().getOx());
        assertEquals("O", saved.stream().filter(r -> r.getWordId().equals("ekw000000002")).findFirst().get().getOx());

        // Back right after the last answer closes the quiz before the pause after it has run out.
        for (int i = 2; i < 5; i++) {
            LearningPath.fill(quiz, true);
        }
        View last = LearningPath.page(quiz);
        // The last page's word is found through the first summary shown on it, whose index in
        // SUMMARIES is its index in HEADWORDS.
        String word = LearningPath.HEADWORDS.get(LearningPath.SUMMARIES.indexOf(LearningPath.SUMMARIES.stream()
                .filter(summary -> LearningPath.withText(last, summary) != null).findFirst().get()));
        String blank = LearningPath.text(last, R.id.headword);
        for (int id : new int[] {R.id.button1, R.id.button2}) {
            // Clicks the first of the two option buttons whose letter is not the right one for the
            // first blank, so the last answer is wrong.
            if (LearningPath.text(last, id).charAt(0) != word.charAt(blank.indexOf('▢'))) {
                last.findViewById(id).performClick();
                break;
            }
        }
        quiz.onBackPressed();
        LearningPath.back(quiz, home);
        LearningPath.idle(2_000);
        // All six rows are saved, including the last answer, even though back came before the
        // pause after it ran out.
        assertEquals(6, LearningPath.saved(quiz, 6).size());
    }
}

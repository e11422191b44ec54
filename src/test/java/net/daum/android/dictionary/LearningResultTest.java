/*
 * Drives the multiple-choice quiz, then the blank-letter quiz, of a wordbook's first set through
 * its result screen. Each round answers six words with one wrong, retests only the wrong ones,
 * then restarts the whole set. The pager's item count shows how many words each rebuilt quiz
 * holds. Going back to the learning home and picking the blank-letter type shows that the same
 * result screen serves both quiz kinds.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class LearningResultTest {

    @Test
    public void retestTheWrongWordsThenAllOfThemInMultipleChoiceAndBlank() {
        Activity home = LearningPath.wordbookWordList("Retest");
        LearningPath.selectLearning(home, R.id.multiple_choice);
        Activity quiz = LearningPath.openSet(home, "SET 1");
        for (int i = 0; i < 6; i++) {
            // Only the third answer (index 2) is wrong, so the wrong-only retest must hold exactly
            // one page, and its headword is checked to be "book".
            LearningPath.choose(quiz, i != 2);
        }
        View screen = quiz.getWindow().getDecorView();
        Robo.<View>await(() -> screen.findViewById(R.id.restart_wrong_only)).performClick();
        Robo.await(() -> pages(quiz) == 1);
        assertEquals("book", LearningPath.text(LearningPath.page(quiz), R.id.headword));
        LearningPath.choose(quiz, true);
        // Answering the one retested word right gives a perfect score, read from the result screen
        // once it appears.
        assertEquals("100", LearningPath.text(Robo.await(() -> screen.findViewById(R.id.score_text)), R.id.score_text));

        screen.findViewById(R.id.restart).performClick();
        // A full restart brings back all six words, starting again from the first, "apple".
        Robo.await(() -> pages(quiz) == 6);
        assertEquals("apple", LearningPath.text(LearningPath.page(quiz), R.id.headword));

        // The same result screen re-tests a blank set.
        quiz.onBackPressed();
        LearningPath.back(quiz, home);
        home.onBackPressed();
        LearningPath.selectLearning(home, R.id.blank_letter);
        Activity blank = LearningPath.openSet(home, "SET 1");
        for (int i = 0; i < 6; i++) {
            // Here the fifth word (index 4) is the wrong one, so the retest again has one page and
            // the restart six.
            LearningPath.fill(blank, i != 4);
        }
        Robo.<View>await(() -> blank.findViewById(R.id.restart_wrong_only)).performClick();
        Robo.await(() -> pages(blank) == 1);
        LearningPath.fill(blank, true);
        Robo.<View>await(() -> blank.findViewById(R.id.restart)).performClick();
        Robo.await(() -> pages(blank) == 6);
    }

    /**
     * Gives -1 while the pager or its adapter doesn't exist yet, so the awaits on 1 or 6 pages
     * keep waiting through a screen rebuild instead of failing on null.
     */
    private static int pages(Activity quiz) {
        View pager = quiz.findViewById(R.id.pager);
        return pager == null || ((ViewPager2) pager).getAdapter() == null ? -1 : ((ViewPager2) pager).getAdapter().getItemCount();
    }
}

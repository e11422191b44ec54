/*
 * Drives the multiple-choice quiz over a wordbook of the six LearningPath words. It answers the
 * first question wrong and the rest right, checks the counters, the question order, the result
 * screen's score and wrong list, and the rows saved to Room. It then checks that the set list
 * shows the set as done, and that re-testing the wrong word and leaving at once keeps it done.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.dictionary.model.entity.LearningResultEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class LearningMultipleChoiceTest {

    @Test
    public void answersAreJudgedSavedAndListedOnTheResult() {
        Activity home = LearningPath.wordbookWordList("Choice");
        LearningPath.selectLearning(home, R.id.multiple_choice);
        Activity quiz = LearningPath.openSet(home, "SET 1");

        List<String> headwords = new ArrayList<>();
        // One pass for each of the six words. Each choose waits past the pause that follows an
        // answer.
        for (int i = 0; i < 6; i++) {
            headwords.add(LearningPath.text(LearningPath.page(quiz), R.id.headword));
            // The first word is answered wrong, the others right.
            LearningPath.choose(quiz, i > 0);
            // After the sixth answer the result screen takes over, so the counters are checked
            // only after the first five.
            if (i < 5) {
                // After answer i, i answers are right (all but the first), while the wrong count
                // stays at 1.
                assertEquals(String.valueOf(i), LearningPath.text(quiz.getWindow().getDecorView(), R.id.correct_count_text));
                assertEquals("1", LearningPath.text(quiz.getWindow().getDecorView(), R.id.wrong_count_text));
            }
        }
        // The questions come in the order the words were saved.
        assertEquals(LearningPath.HEADWORDS, headwords);

        View result = quiz.getWindow().getDecorView();
        Robo.await(() -> result.findViewById(R.id.score_text) != null);
        // 5 right of 6 is 83.3 percent, shown as "83".
        assertEquals("83", LearningPath.text(result, R.id.score_text));
        assertEquals("apple", LearningPath.text(result.findViewById(R.id.wrong_answer_list), R.id.word));

        List<LearningResultEntity> saved = LearningPath.saved(quiz, 6);
        // Six rows are saved, five of them correct.
        assertEquals(5, saved.stream().filter(LearningResultEntity::isCorrect).count());

        result.findViewById(R.id.next).performClick();
        LearningPath.back(quiz, home);
        // The set list reads the results back from Room: the set is done.
        Robo.await(() -> LearningPath.withText(home.getWindow().getDecorView(), "6/6"));

        // The done set opens its result; its wrong word is re-tested, and back right after the
        // answer closes the quiz before the pause after it has run out.
        Activity retest = LearningPath.openSet(home, "SET 1");
        // Re-testing wrong answers only should start with apple, the only word answered wrong.
        Robo.<View>await(() -> retest.findViewById(R.id.restart_wrong_only)).performClick();
        Robo.await(() -> "apple".equals(LearningPath.text(LearningPath.page(retest), R.id.headword)));
        // The first option is clicked, whatever it is. Back follows at once, before the pause
        // after the answer ends.
        LearningPath.page(retest).findViewById(R.id.button1).performClick();
        retest.onBackPressed();
        LearningPath.back(retest, home);
        // Lets the pause run out after the quiz has closed. The set list must still show the set
        // as done.
        LearningPath.idle(2_000);
        Robo.await(() -> LearningPath.withText(home.getWindow().getDecorView(), "6/6"));
    }
}

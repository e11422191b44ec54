package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.daum.android.dictionary.constant.WordbookDictionaryType;
import net.daum.android.dictionary.database.DaumDictionaryRoomKt;
import net.daum.android.dictionary.model.domain.LearningParameter;
import net.daum.android.dictionary.model.entity.LearningResultEntity;
import net.daum.android.dictionary.model.entity.LearningType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class LearningMultipleChoiceTest {

    @Test
    public void answersAreJudgedSavedAndListedOnTheResult() {
        Activity home = LearningPath.wordbookWordList("Choice", LearningPath.WORDS.keySet().toArray(new String[0]));
        LearningPath.selectLearning(home, R.id.multiple_choice);
        Activity quiz = LearningPath.openSet(home, "SET 1");

        List<String> headwords = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            View page = LearningPath.page(quiz);
            headwords.add(LearningPath.text(page, R.id.headword));
            String right = new ArrayList<>(LearningPath.WORDS.values()).get(i);
            for (int button : new int[] {R.id.button1, R.id.button2, R.id.button3, R.id.button4}) {
                RadioButton option = page.findViewById(button);
                // The first word is answered wrong, the others right.
                if (right.contentEquals(option.getText()) != (i == 0)) {
                    LearningPath.tap(option);
                    break;
                }
            }
            assertEquals(i == 0 ? "0" : String.valueOf(i), LearningPath.text(quiz.getWindow().getDecorView(), R.id.correct_count_text));
            LearningPath.idle(2_000);
        }
        assertEquals(List.of("apple", "banana", "book", "computer", "dictionary", "friend"), headwords);

        View result = quiz.getWindow().getDecorView();
        Robo.await(() -> result.findViewById(R.id.score_text) != null);
        assertEquals("83", LearningPath.text(result, R.id.score_text));
        assertEquals("apple", LearningPath.text(result.findViewById(R.id.wrong_answer_list), R.id.word));

        LearningParameter parameter = (LearningParameter) quiz.getIntent().getSerializableExtra("learning_parameter");
        List<LearningResultEntity> saved = Robo.await(() -> {
            List<LearningResultEntity> rows = CompletableFuture.supplyAsync(() -> DaumDictionaryRoomKt.getDaumDictionaryDatabase(quiz)
                    .getLearningResultDao().findBy(WordbookDictionaryType.ENGLISH.getCode(), parameter.getWordbookId(),
                            LearningType.MULTIPLE_CHOICE_LEARNING.ordinal())).join();
            return rows.size() == 6 ? rows : null;
        });
        assertEquals(5, saved.stream().filter(LearningResultEntity::isCorrect).count());

        result.findViewById(R.id.next).performClick();
        LearningPath.back(quiz, home);
        // The set list reads the results back from Room: the set is done.
        Robo.await(() -> LearningPath.withText(home.getWindow().getDecorView(), "6/6"));
    }
}

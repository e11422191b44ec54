/*
 * Reaches learning from the searched-words menu. It adds each of LearningPath.ENTRIES to the local
 * server's search log, opens the learning home and picks its English tab. The study button's sheet
 * must offer flash cards and multiple choice. Choosing multiple choice lists a set at 0/6. One
 * right answer in SET 1, saved before leaving the quiz, must then show as 1/6 once the list reads
 * the stored results again.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class LearningSelectorTest {

    @Test
    public void mySearchedWordsOpenTheSelectorAndASetListWithPastResults() {
        Robo.server();
        MainActivity main = LearningPath.wordbookHome(R.id.my_search_word_menu_layer);
        for (String entry : LearningPath.ENTRIES) {
            // Each entry is logged by a GET carrying the login cookies, which fills the
            // searched-words list the learning home reads.
            LearningPath.call("GET", "/word/log/" + entry + "/add.json", null);
        }
        Activity home = LearningPath.openOver(main);
        // The tab labeled 영어 is the English one; the study button appears only after the tab's
        // words load.
        LearningPath.tap(Robo.await(() -> LearningPath.withText(home.getWindow().getDecorView(), "영어")));
        Robo.await(() -> home.findViewById(R.id.study_button) != null);

        home.findViewById(R.id.study_button).performClick();
        for (int type : new int[] {R.id.flash_card, R.id.multiple_choice}) {
            assertNotNull(LearningPath.sheet(home).findViewById(type));
        }
        LearningPath.sheet(home).findViewById(R.id.multiple_choice).performClick();
        // No word of the six has been learned yet, so the set list counts 0 of 6.
        Robo.await(() -> LearningPath.withText(home.getWindow().getDecorView(), "0/6"));

        Activity quiz = LearningPath.openSet(home, "SET 1");
        LearningPath.choose(quiz, true);
        LearningPath.saved(quiz, 1); // the answer's save runs on its own, before the set list reads Room again
        quiz.onBackPressed();
        LearningPath.back(quiz, home);
        // The set list shows the result kept in Room.
        Robo.await(() -> LearningPath.withText(home.getWindow().getDecorView(), "1/6"));
    }
}

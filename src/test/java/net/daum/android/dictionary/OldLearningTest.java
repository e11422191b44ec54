/*
 * Walks the older wordbook learning flow from end to end. It first makes a wordbook of five words
 * on the server through OldWordbookSteps.call. The list, wordbook, learning set, flash card and
 * quiz screens are then each built from the intent the screen before started. Each screen is
 * paused and stopped before the next one is built, in the order Android would call those steps.
 * The flash card step is checked against the server's remembered words, and the quiz against the
 * app's own SQLite tables.
 */
package net.daum.android.dictionary;

import static net.daum.android.dictionary.OldWordbookSteps.call;
import static net.daum.android.dictionary.OldWordbookSteps.dialog;
import static net.daum.android.dictionary.OldWordbookSteps.intent;
import static net.daum.android.dictionary.OldWordbookSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import net.daum.android.dictionary.db.CommonDatabase;
import net.daum.android.dictionary.view.wordbook.LearningActivity;
import net.daum.android.dictionary.view.wordbook.LearningFlashCardActivity;
import net.daum.android.dictionary.view.wordbook.LearningQuizActivity;
import net.daum.android.dictionary.view.wordbook.MyWordbookListActivity;
import net.daum.android.dictionary.view.wordbook.WordbookActivity;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The older learning screens, from a wordbook of the local server: flash cards and the quiz. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class OldLearningTest {

    @Test
    public void flashCardsMarkWordsOnTheServerAndTheQuizKeepsItsResults() {
        // Every media source is reported as 200 ms long with no preparation delay, so playing a
        // word's sound works in the shadow without a real file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        OldWordbookSteps.startLoggedIn();
        // The add call returns JSON whose wordbookId names the new wordbook. The word add,
        // memorized and both SQL queries all use this id.
        String id = (String) ((JSONObject) JSONValue.parse(call("GET", "/wordbook/my/add.json?dic_type=endic&title=study", null))).get("wordbookId");
        // Five word ids are added in one comma-separated list. That is why the wordbook screen
        // waits for five rows and the progress reads 1/5.
        call("GET", "/wordbook/word/add.json?wordbook_id=" + id + "&wordid=ekw000000004,ekw000000005,ekw000000006,ekw000000007,ekw000000008", null);

        ActivityController<MyWordbookListActivity> list = Robolectric.buildActivity(MyWordbookListActivity.class, intent(MyWordbookListActivity.class)).setup();
        ListView rows = list.get().findViewById(R.id.listViewWordbook);
        Robo.await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 3);
        row(rows, 1).findViewById(R.id.layoutWordbook).performClick();
        // The list is paused and stopped, as it would be under the next screen, before the
        // wordbook screen is built from the intent it started.
        list.pause().stop();
        ActivityController<WordbookActivity> words = Robolectric.buildActivity(WordbookActivity.class, Robo.nextStarted(list.get())).setup();
        Robo.await(() -> ((ListView) words.get().findViewById(R.id.listViewWord)).getAdapter().getCount() == 5);

        // flash cards: the first card marked memorized reaches the server when the screen is left
        ActivityController<LearningActivity> sets = learning(words, R.id.buttonLearningTabMemory);
        ListView setRows = sets.get().findViewById(R.id.listViewLearningSet);
        Robo.await(() -> setRows.getAdapter().getCount() == 1);
        row(setRows, 0).findViewById(R.id.layoutLearningSetContainer).performClick();
        sets.pause().stop();
        ActivityController<LearningFlashCardActivity> cards = Robolectric.buildActivity(LearningFlashCardActivity.class, Robo.nextStarted(sets.get())).setup();
        TextView progress = cards.get().findViewById(R.id.textViewProgress);
        // The test waits for the first of the five cards before marking it memorized.
        Robo.await(() -> "1/5".contentEquals(progress.getText()));
        cards.get().findViewById(R.id.layoutMemorize).performClick();
        assertEquals("1", ((TextView) cards.get().findViewById(R.id.textViewMemorizeCount)).getText().toString());
        cards.pause().stop().destroy();
        // Polls the server's remembered words for this wordbook until exactly one is there.
        Robo.await(() -> memorized(id) == 1);

        // the quiz: every question answered, then the result; the answers stay in learning_result
        // and the session in learning_history
        sets.destroy();
        words.start().resume();
        ActivityController<LearningActivity> quizSets = learning(words, R.id.buttonLearningTabQuestion);
        ListView quizSetRows = quizSets.get().findViewById(R.id.listViewLearningSet);
        Robo.await(() -> quizSetRows.getAdapter().getCount() == 1);
        row(quizSetRows, 0).findViewById(R.id.layoutLearningSetContainer).performClick();
        quizSets.pause().stop();
        LearningQuizActivity quiz = Robolectric.buildActivity(LearningQuizActivity.class, Robo.nextStarted(quizSets.get())).setup().get();
        View result = quiz.findViewById(R.id.layoutResult);
        // Each question waits for its own i/5 progress and for the first answer button to be
        // enabled before the tap. This keeps a tap from landing while the next question is being
        // set up. The loop runs once per word, five times in all.
        for (int i = 1; i <= 5; i++) {
            String step = i + "/5";
            Robo.await(() -> step.contentEquals(((TextView) quiz.findViewById(R.id.textViewProgress)).getText()));
            Button answer = quiz.findViewById(R.id.buttonAnswer1);
            Robo.await(answer::isEnabled);
            answer.performClick();
        }
        Robo.await(() -> result.getVisibility() == View.VISIBLE);
        int correct = Integer.parseInt(((TextView) quiz.findViewById(R.id.textViewCorrectAnswerCount)).getText().toString());
        int wrong = Integer.parseInt(((TextView) quiz.findViewById(R.id.textViewWrongAnswerCount)).getText().toString());
        // Which answers come out right is not fixed, so only the total of right and wrong, five,
        // is checked.
        assertEquals(5, correct + wrong);

        // The app's database file is opened read-only by its path to read what the quiz stored.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath(CommonDatabase.DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor answers = db.rawQuery("SELECT ox FROM learning_result WHERE wordbook_id = ? AND learning_type = 1 AND ox IN ('O', 'X')", new String[] {id});
             Cursor sessions = db.rawQuery("SELECT latest_dttm FROM learning_history WHERE dic_type = 'endic' AND wordbook_id = ? AND learning_type = 1", new String[] {id})) {
            // Five answer rows for this wordbook, one per question, and one history row for the
            // single finished quiz.
            assertEquals(5, answers.getCount());
            assertEquals(1, sessions.getCount());
        } finally {
            // Closed in finally because try-with-resources covers only the two cursors.
            db.close();
        }
    }

    /** The wordbook's "학습하기": the learning type picker, then the learning screen it opens. */
    private static ActivityController<LearningActivity> learning(ActivityController<WordbookActivity> words, int type) {
        // Tapping the learning button opens the type dialog. The chosen type's button starts
        // LearningActivity, and that intent is taken before the wordbook screen is paused.
        words.get().findViewById(R.id.layoutLearning).performClick();
        dialog("학습유형 선택").findViewById(type).performClick();
        Intent next = Robo.nextStarted(words.get());
        words.pause().stop();
        return Robolectric.buildActivity(LearningActivity.class, next).setup();
    }

    /** How many of the wordbook's words the local server has as memorized. */
    private static int memorized(String wordbookId) {
        // remember_yn=Y limits the list to remembered words, so the size of word_list is the
        // memorized count.
        JSONObject root = (JSONObject) JSONValue.parse(call("GET", "/wordbook/word/list.json?wordbook_id=" + wordbookId + "&remember_yn=Y", null));
        return ((JSONArray) root.get("word_list")).size();
    }
}

package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import net.daum.android.dictionary.screen.home.search.SearchBarHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The search bar's input tools, opened from the home screen's input button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class SearchInputToolTest {

    @Test
    public void characterInputTypesKanaAndPinyinWithItsTone() {
        MainActivity main = SearchScreens.main("일본어");
        View characters = inputTool(main).findViewById(R.id.character_list);
        SearchScreens.tap(characters, "あ");
        SearchScreens.tap(characters, "い");
        assertEquals("あい", bar(main).getText().toString());
        bar(main).getRootView().findViewById(R.id.close_button).performClick();

        SearchScreens.pickDictionary(main, "중국어");
        View pinyin = inputTool(main).findViewById(R.id.character_list);
        SearchScreens.tap(pinyin, "n");
        SearchScreens.tap(pinyin, "i");
        SearchScreens.tap(pinyin, "ǐ");
        assertEquals("nǐ", bar(main).getText().toString());
    }

    @Test
    public void handwritingStrokesGiveCandidatesFromTheServerAndUndoTakesTheLastOneBack() {
        MainActivity main = SearchScreens.main("한자");
        View tool = inputTool(main);
        View results = tool.findViewById(R.id.result_layout);
        // Each stroke sends the strokes so far, and the answer that comes last is shown: the second
        // stroke waits for the first one's candidates, so that the first answer can't come after it.
        stroke(tool.findViewById(R.id.canvas_view), 100);
        Robo.await(() -> "一".equals(firstCandidate(results)));
        stroke(tool.findViewById(R.id.canvas_view), 300);
        Robo.await(() -> firstCandidate(results) != null && List.of("二", "人").contains(firstCandidate(results)));
        tool.findViewById(R.id.undo_button).performClick();
        Robo.await(() -> "一".equals(firstCandidate(results)));
        SearchScreens.tap(results, "一");
        assertEquals("一", bar(main).getText().toString());
    }

    private static String firstCandidate(View results) {
        List<String> candidates = SearchScreens.texts(results);
        return candidates.isEmpty() ? null : candidates.get(0);
    }

    /** A finger's horizontal stroke across the canvas at the given height. */
    private static void stroke(View canvas, int y) {
        long now = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, y, 0));
        for (int x = 30; x <= 220; x += 10) {
            canvas.dispatchTouchEvent(MotionEvent.obtain(now, now + x, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now + 230, MotionEvent.ACTION_UP, 220, y, 0));
    }

    /** The search bar opened with its input tool, as the home screen's input button opens it. */
    private static View inputTool(MainActivity main) {
        main.findViewById(R.id.search_multi_input_button).performClick();
        return SearchScreens.shown(main, SearchBarHomeFragment.class).requireView();
    }

    private static EditText bar(MainActivity main) {
        return SearchScreens.shown(main, SearchBarHomeFragment.class).requireView().findViewById(R.id.search_bar);
    }
}

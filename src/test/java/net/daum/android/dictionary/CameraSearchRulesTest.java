/*
 * Checks how an ImageAnalysisView turns taps in view pixels into events for its word listener,
 * under Robolectric. The test gives the view a fixed 400x400 layout, a 200x100 bitmap and three
 * OCR boxes, taps five points and compares the list of recorded events with the expected one.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.dictionary.model.api.KakaoOcrApiData;
import net.daum.android.dictionary.model.api.KakaoOcrApiDataContainer;
import net.daum.android.dictionary.widget.ImageAnalysisView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.core.Point;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraSearchRulesTest {

    /**
     * A 200x100 image shown whole in a 400x400 view: twice its size, 100 px down. A tap is taken
     * back to image pixels, and picks the first word whose box, grown by 10 px, holds it.
     */
    @Test
    public void aTapInViewPixelsPicksTheWordWhoseGrownBoxHoldsItAndElsewhereOrAgainDismisses() {
        ImageAnalysisView view = new ImageAnalysisView(RuntimeEnvironment.getApplication());
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 400);
        // The view is measured and laid out before it gets the bitmap. The numbers in the taps
        // below follow from this: 400 / 200 gives a scale of 2, and the 200 px tall image sits
        // (400 - 200) / 2 = 100 px down.
        view.initBitmapBufferWith(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        List<String> events = new ArrayList<>();
        // The listener records each picked word, and each dismissal as "dismiss", in one list, so
        // the order of the events is checked as well as their count.
        view.setWordListener(new ImageAnalysisView.OnWordListener() {
            @Override
            public void showLayerDictionary(View v, String word) {
                events.add(word);
            }

            @Override
            public void dismissLayerDictionary(MotionEvent event) {
                events.add("dismiss");
            }
        });
        // The first box is given no words. Only the second and third boxes carry a word.
        view.setKakaoOcrResults(new KakaoOcrApiDataContainer(List.of(
                word(60, 40, 80, 60),
                word(10, 10, 50, 30, "apple"),
                word(100, 10, 150, 30, "banana"))));

        // View (250, 140) maps to image ((250) / 2, (140 - 100) / 2) = (125, 20), which lies
        // inside banana's box of 100..150 by 10..30.
        CameraSearchTest.tap(view, 2 * 125, 100 + 2 * 20);   // inside banana
        // View (10, 170) maps to image (5, 35). That point is outside apple's box of 10..50 by
        // 10..30, but inside it once grown by 10 px to 0..60 by 0..40.
        CameraSearchTest.tap(view, 2 * 5, 100 + 2 * 35);     // 5 px left of and below apple's box
        // View (180, 240) maps to image (90, 70). That is the far corner of the wordless box once
        // grown to 50..90 by 30..70, and the expected event is a dismissal.
        CameraSearchTest.tap(view, 2 * 90, 100 + 2 * 70);    // no box
        // View (120, 140) maps to image (60, 20), on the edge of apple's grown box. Apple is the
        // word shown at that moment, and the expected event is a dismissal, not apple again.
        CameraSearchTest.tap(view, 2 * 60, 100 + 2 * 20);    // apple, already picked
        // View (200, 140) maps to image (100, 20), on banana's own left edge.
        CameraSearchTest.tap(view, 2 * 100, 100 + 2 * 20);   // banana's edge
        assertEquals(List.of("banana", "apple", "dismiss", "dismiss", "banana"), events);
    }

    /**
     * Builds a box from its four corners, clockwise from the top left. With no words given, the
     * box carries an empty word list.
     */
    private static KakaoOcrApiData word(int left, int top, int right, int bottom, String... words) {
        return new KakaoOcrApiData(List.of(new Point(left, top), new Point(right, top), new Point(right, bottom),
                new Point(left, bottom)), List.of(words));
    }
}

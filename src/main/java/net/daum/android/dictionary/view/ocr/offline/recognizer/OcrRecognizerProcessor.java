/*
 * Callback that receives each recognized center word together with its scaled, offset box.
 */
package net.daum.android.dictionary.view.ocr.offline.recognizer;

import android.graphics.Rect;

public interface OcrRecognizerProcessor {
    public void process(String query, Rect area);
}

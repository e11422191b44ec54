/*
 * Frame handler lifecycle: onInit, then process for each preview image with the offset and scale
 * used to map results, then onDestory.
 */
package net.daum.android.dictionary.view.ocr.offline.recognizer;

import com.cylazo.ocr.ocrengine.utils.Image;

public interface PreviewImageProcessor {
    public void onInit();
    public void onDestory();
    public void process(Image image, int offsetX, int offsetY, double xScale, double yScale);
}

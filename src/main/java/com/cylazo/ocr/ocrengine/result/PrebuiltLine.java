/*
 * Stores the geometry of one prebuilt text line: a single bounding rectangle that is changed in
 * place, plus an ordered list of word rectangles. PrebuiltBlock owns these lines, and
 * PrebuiltLayout prints them through toString.
 */
package com.cylazo.ocr.ocrengine.result;

import com.cylazo.ocr.ocrengine.utils.SerializableRect;

import java.util.ArrayList;

public class PrebuiltLine {
    /**
     * Created once and reused: setRect writes into this object and clear calls setEmpty on it
     * instead of replacing it, so getRect does not return null.
     */
    private SerializableRect mRect = new SerializableRect();
    private ArrayList<SerializableRect> mWordsRects = new ArrayList<SerializableRect>();

    ArrayList<SerializableRect> getWordsRects() {
        return mWordsRects;
    }

    public int getWordRectsCount() {
        return mWordsRects.size();
    }

    /**
     * Null rectangles are ignored, so the indexes accepted by getWordRect cover only rectangles
     * that were actually added.
     */
    public void addWordRects(SerializableRect wordRect) {
        if (wordRect != null) {
            this.mWordsRects.add(wordRect);
        }
    }

    /**
     * Word Rectangle을 반환합니다.
     * 
     * @param idx Word Rectangle의 index를 argument로 취합니다.
     * @return Word Rectangle 이 SerializableRect형태로 반환됩니다.
     */
    public SerializableRect getWordRect(int idx) {
        if (idx < 0 || idx >= mWordsRects.size()) {
            return null;
        }
        return mWordsRects.get(idx);
    }

    public SerializableRect getRect() {
        return mRect;
    }

    public void setRect(int left, int top, int right, int bottom) {
        mRect.set(left, top, right, bottom);
    }

    void clear() {
        if (mRect != null) {
            mRect.setEmpty();
        }

        if (mWordsRects != null) {
            mWordsRects.clear();
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        // Only the word rectangles are printed, each with a seven-space indent; the local mRect
        // shadows the field, so the line's own rectangle never appears in this output.
        for (int ii = 0; ii < mWordsRects.size(); ii++) {
            SerializableRect mRect = getWordRect(ii);
            if (mRect != null) {
                builder.append("       [" + ii + "]" + " wordrect : " + mRect.left + ", "
                        + mRect.top + ", " + mRect.right + ", " + mRect.bottom + "\n");
            }
        }

        return builder.toString();
    }

}

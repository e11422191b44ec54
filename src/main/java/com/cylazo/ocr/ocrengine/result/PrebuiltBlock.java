/*
 * Holds the geometry of one block without text: its region rectangles and an ordered list of
 * PrebuiltLine objects that carry only rectangles. PrebuiltLayout adds and reads these blocks and
 * calls the package-private clear. Its report prints each block's lines itself, because toString
 * here prints only the region rectangles.
 */
package com.cylazo.ocr.ocrengine.result;

import com.cylazo.ocr.ocrengine.utils.SerializableRect;

import java.util.ArrayList;

public class PrebuiltBlock {
    private ArrayList<SerializableRect> mRegionRects = new ArrayList<SerializableRect>();
    private ArrayList<PrebuiltLine> mLines = new ArrayList<PrebuiltLine>();

    public int getLinesCount() {
        return mLines.size();
    }

    /**
     * Line 개체를 반환합니다.
     * 
     * @param[in] idx Line의 index를 argument로 취합니다.
     * @return PrebuiltLine 개체 가 PrebuiltLine 형태로 반환됩니다.
     */
    public PrebuiltLine getLine(int idx) {
        // Indexes outside 0..size-1 return null rather than throwing.
        if (idx < 0 || idx >= mLines.size()) {
            return null;
        }
        return mLines.get(idx);
    }

    ArrayList<PrebuiltLine> getLines() {
        return mLines;
    }

    public void addLine(PrebuiltLine line) {
        if (line != null) {
            this.mLines.add(line);
        }
    }

    ArrayList<SerializableRect> getRegionRects() {
        return mRegionRects;
    }

    public int getRegionRectsCount() {
        return mRegionRects.size();
    }

    /**
     * Region rectangle을 반환합니다.
     * 
     * @param idx Region rectangle의 index를 argument로 취합니다.
     * @return Region rectangle 이 SerializableRect형태로 반환됩니다.
     */
    public SerializableRect getRegionRect(int idx) {
        if (idx < 0 || idx >= mRegionRects.size()) {
            return null;
        }
        return mRegionRects.get(idx);
    }

    public void addRegionRect(SerializableRect rect) {
        if (rect != null) {
            mRegionRects.add(rect);
        }
    }

    /**
     * Clears each line before emptying the list, so line objects still referenced elsewhere lose
     * their rectangles too.
     */
    void clear() {
        if (mRegionRects != null) {
            mRegionRects.clear();
        }

        if (mLines != null) {
            int iSize = mLines.size();
            for (int j = 0; j < iSize; ++j) {
                mLines.get(j).clear();
            }

            mLines.clear();
        }
    }

    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder();
        for (int ii = 0; ii < mRegionRects.size(); ii++) {
            SerializableRect rect = mRegionRects.get(ii);
            // Prints one row per rectangle with a two-space indent, for example "  [0] blockrect :
            // 10, 20, 110, 40" for left 10, top 20, right 110, bottom 40.
            builder.append("  [" + ii + "]" + " blockrect : " + rect.left + ", " + rect.top + ", "
                    + rect.right + ", " + rect.bottom + "\n");
        }

        return builder.toString();
    }
}

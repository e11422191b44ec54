/*
 * Holds one recognized block of an OCR result: its region rectangles, its ordered Line objects and
 * an attribute bit mask decoded into three boolean flags. Callers fill a block through
 * addRegionRect, addLine and setAttribute, then read it back through the getters or render it as
 * plain text. OcrLayout reaches the package-private toXML, toJson and clear to serialize or reset
 * every block it holds. The flags are derived only inside setAttribute and reset only by clear, so
 * they match the mask only while it changes through those two paths.
 */
package com.cylazo.ocr.ocrengine.result;

import com.cylazo.ocr.ocrengine.utils.JSonStringHelper;
import com.cylazo.ocr.ocrengine.utils.SerializableRect;
import com.cylazo.ocr.ocrengine.utils.Util;
import com.cylazo.ocr.ocrengine.utils.XMLStringHelper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * OCR 의 Block class 입니다.
 * 
 * 
 */
public class OcrBlock implements Serializable {
    /**
     * Block의 속성을 나타냅니다. Block의 속성은 아래와 같습니다.<br>
     * CJK_VERTIVAL_BLOCK : Block이 한글/한자 Vertical 도큐먼트의 일부인 경우.<br>
     * 
     */
    public enum BlockAttribute {
        /**
         * Each constant wraps a mask taken from Util.bitFlag; setAttribute tests a block's
         * attribute value against these masks with bitwise AND.
         */
        CJK_VERTIVAL_BLOCK(Util.bitFlag(0)), // Korean/Japanese/Chinese
                                             // Vertical document
        INVERTED_TEXT_BLOCK(Util.bitFlag(1)), PICTURE_BLOCK(Util.bitFlag(7));

        private int value = 0x00;

        private BlockAttribute(int value) {
            this.value = value;
        }

        public int intValue() {
            return this.value;
        }
    };

    private static final long serialVersionUID = -2159684500444578372L;
    private static final String TO_STRING_RECT_TAG = "region";
    private static final String TO_STRING_TAG = "block";

    /**
     * Region rectangles in insertion order; a block can cover more than one rectangle, and both
     * the XML and the JSON output write every entry.
     */
    private ArrayList<SerializableRect> mRegionRects = new ArrayList<SerializableRect>(); // All
                                                                                          // block
                                                                                          // regions.
    private ArrayList<Line> lines = new ArrayList<Line>();

    // flags.
    private int mAttribute;
    /**
     * Cached results of decoding mAttribute in setAttribute(), so the getters below do no bit
     * tests; clear() sets them back to false.
     */
    private boolean isCjkVertivalBlock = false;
    private boolean isInvertedTextBlock = false;
    private boolean isPictureBlock = false;

    /**
     * 현재 Block에 포함된 line의 개수를 구합니다.
     * 
     * @return line의 개수 가 int로 반환됩니다.
     */
    public int getLinesCount() {
        return lines.size();
    }

    /**
     * Line 개체를 반환합니다.
     * 
     * @param[in] index Line의 index를 argument로 취합니다.
     * @return Line 개체 가 Line 형태로 반환됩니다.
     */
    public Line getLine(int index) {
        // Out-of-range indexes, including negatives and any index on an empty block, return null
        // instead of throwing, so callers must check the result.
        if (index < 0 || index >= lines.size()) {
            return null;
        }
        return lines.get(index);
    }

    /**
     * Returns the live internal list, so changes made through it alter this block directly and
     * skip the null check in addLine.
     */
    public ArrayList<Line> getLines() {
        return lines;
    }

    /**
     * Null lines are dropped silently, so getLinesCount counts only lines that were actually
     * added.
     */
    public void addLine(Line line) {
        if (line != null) {
            this.lines.add(line);
        }
    }

    public ArrayList<SerializableRect> getRegionRects() {
        return mRegionRects;
    }

    /**
     * Region rectangle을 반환합니다.
     * 
     * @param idx Region rectangle의 index를 argument로 취합니다.
     * @return Region rectangle 이 SerializableRect형태로 반환됩니다.
     */
    public SerializableRect getRegionRect(int idx) {
        // Same bounds rule as getLine: any index outside 0..size-1 yields null.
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
     * Stores the raw mask and recomputes all three flags at once;
     * setAttribute(BlockAttribute.PICTURE_BLOCK.intValue()) always makes getIsPictureBlock true,
     * because a mask ANDed with itself equals itself.
     */
    public void setAttribute(int attribute) {
        this.mAttribute = attribute;
        setAttribute();
    }

    private void setAttribute() {
        // A flag is set only when every bit of its mask is present in mAttribute, and each call
        // overwrites the flags from an earlier call instead of merging with them.
        isCjkVertivalBlock = ((this.mAttribute & BlockAttribute.CJK_VERTIVAL_BLOCK.intValue()) == BlockAttribute.CJK_VERTIVAL_BLOCK.intValue()) ? true
                : false;
        isInvertedTextBlock = ((this.mAttribute & BlockAttribute.INVERTED_TEXT_BLOCK.intValue()) == BlockAttribute.INVERTED_TEXT_BLOCK.intValue()) ? true
                : false;
        isPictureBlock = ((this.mAttribute & BlockAttribute.PICTURE_BLOCK.intValue()) == BlockAttribute.PICTURE_BLOCK.intValue()) ? true
                : false;
    }

    public boolean getIsCjkVertivalBlock() {
        return this.isCjkVertivalBlock;
    }

    public boolean getIsInvertedTextBlock() {
        return this.isInvertedTextBlock;
    }

    public boolean getIsPictureBlock() {
        return this.isPictureBlock;
    }

    /**
     * Block의 text string 값을 반환합니다.
     * 
     * @return Block의 text string 값이 String 형태로 반환됩니다.
     */
    @Override
    public String toString() {
        // Appends each line's text followed by a newline, so a block with two lines yields two
        // newline-terminated rows and a block with no lines yields an empty string.
        if (lines != null) {
            StringBuilder sb = new StringBuilder();
            for (int idx = 0; idx < lines.size(); idx++) {
                sb.append(lines.get(idx).toString());
                sb.append("\n");
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * Calls clear() on each Line before emptying the list, so Line objects still referenced
     * elsewhere are cleared as well; the mask and flags then return to their defaults.
     */
    void clear() {
        if (mRegionRects != null) {
            mRegionRects.clear();
        }
        if (lines != null) {
            int iSize = lines.size();
            for (int j = 0; j < iSize; ++j) {
                lines.get(j).clear();
            }

            lines.clear();
        }

        // clear flags.
        mAttribute = 0;
        isCjkVertivalBlock = false;
        isInvertedTextBlock = false;
        isPictureBlock = false;
    }

    /**
     * Package-private entry points that OcrLayout uses while serializing its blocks; they delegate
     * to the private builders below.
     */
    String toXML() {
        return toXMLString();
    }

    String toJson() {
        return toJSonString();
    }

    String toVCard() {
        return null;
    }

    /**
     * Writes the block element as a region element with one rectangle entry per region, then the
     * block attributes, then each line's XML produced by Line.toXML(false).
     */
    private String toXMLString() {
        StringBuilder sb = new StringBuilder();
        sb.append("<" + TO_STRING_TAG + ">");
        sb.append("\n");
        sb.append("<" + TO_STRING_RECT_TAG + ">");
        sb.append("\n");
        int iSize = this.getRegionRects().size();
        for (int idx = 0; idx < iSize; idx++) {
            SerializableRect rect = getRegionRect(idx);
            sb.append(XMLStringHelper.addRectAttribute(rect));
        }
        sb.append("</" + TO_STRING_RECT_TAG + ">");
        sb.append("\n");
        sb.append(XMLStringHelper.addBlockAttribute(this));

        iSize = getLinesCount();
        for (int i = 0; i < iSize; i++) {
            Line line = getLine(i);
            sb.append(line.toXML(false));
        }
        sb.append("</" + TO_STRING_TAG + ">");

        sb.append("\n");

        return sb.toString();
    }

    private String toJSonString() {
        StringBuilder sb = new StringBuilder();

        sb.append(JSonStringHelper.getElementStartString());
        sb.append(JSonStringHelper.getNewLine());
        sb.append(JSonStringHelper.getRectStartString());
        sb.append(JSonStringHelper.getArrayStartString());
        sb.append(JSonStringHelper.getNewLine());

        // A null rectangle is skipped but still gets a separator; only the last entry gets a
        // newline instead of a comma, so two rectangles produce rect0, comma, rect1, newline.
        int iSize = this.getRegionRects().size();
        for (int idx = 0; idx < iSize; idx++) {
            SerializableRect rect = getRegionRect(idx);
            if (rect != null) {
                sb.append(JSonStringHelper.getRectContent(rect));
            }

            if (idx < iSize - 1) {
                sb.append(JSonStringHelper.getComma() + JSonStringHelper.getNewLine());
            } else {
                sb.append(JSonStringHelper.getNewLine());
            }
        }
        sb.append(JSonStringHelper.getArrayEndString());
        sb.append(JSonStringHelper.getComma() + JSonStringHelper.getNewLine());

        // The attribute field and its trailing comma are written only when the helper returns a
        // non-null string.
        String attribute = JSonStringHelper.getBlockAttributeString(this);
        if (attribute != null) {
            sb.append(attribute);
            sb.append(JSonStringHelper.getComma() + JSonStringHelper.getNewLine());
        }

        sb.append(JSonStringHelper.getLineStartString());
        sb.append(JSonStringHelper.getArrayStartString());
        sb.append(JSonStringHelper.getNewLine());
        iSize = getLinesCount();

        // Each line's JSON is followed by a newline; a comma separates lines, and the last line is
        // followed by a plain "\n", so the array ends without a trailing comma.
        for (int i = 0; i < iSize; i++) {
            Line line = getLine(i);
            sb.append(line.toJson());
            sb.append(JSonStringHelper.getNewLine());
            if (i < iSize - 1) {
                sb.append(JSonStringHelper.getComma() + JSonStringHelper.getNewLine());
            } else {
                sb.append("\n");
            }
        }

        sb.append(JSonStringHelper.getArrayEndString());

        sb.append(JSonStringHelper.getNewLine());
        sb.append(JSonStringHelper.getElementEndString());

        return sb.toString();
    }
}

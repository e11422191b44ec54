/*
 * Holds a whole OCR result as an ordered list of OcrBlock objects plus the elapsed recognition
 * time kept in ResultLayout. Blocks are added one at a time, read back by index, or filtered by
 * their picture flag. Plain text, XML and JSON output walk the blocks in order and hand each one
 * to that block's own serializer. clear() empties every block before dropping it and resets the
 * time, and the time appears in XML and JSON only while it is above zero.
 */
package com.cylazo.ocr.ocrengine.result;

import com.cylazo.ocr.ocrengine.utils.JSonStringHelper;
import com.cylazo.ocr.ocrengine.utils.RecognizeException;
import com.cylazo.ocr.ocrengine.utils.XMLStringHelper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * OCR의 결과를 포함하는 class 입니다.
 * 
 * 
 */
public class OcrLayout extends ResultLayout implements LayoutFormatter, Serializable {
    /** Layout 의 serial version id */
    private static final long serialVersionUID = -1761098109603503449L;
    private static final String TO_STRING_TAG = "layout";

    /**
     * Selectors for getBlocks(int); any other value matches no block.
     */
    public static final int BLOCK_TYPE_ALL = 0;
    public static final int BLOCK_TYPE_TEXT = 1;
    public static final int BLOCK_TYPE_PICTURE = 2;

    private ArrayList<OcrBlock> mBlocks = new ArrayList<OcrBlock>();

    /**
     * Marks the layout as an OCR result; without this the inherited type stays at its default,
     * TYPE_BCR.
     */
    public OcrLayout() {
        this.mType = ResultLayout.TYPE_OCR;
    }

    /**
     * 현재 Layout에 포함된 block의 개수를 구합니다.
     * 
     * @return block의 개수가 int로 반환됩니다.
     */
    public int getBlocksCount() {
        return mBlocks.size();
    }

    /**
     * Block 개체가 담긴 ArrayList의 타입을 입력해서 특정 정보만 받을 수 있습니다.
     * 
     * @param blockType Block 개체가 담긴 ArrayList의 타입을 정해서 argument로 취합니다.<br>
     * <ul>
     * <li>BLOCK_TYPE_ALL : 모든 Block을 반환</li>
     * <li>BLOCK_TYPE_TEXT : text 정보를 갖는 Block만을 반환</li>
     * <li>BLOCK_TYPE_PICTURE : 이미지 정보를 갖는 Block만을 반환</li> </ul>
     * @return OcrBlock의 ArrayList를 return합니다.<br>
     */
    public ArrayList<OcrBlock> getBlocks(int blockType) {
        // Builds a new list on each call that holds the same block objects; with one picture block
        // and two text blocks, BLOCK_TYPE_TEXT returns 2, BLOCK_TYPE_PICTURE 1, BLOCK_TYPE_ALL 3,
        // and a value such as 5 returns an empty list. A block counts as text whenever its picture
        // flag is false.
        ArrayList<OcrBlock> blocks = new ArrayList<OcrBlock>();

        for (OcrBlock block : mBlocks) {

            if (block.getIsPictureBlock() && blockType == BLOCK_TYPE_PICTURE) {
                blocks.add(block);
            } else if (!block.getIsPictureBlock() && blockType == BLOCK_TYPE_TEXT) {
                blocks.add(block);
            } else if (blockType == BLOCK_TYPE_ALL) {
                blocks.add(block);
            }
        }

        return blocks;
    }

    /**
     * Returns the live list, unlike the filtered overload, so changes made through it affect this
     * layout.
     */
    public ArrayList<OcrBlock> getBlocks() {
        return mBlocks;
    }

    /**
     * Block 개체를 추가합니다.
     * 
     * @param block 추가할 Block 개체를 argument로 취합니다.
     */
    public void addBlock(OcrBlock block) {
        if (block != null) {
            mBlocks.add(block);
        }
    }

    /**
     * Block 개체를 반환합니다.
     * 
     * @param idx Block의 인덱스(index)를 argument로 취합니다.
     * @return Block 개체가 OcrBlock형태로 반환됩니다.
     */
    public OcrBlock getBlock(int idx) {
        if (idx < 0 || idx >= mBlocks.size()) {
            return null;
        }
        return mBlocks.get(idx);
    }

    /**
     * layout 의 string 결과값을 얻기 위한 함수입니다.
     * 
     * @return layout 에 대한 문자열값을 String 형태로 반환합니다.
     */
    @Override
    public String toString() {
        // Concatenates the block texts with no separator between blocks, since each block already
        // ends every one of its lines with a newline.
        if (mBlocks != null) {
            StringBuilder sb = new StringBuilder();
            for (int idx = 0; idx < mBlocks.size(); idx++) {
                sb.append(mBlocks.get(idx).toString());
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * Each block is cleared before the list is emptied; resetting mTime to zero means later XML
     * and JSON omit the elapsed time. mType is left unchanged.
     */
    public void clear() {
        if (mBlocks != null) {
            int iSize = mBlocks.size();
            for (int j = 0; j < iSize; ++j) {
                mBlocks.get(j).clear();
            }

            mBlocks.clear();
        }

        mTime = 0;
    }

    public String toXML() throws RecognizeException {
        return toXMLString();
    }

    public String toJson() throws RecognizeException {
        return toJSonString();
    }

    public String toVCard() throws RecognizeException {
        throw new RecognizeException(17);
    }

    private String toXMLString() {
        StringBuilder sb = new StringBuilder();
        String declare = XMLStringHelper.getDeclaration();
        sb.append(declare);
        sb.append("\n");
        sb.append("<" + TO_STRING_TAG + ">");
        sb.append("\n");
        // The elapsed time is written only when it is positive, so zero, the unset value, and any
        // negative value are left out.
        if (mTime > 0) {
            sb.append(XMLStringHelper.getElapsedTime(mTime));
            sb.append("\n");
        }

        int iSize = getBlocksCount();
        for (int i = 0; i < iSize; i++) {
            OcrBlock block = getBlock(i);
            sb.append(block.toXML());
        }
        sb.append("</" + TO_STRING_TAG + ">");
        sb.append("\n");

        return sb.toString();
    }

    private String toJSonString() {
        StringBuilder sb = new StringBuilder();
        // Nests the output as an element, a layout array, and one element holding the optional
        // time and the block array, then closes these four levels in reverse order.
        sb.append(JSonStringHelper.getElementStartString());
        sb.append(JSonStringHelper.getNewLine());
        sb.append(JSonStringHelper.getLayoutStartString());
        sb.append(JSonStringHelper.getArrayStartString());
        sb.append(JSonStringHelper.getNewLine());
        sb.append(JSonStringHelper.getElementStartString());
        sb.append(JSonStringHelper.getNewLine());
        if (mTime > 0) {
            sb.append(JSonStringHelper.getElapsedTime(mTime));
            sb.append(JSonStringHelper.getNewLine());
        }
        sb.append(JSonStringHelper.getBlockStartString());
        sb.append(JSonStringHelper.getArrayStartString());
        sb.append(JSonStringHelper.getNewLine());

        int iSize = getBlocksCount();
        for (int i = 0; i < iSize; i++) {
            OcrBlock block = getBlock(i);
            sb.append(block.toJson());
            // Separators go only between blocks, so the last block is followed by a newline rather
            // than a comma.
            if (i < iSize - 1) {
                sb.append(JSonStringHelper.getComma() + JSonStringHelper.getNewLine());
            } else {
                sb.append(JSonStringHelper.getNewLine());
            }
        }

        sb.append(JSonStringHelper.getArrayEndString());
        sb.append(JSonStringHelper.getNewLine());

        sb.append(JSonStringHelper.getElementEndString());
        sb.append(JSonStringHelper.getNewLine());

        sb.append(JSonStringHelper.getArrayEndString());
        sb.append(JSonStringHelper.getNewLine());
        sb.append(JSonStringHelper.getElementEndString());
        sb.append(JSonStringHelper.getNewLine());

        return sb.toString();
    }

    @Override
    public void setElapsedTime(long time) {
        this.mTime = time;
    }

    @Override
    public long getElapsedTime() {
        return this.mTime;
    }

}

package com.cylazo.ocr.ocrengine.result;

import com.cylazo.ocr.ocrengine.utils.JSonStringHelper;
import com.cylazo.ocr.ocrengine.utils.SerializableRect;
import com.cylazo.ocr.ocrengine.utils.XMLStringHelper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The Line object in a result line of BCR/OCR recognition
 *
 * <br/>
 * Recognized line data contain words & chars
 * both of words/chars contains many of characters
 * Line contains a word separately
 *
 * Line contains characters not a words, and each character has a independent rect.
 * Each character has different attributes, quality data
 */

public class Line implements Serializable {
    
    /**
     * Keep this fixed so that lines serialized earlier still deserialize.
     */
    private static final long serialVersionUID = -2225419860274446807L;
    private ArrayList<Word> mWords = new ArrayList<Word>();
    /**
     * Characters are kept apart from the words, not derived from them. The line's text and its
     * per-character output come only from this list.
     */
    private ArrayList<Character> mChars = new ArrayList<Character>();
    private SerializableRect mRect = new SerializableRect();
    private int mBaseLine;
    
    /**
     * Package-private and live, so changes made through it skip the null check in addWord.
     */
    ArrayList<Word> getWords() {
        return mWords;
    }
    
    public int getWordCount() {
        return mWords.size();
    }
    
    public void addWord(Word word) {
        // Null is ignored, so lists filled through addWord and addChar hold no null entries.
        if (word != null) {
            mWords.add(word);
        }
    }
    
    public Word getWord(int idx) {
        // An out-of-range index gives null instead of throwing.
        return (idx >= 0 && idx < mWords.size()) ? mWords.get(idx) : null;
    }
    
    public Character getChar(int index) {
        return (index >= 0 && index < mChars.size()) ? mChars.get(index) : null;
    }
    
    public void addChar(Character character) {
        if (character != null) {
            mChars.add(character);
        }
    }
    
    ArrayList<Character> getChars() {
        return mChars;
    }
    
    public int getCharCount() {
        return mChars.size();
    }
    
    /**
     * Returns the recognized line result as a string
     * 
     * @return The recognized result with string format
     */
    @Override
    public String toString() {
        // Built from mChars alone, so words added with addWord do not change this text. No null
        // check is made, which relies on addChar rejecting null.
        StringBuilder str = new StringBuilder();
        final int charSize = mChars.size();
        for (int charIdx = 0; charIdx < charSize; charIdx++) {
            final Character character = mChars.get(charIdx);
            str.append(character.getChar());
        }
        return str.toString();
    }
    
    /**
     * Returns the region value of line.
     * 
     * @return rect as lineItem region
     */
    public SerializableRect getRect() {
        return mRect;
    }
    
    /**
     * Sets Rectangle region of this line
     * 
     * @param left
     *            The X coordinate of the upper-left corner of the rectangle
     * @param top
     *            The Y coordinate of the upper-left corner of the rectangle
     * @param right
     *            The X coordinate of the lower-right corner of the rectangle
     * @param bottom
     *            The Y coordinate of the lower-right corner of the rectangle
     */
    public void setRect(int left, int top, int right, int bottom) {
        mRect.set(left, top, right, bottom);
    }
    
    /**
     * Sets the baseline of the line.
     * 
     * @param baseLine
     *            This line's baseline
     */
    public void setBaseLine(int baseLine) {
        mBaseLine = baseLine;
    }
    
    /**
     * Returns the line base line value.
     * 
     * @return baseline
     */
    public int getBaseLine() {
        return mBaseLine;
    }
    
    /**
     * Clear line's member variables
     */
    void clear() {
        if (mRect != null) {
            mRect.setEmpty();
        }
        if (mWords != null) {
            final int wordSize = mWords.size();
            for (int wordIdx = 0; wordIdx < wordSize; wordIdx++) {
                // Every word and character is cleared before its list is emptied, so references
                // held elsewhere see reset contents too.
                mWords.get(wordIdx).clear();
            }
            mWords.clear();
        }
        
        if (mChars != null) {
            final int charSize = mChars.size();
            for (int charIdx = 0; charIdx < charSize; charIdx++) {
                mChars.get(charIdx).clear();
            }
            mChars.clear();
        }
        
        mBaseLine = 0;
    }
    
    String toXML(boolean isBCR) {
        return toXMLString(isBCR);
    }
    
    String toJson() {
        return toJSonString();
    }
    
    String toVCard() {
        return null;
    }
    
    private String toXMLString(boolean isBCR) {
        final StringBuilder lineContent = new StringBuilder();
        final String lineTag = "line";
        
        lineContent.append("<" + lineTag + ">");
        lineContent.append("\n");
        
        if (isBCR == false) {
            lineContent.append(XMLStringHelper.addBaseline(this));
        }
        lineContent.append(XMLStringHelper.addRectAttribute(getRect()));
        
        int wordCount = getWordCount();
        for (int wordIdx = 0; wordIdx < wordCount; wordIdx++) {
            // In BCR mode the loop stops on its first pass, so no word elements are written. The
            // baseline is also left out, leaving only the rect and the characters.
            if (isBCR == true) {
                break;
            }
            Word word = getWord(wordIdx);
            lineContent.append(word.toXML());
        }
        
        int charCount = getCharCount();
        for (int charIdx = 0; charIdx < charCount; charIdx++) {
            Character character = getChar(charIdx);
            // isBCR is passed down so the characters use the same format as the line.
            lineContent.append(character.toXML(isBCR));
        }
        
        lineContent.append("</" + lineTag + ">");
        lineContent.append("\n");
        
        return lineContent.toString();
    }
    
    private String toJSonString() {
        StringBuilder lineContent = new StringBuilder();
        
        // Line Start Tag
        lineContent.append(JSonStringHelper.getElementStartString());
        lineContent.append(JSonStringHelper.getNewLine());
        
        String rect = JSonStringHelper.getRectString(getRect());
        if (rect != null) {
            lineContent.append(rect);
            lineContent.append(JSonStringHelper.getComma() + JSonStringHelper.getNewLine());
        }
        // JSON always includes the baseline, while XML includes it only outside BCR mode.
        lineContent.append(JSonStringHelper.getBaseLineString(getBaseLine()));
        
        lineContent.append(JSonStringHelper.getComma() + JSonStringHelper.getNewLine());
        lineContent.append(JSonStringHelper.getWordStartString());
        lineContent.append(JSonStringHelper.getArrayStartString());
        
        // The words and chars arrays are always written, even when empty. Entries are separated by
        // commas, with none after the last. The words array opens without a newline and the chars
        // array with one.
        int wordCount = getWordCount();
        for (int wordIdx = 0; wordIdx < wordCount; wordIdx++) {
            Word word = getWord(wordIdx);
            lineContent.append(word.toJson());
            if (wordIdx < wordCount - 1) {
                lineContent.append(JSonStringHelper.getComma() + JSonStringHelper.getNewLine());// each
                                                                                                // json
                                                                                                // object
                                                                                                // delimiter
            } else {
                lineContent.append("\n");
            }
        }
        
        lineContent.append(JSonStringHelper.getArrayEndString());
        lineContent.append(JSonStringHelper.getComma() + JSonStringHelper.getNewLine());
        lineContent.append(JSonStringHelper.getCharStartString());
        lineContent.append(JSonStringHelper.getArrayStartString());
        lineContent.append(JSonStringHelper.getNewLine());
        
        int charCount = getCharCount();
        for (int charIdx = 0; charIdx < charCount; charIdx++) {
            Character character = getChar(charIdx);
            lineContent.append(character.toJson());
            if (charIdx < charCount - 1) {
                lineContent.append(JSonStringHelper.getComma() + JSonStringHelper.getNewLine());// each
                                                                                                // json
                                                                                                // object
                                                                                                // delimiter
            } else {
                lineContent.append("\n");
            }
        }
        
        lineContent.append(JSonStringHelper.getArrayEndString());
        lineContent.append(JSonStringHelper.getNewLine());
        
        // Line End Tag
        lineContent.append(JSonStringHelper.getElementEndString());
        
        return lineContent.toString();
    }
}

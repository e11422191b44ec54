/*
 * Builds JSON text for OCR results one fragment at a time: a bracket, a comma, a "key": prefix or
 * a whole object, which a caller joins in order. Every number and boolean is written as a quoted
 * string. getRectString and the three attribute methods return null for null input, while
 * getRectContent does not check its argument. No method keeps state, so the order of output is set
 * by the caller.
 */
package com.cylazo.ocr.ocrengine.utils;

import com.cylazo.ocr.ocrengine.result.OcrBlock;
import com.cylazo.ocr.ocrengine.result.Word;

/**
 * collection of json string
 * 
 */
public class JSonStringHelper {

    public static String getElementStartString() {
        return "{";
    }

    public static String getElementEndString() {
        return "}";
    }

    public static String getArrayStartString() {
        return "[";
    }

    public static String getArrayEndString() {
        return "]";
    }

    /**
     * Key prefix only; the object after it comes from getRectContent, as getRectString does.
     */
    public static String getRectStartString() {
        return "\"rect\":";
    }

    public static String getTypeString(int type) {
        // The int is quoted, so type 3 gives "type":"3" rather than a JSON number.
        String jsonType = "\"type\":\"" + type + "\"";
        return jsonType;
    }

    /**
     * The character is escaped as a JSON string needs: a quote, a backslash or a control character
     * would otherwise break the output.
     */
    public static String getUnicodeString(char ch) {
        String escaped;
        switch (ch) {
        case '"':
            escaped = "\\\"";
            break;
        case '\\':
            escaped = "\\\\";
            break;
        default:
            escaped = ch < 0x20 ? String.format("\\u%04x", (int) ch) : String.valueOf(ch);
        }
        return "\"unicode\":\"" + escaped + "\"";
    }

    public static String getBaseLineString(int baseLine) {
        String jsonBaseLine = "\"baseline\":\"" + baseLine + "\"";
        return jsonBaseLine;
    }

    public static String getSmallLetterHeightString(int smallLetterHeight) {
        String jsonSmallLetterHeight = "\"smallletterheight\":\"" + smallLetterHeight + "\"";
        return jsonSmallLetterHeight;
    }

    public static String getComma() {
        return ",";
    }

    public static String getNewLine() {
        return "\n";
    }

    /**
     * Key prefixes for the result levels; each needs an object or array after it, and none adds a
     * comma.
     */
    public static String getLayoutStartString() {
        return "\"layout\":";
    }

    public static String getBlockStartString() {
        return "\"block\":";
    }

    public static String getFieldStartString() {
        return "\"field\":";
    }

    public static String getLineStartString() {
        return "\"line\":";
    }

    public static String getCompStartString() {
        return "\"comp\":";
    }

    public static String getWordStartString() {
        return "\"word\":";
    }

    public static String getCharStartString() {
        return "\"char\":";
    }

    public static String getVariantStartString() {
        return "\"variant\":";
    }

    public static String getRectString(SerializableRect rect) {
        // Returns null, not an empty string, so concatenating the result directly would put the
        // text null into the output.
        if (rect == null) {
            return null;
        }
        String jsonRect = getRectStartString() + getRectContent(rect);
        return jsonRect;
    }

    /**
     * Expects a non-null rect because it reads the fields directly. For left 10, top 20, right
     * 110, bottom 40 the result is { and a newline, then "left":"10", "top":"20" and
     * "right":"110", each followed by a comma and newline, then "bottom":"40", a newline and }.
     */
    public static String getRectContent(SerializableRect rect) {
        String jsonRect = getElementStartString() + "\n";
        jsonRect += "\"left\":" + "\"" + rect.left + "\"" + getComma() + getNewLine();
        jsonRect += "\"top\":" + "\"" + rect.top + "\"" + getComma() + getNewLine();
        jsonRect += "\"right\":" + "\"" + rect.right + "\"" + getComma() + getNewLine();
        jsonRect += "\"bottom\":" + "\"" + rect.bottom + "\"";
        jsonRect += "\n" + getElementEndString();
        return jsonRect;
    }

    public static String getBlockAttributeString(OcrBlock block) {
        if (block == null) {
            return null;
        }
        String wordAttr = "\"attribute\":" + getElementStartString() + "\n";
        // All three flags are always written, as quoted true or false, and no newline comes before
        // the closing brace.
        wordAttr += "\"vertical\":" + "\"" + block.getIsCjkVertivalBlock() + "\"" + ",\n";
        wordAttr += "\"inverted\":" + "\"" + block.getIsInvertedTextBlock() + "\"" + ",\n";
        wordAttr += "\"picture\":" + "\"" + block.getIsPictureBlock() + "\"";
        wordAttr += getElementEndString();
        return wordAttr;
    }

    public static String getWordAttributeString(Word word) {
        if (word == null) {
            return null;
        }
        String wordAttr = "\"attribute\":" + getElementStartString() + "\n";
        wordAttr += "\"notword\":" + "\"" + word.getIsNotWord() + "\"" + ",\n";
        wordAttr += "\"split\":" + "\"" + word.getIsSplitWord() + "\"" + ",\n";
        wordAttr += "\"hyphenated\":" + "\"" + word.getIsHyphenatedWord() + "\"";
        wordAttr += getElementEndString();
        return wordAttr;
    }

    public static String getCharAttributeString(com.cylazo.ocr.ocrengine.result.Character character) {
        if (character == null) {
            return null;
        }
        // Ten flags, all always present; only the last one, barcodesymbol, has no trailing comma.
        String wordAttr = "\"attribute\":" + getElementStartString() + "\n";
        wordAttr += "\"italic\":" + "\"" + character.getIsItalic() + "\"" + ",\n";
        wordAttr += "\"bold\":" + "\"" + character.getIsBold() + "\"" + ",\n";
        wordAttr += "\"underline\":" + "\"" + character.getIsUnderLined() + "\"" + ",\n";
        wordAttr += "\"strike\":" + "\"" + character.getIsStrikeThrough() + "\"" + ",\n";
        wordAttr += "\"smallcap\":" + "\"" + character.getIsSmallCaps() + "\"" + ",\n";
        wordAttr += "\"superscript\":" + "\"" + character.getIsSuperScript() + "\"" + ",\n";
        wordAttr += "\"uncertain\":" + "\"" + character.getIsUncertain() + "\"" + ",\n";
        wordAttr += "\"barcodeHexed\":" + "\"" + character.getIsBarcodeBinaryDataHexed() + "\"" + ",\n";
        wordAttr += "\"barcodeZero\":" + "\"" + character.getIsBarcodeBinaryZero() + "\"" + ",\n";
        wordAttr += "\"barcodesymbol\":" + "\"" + character.getIsBarcodeStartStopSymbol() + "\"";
        wordAttr += getElementEndString();
        return wordAttr;
    }

    public static String getElapsedTime(long recogTime) {
        // The member carries its own trailing comma, so another member must follow it inside the
        // object.
        return "\"elapsed_time\":\"" + recogTime + "\",";
    }
}

/*
 * Builds XML fragments for OCR results, each method returning one element or piece of text that a
 * caller concatenates, with getDeclaration for the header. Text from the engine goes through the
 * parallel REPLACE_FROM and REPLACE_TO arrays so that <, > and & become entities. Null input gives
 * an empty string, and boolean attributes appear only when true, so an element with no flags set
 * is just <attribute />. Some methods end with a newline and some do not.
 */
package com.cylazo.ocr.ocrengine.utils;

import com.cylazo.ocr.ocrengine.option.Language;
import com.cylazo.ocr.ocrengine.result.CharacterVariant;
import com.cylazo.ocr.ocrengine.result.Line;
import com.cylazo.ocr.ocrengine.result.OcrBlock;
import com.cylazo.ocr.ocrengine.result.Word;
import com.cylazo.ocr.ocrengine.result.WordVariant;

import java.util.ArrayList;

/**
 * disassemble class and make a xml tag<br>
 * 
 */
public class XMLStringHelper {
    /**
     * Index i of REPLACE_FROM is replaced by index i of REPLACE_TO; & stays last because the
     * multi-character loops walk backwards so that it is escaped first.
     */
    private static String[] REPLACE_FROM = { "<", ">", "&" };
    private static String[] REPLACE_TO = { "&lt;", "&gt;", "&amp;" };

    public static String addRectAttribute(SerializableRect rect) {
        if (rect == null) {
            return "";
        }
        String rectTag = "rect";
        String rectStr = "<" + rectTag + " ";
        // For left 10, top 20, right 110, bottom 40 this gives <rect left="10" top="20"
        // right="110" bottom="40"/> and a newline.
        rectStr += "left=\"" + rect.left + "\" ";
        rectStr += "top=\"" + rect.top + "\" ";
        rectStr += "right=\"" + rect.right + "\" ";
        rectStr += "bottom=\"" + rect.bottom + "\"" + "/>";
        rectStr += "\n";
        return rectStr;
    }

    public static String addBlockAttribute(OcrBlock block) {
        if (block == null) {
            return "";
        }
        String attrTag = "attribute";
        String attr = "<" + attrTag + " ";
        // Each flag is added only when true. With vertical and picture set the result is
        // <attribute vertical="true" picture="true"/>.
        if (block.getIsCjkVertivalBlock()) {
            attr += "vertical=\"" + block.getIsCjkVertivalBlock() + "\" ";
        }
        if (block.getIsInvertedTextBlock()) {
            attr += "inverted=\"" + block.getIsInvertedTextBlock() + "\" ";
        }
        if (block.getIsPictureBlock()) {
        	attr += "picture=\"true\"";
        }
        // No newline is added here, unlike in addRectAttribute and addCharAttribute.
        attr += "/>";
        return attr;
    }

    public static String addBaseline(Line curLine) {
        if (curLine == null) {
            return "";
        }
        String baselineTag = "baseline";
        // A baseline of 42 gives <baseline>42</baseline> and a newline.
        String xml = "<" + baselineTag + ">";
        xml += curLine.getBaseLine();
        xml += "</" + baselineTag + ">";
        xml += "\n";
        return xml;
    }

    public static String addSmallHeight(int smallHeight) {
        String heightTag = "smallletterheight";
        String xml = "<" + heightTag + ">";
        xml += smallHeight;
        xml += "</" + heightTag + ">";
        xml += "\n";
        return xml;
    }

    public static String addWordAttribute(Word word) {
        if (word == null) {
            return "";
        }
        String attrTag = "attribute";
        String xml = "<" + attrTag + " ";
        // Same rule as the block attributes: only true flags appear, in the order hyphenated,
        // split, notword, with no newline after />.
        if (word.getIsHyphenatedWord()) {
            xml += "hyphenated=\"true\" ";
        }
        if (word.getIsSplitWord()) {
            xml += "split=\"true\" ";
        }
        if (word.getIsNotWord()) {
            xml += "notword=\"true\"";
        }
        xml += "/>";
        return xml;
    }

    public static String addWordVariant(WordVariant section) {
        if (section == null) {
            return "";
        }
        String wordVariantTag = "wordvariant";
        String xml = "<" + wordVariantTag + " ";
        xml += "type=\"";
        // The variant type is written as its int value.
        xml += section.getVariantType().intValue();
        xml += "\" ";
        xml += "lang=\"";
        ArrayList<Language.Languages> list = section.getLanguages();
        StringBuffer buffer = new StringBuffer();
        // A null list leaves lang empty; otherwise the languages' toString values are joined with
        // commas in list order, with no space and no trailing comma.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                Language.Languages lang = list.get(i);
                buffer.append(lang.toString());
                if (i != list.size() - 1) {
                    buffer.append(",");
                }
            }
        }
        xml += buffer.toString();
        xml += "\">";
        String str = section.toString();
        // "&" is escaped first so the entities added afterwards are not escaped again
        for (int i = REPLACE_FROM.length - 1; i >= 0; i--) {
            if (str.contains(REPLACE_FROM[i])) {
                // replaceAll reads its first argument as a regex, where these three characters
                // match themselves. Tracing a<b&c: & gives a<b&amp;c, > finds nothing, then <
                // gives a&lt;b&amp;c.
                str = str.replaceAll(REPLACE_FROM[i], REPLACE_TO[i]);
            }
        }
        xml += str;
        xml += "</" + wordVariantTag + ">";
        xml += "\n";
        return xml;
    }

    public static String addCharAttribute(com.cylazo.ocr.ocrengine.result.Character character) {
        if (character == null) {
            return "";
        }
        String attrTag = "attribute";
        String attr = "<" + attrTag + " ";
        // Only true flags appear, each followed by a space, and the element ends with /> and a
        // newline.
        if (character.getIsItalic()) {
            attr += "italic=\"" + character.getIsItalic() + "\" ";
        }
        if (character.getIsBold()) {
            attr += "bold=\"" + character.getIsBold() + "\" ";
        }
        if (character.getIsUnderLined()) {
            attr += "underlined=\"" + character.getIsUnderLined() + "\" ";
        }
        if (character.getIsStrikeThrough()) {
            attr += "strike=\"" + character.getIsStrikeThrough() + "\" ";
        }
        if (character.getIsSmallCaps()) {
            attr += "smallcap=\"" + character.getIsSmallCaps() + "\" ";
        }
        if (character.getIsSuperScript()) {
            attr += "superscript=\"" + character.getIsSuperScript() + "\" ";
        }
        if (character.getIsUncertain()) {
            attr += "uncertain=\"" + character.getIsUncertain() + "\" ";
        }
        if (character.getIsBarcodeBinaryDataHexed()) {
            attr += "barcodeHexed=\"" + character.getIsBarcodeBinaryDataHexed() + "\" ";
        }
        if (character.getIsBarcodeBinaryZero()) {
            attr += "barcodeZero=\"" + character.getIsBarcodeBinaryZero() + "\" ";
        }
        if (character.getIsBarcodeStartStopSymbol()) {
            attr += "barcodesymbol=\"" + character.getIsBarcodeStartStopSymbol() + "\" ";
        }
        
        attr += "/>";
        attr += "\n";
        return attr;
    }

    public static String addCharVariant(CharacterVariant sec) {
        // Has no null check, so sec must not be null; the quality is printed as it is given.
        String charVariantTag = "charvariant";
        String xml = "<" + charVariantTag + " ";
        xml += "quality=\"" + sec.getQuality() + "\"";
        xml += ">";
        String ch = "" + sec.getChar();
        // "&" is escaped first so the entities added afterwards are not escaped again
        for (int i = REPLACE_FROM.length - 1; i >= 0; i--) {
            // replace matches literal text, so this gives the same escaping as the replaceAll loop
            // in addWordVariant.
            ch = ch.replace(REPLACE_FROM[i], REPLACE_TO[i]);
        }
        xml += ch;
        xml += "</" + charVariantTag + ">";
        xml += "\n";
        return xml;
    }

    /**
     * The single character is compared as a whole, so at most one entity is put in and the array
     * order does not matter here. For example, '&' gives "&amp;" plus a newline.
     */
    public static String addUnicode(char charCode) {
        String unicode;
        unicode = "" + charCode;
        for (int i = 0; i < REPLACE_FROM.length; i++) {
            if (unicode.equals(REPLACE_FROM[i])) {
                unicode = REPLACE_TO[i];
                break;
            }
        }
        String xml = unicode;
        xml += "\n";
        return xml;
    }

    public static String getDeclaration() {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>";
    }

    /**
     * Produces the same output as addUnicode.
     */
    public static String getChar(char charCode) {
        String unicode;
        unicode = "" + charCode;
        for (int i = 0; i < REPLACE_FROM.length; i++) {
            if (unicode.equals(REPLACE_FROM[i])) {
                unicode = REPLACE_TO[i];
                break;
            }
        }
        unicode += "\n";
        return unicode;
    }
    
    public static String getElapsedTime(long recogTime) {
        // No newline or separator is added after the element.
        return "<elapsed_time>" + recogTime + "</elapsed_time>";
    }
}

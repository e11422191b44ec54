/*
 * Holds one wordbook entry as a serializable bean: the word, its readings, pronunciation symbols
 * and sounds, summary, example and translation. Two getters return display forms instead of raw
 * values. They look up the dictionary from the first three characters of the id and, for non-blank
 * text, may pass it through DaumUtils.parsePipeToCommaOfWordMean, with the dictionary deciding
 * whether and how.
 */
package net.daum.android.dictionary.data;

import java.io.Serializable;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.util.DaumUtils;

import org.apache.commons.lang.StringUtils;

public class WordbookWord implements Serializable {
    private static final long serialVersionUID = 3581279209567492503L;
    
    private String id;
    private String dicid; 
    private String word;
    private String busu;
    /**
     * Primitive, so it reads 0 until a value is set.
     */
    private int strokeCount;
    private String otherWord;
    private String symbol;
    private String symbolUS;
    private String symbolUK;
    private String sound;
    private String soundUS;
    private String soundUK;
    private String summary;
    private String example;
    private String translation;
    private String otherMean;
    
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getDicid() {
        return dicid;
    }
    public void setDicid(String dicid) {
        this.dicid = dicid;
    }
    public String getWord() {
        return word;
    }
    public void setWord(String word) {
        this.word = word;
    }
    public String getBusu() {
        return busu;
    }
    public void setBusu(String busu) {
        this.busu = busu;
    }
    public int getStrokeCount() {
        return strokeCount;
    }
    public void setStrokeCount(int strokeCount) {
        this.strokeCount = strokeCount;
    }
    public String getOtherWord() {
        return otherWord;
    }
    public void setOtherWord(String otherWord) {
        this.otherWord = otherWord;
    }
    public String getSymbol() {
        return symbol;
    }
    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
    /**
     * Parses the symbol only for KUJK entries and returns the raw symbol for any other dictionary.
     * A blank symbol (null, empty or whitespace) comes back unchanged, so null stays null.
     */
    public String getSymbolOfParse() {
        // the dictionary is told by the first three characters of the word id
        Constants.DicId dicId = Constants.DicId.findByWordidPrefix(StringUtils.substring(this.id, 0, 3));
        if(dicId==Constants.DicId.KUJK) {
            return (StringUtils.isBlank(this.symbol)) ? this.symbol :  DaumUtils.parsePipeToCommaOfWordMean(this.symbol);
        } else {
            return this.symbol;
        }
    }
    public String getSymbolUS() {
        return symbolUS;
    }
    public void setSymbolUS(String symbolUS) {
        this.symbolUS = symbolUS;
    }
    public String getSymbolUK() {
        return symbolUK;
    }
    public void setSymbolUK(String symbolUK) {
        this.symbolUK = symbolUK;
    }
    public String getSound() {
        return sound;
    }
    public void setSound(String sound) {
        this.sound = sound;
    }
    public String getSoundUS() {
        return soundUS;
    }
    public void setSoundUS(String soundUS) {
        this.soundUS = soundUS;
    }
    public String getSoundUK() {
        return soundUK;
    }
    public void setSoundUK(String soundUK) {
        this.soundUK = soundUK;
    }
    public String getSummary() {
        return summary;
    }
    public void setSummary(String summary) {
        this.summary = summary;
    }
    public String getSummaryOfParse() {
        // StringUtils.substring gives null for a null id and the whole id when it is shorter than
        // three characters; the prefix lookup receives those values as they are.
        Constants.DicId dicId = Constants.DicId.findByWordidPrefix(StringUtils.substring(this.id, 0, 3));
        // KUHH summaries have every comma turned into a space before parsing, so "a,b|c" is parsed
        // as "a b|c". Other dictionaries parse the summary as stored, and blank summaries are
        // returned unchanged.
        if(dicId==Constants.DicId.KUHH) {
            return (StringUtils.isBlank(this.summary)) ? this.summary : DaumUtils.parsePipeToCommaOfWordMean(this.summary.replace(',', ' '));
        } else {
            return (StringUtils.isBlank(this.summary)) ? this.summary : DaumUtils.parsePipeToCommaOfWordMean(this.summary);
        }
    }
    public String getExample() {
        return example;
    }
    public void setExample(String example) {
        this.example = example;
    }
    public String getTranslation() {
        return translation;
    }
    public void setTranslation(String translation) {
        this.translation = translation;
    }
    public String getOtherMean() {
        return otherMean;
    }
    public void setOtherMean(String otherMean) {
        this.otherMean = otherMean;
    }
}

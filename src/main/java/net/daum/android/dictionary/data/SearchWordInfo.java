/*
 * An immutable word search result made of eleven strings: dictionary type, word id, word, summary
 * and several further text fields. getSummaryOfParse passes the summary through
 * DaumUtils.parsePipeToCommaOfWordMean on each call and leaves the stored field as it is.
 */
package net.daum.android.dictionary.data;

import java.io.Serializable;

import net.daum.android.dictionary.util.DaumUtils;

public class SearchWordInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	String mDicType;
	String mWord;
	String mWordid;
	String mSummary;
	String mSymbol;
	String mSound;
	String mExample;
	String mTranslate;
	String mPron;
	String mHuneum;
	String mLangType;

	public String getDicType() {
		return mDicType;
	}

	public String getWord() {
		return mWord;
	}
	
	public String getWordid() {
		return mWordid;
	}

	public String getSummary() {
		return mSummary;
	}
	
	public String getSummaryOfParse() {
		return DaumUtils.parsePipeToCommaOfWordMean(mSummary);
	}
	
	public String getSymbol() {
		return mSymbol;
	}
	
	public String getSound() {
		return mSound;
	}
	
	public String getExample() {
		return mExample;
	}
	
	public String getTranslate() {
		return mTranslate;
	}

	public String getPron() {
		return mPron;
	}
	
	public String getHuneum() {
		return mHuneum;
	}
	
	public String getLangType() {
		return mLangType;
	}
	
	/**
	 * The parameter order puts wordid before word, unlike the field order, so passing the two in
	 * swapped order still compiles.
	 */
	public SearchWordInfo(String dicType, String wordid, String word, String summary, String symbol, 
			String sound, String example, String translate, String pron, String huneum, String langType) {
		mDicType = dicType;
		mWordid = wordid;
		mWord = word;
		mSummary = summary;
		mSymbol = symbol;
		mSound = sound;
		mExample = example;
		mTranslate = translate;
		mPron = pron;
		mHuneum = huneum;
		mLangType = langType;
	}
	
	/**
	 * Every field except word and summary becomes an empty string, not null.
	 */
	public SearchWordInfo(String word, String summary) {
		this("", "", word, summary, "", "", "", "", "", "", "");
	}

}

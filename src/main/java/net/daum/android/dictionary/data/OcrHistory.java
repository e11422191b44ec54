/*
 * One OCR history entry holding the recognized word, a language index, an image string, date text,
 * a number and a record state (TYPE_SELECT, TYPE_NEW or TYPE_UPDATE). Languages are stored as the
 * INDEX_ ints and converted to and from DicType by the two private convertDicType overloads.
 */
package net.daum.android.dictionary.data;

import net.daum.android.dictionary.Constants.DicType;

public class OcrHistory {

	/**
	 * Language indexes kept in mLang; INDEX_ENG2 and INDEX_KR are never produced from a DicType,
	 * and both read back as DicType.ALL.
	 */
	public static final int INDEX_ALL = 0;
	public static final int INDEX_ENG = 1;
	public static final int INDEX_ENG2 = 2;
	public static final int INDEX_KR = 3;
	public static final int INDEX_HAN = 4;
	public static final int INDEX_JP = 5;
	public static final int INDEX_CN = 6;
	
	public static final int TYPE_SELECT = 0;
	public static final int TYPE_NEW = 1;
	public static final int TYPE_UPDATE = 2;

	private String mWord;
	private int mLang;
	private String mDate;
	private String mImage;
	private int mNum;
	private int mType;

	public OcrHistory(int num, String word, int lang, String image, String date, int type) {
		mNum = num;
		mWord = word;
		mLang = lang;
		mImage = image;
		mDate = date;
		mType = type;
	}
	
	public OcrHistory(int num, String word, DicType lang, String image, String date, int type) {
		mNum = num;
		mWord = word;
		mLang = convertDicType(lang);
		mImage = image;
		mDate = date;
		mType = type;
	}

	public int getNum() {
		return mNum;
	}

	public String getWord() {
		return mWord;
	}

	public int getLang() {
		return mLang;
	}
	
	public String getDate() {
		return mDate;
	}

	public String getImage() {
		return mImage;
	}

	/**
	 * Changing the date marks a record as TYPE_UPDATE, but a record that is still TYPE_NEW stays
	 * new.
	 */
	public void setDate(String date) {
		this.mDate = date;
		if (mType != TYPE_NEW) mType = TYPE_UPDATE;
	}
	
	/**
	 * Despite its name, this changes the language index and leaves mType alone.
	 */
	public void setType(DicType dicType) {
		this.mLang = convertDicType(dicType);
	}
	
	public DicType getDicType() {
		return convertDicType(mLang);
	}
	
	/**
	 * ENG, JP, CH and HANJA map to their own indexes; every other DicType falls through to
	 * INDEX_ALL.
	 */
	private int convertDicType(DicType dicType) {
		int i = INDEX_ALL;
		switch (dicType) {
		case ENG: 
			i = INDEX_ENG;
			break;
		case JP: 
			i = INDEX_JP;
			break;
		case CH: 
			i = INDEX_CN;
			break;
		case HANJA: 
			i = INDEX_HAN;
			break;
		default: 
			break;
		}
		return i;
	}
	
	/**
	 * The inverse mapping: unmatched indexes such as 2 or 3 become DicType.ALL, so converting
	 * those values to DicType and back does not restore them.
	 */
	private DicType convertDicType(int index) {
		DicType dicType;
		switch (index) {
		case INDEX_ENG: 
			dicType = DicType.ENG;
			break;
		case INDEX_JP: 
			dicType = DicType.JP;
			break;
		case INDEX_CN: 
			dicType = DicType.CH;
			break;
		case INDEX_HAN: 
			dicType = DicType.HANJA;
			break;
		default: 
			dicType = DicType.ALL;
			break;
		}
		return dicType;
	}
}

/*
 * One search-site result entry: document id, content, title, link, a normalized language code, an
 * escaped title, the mIsChuchun flag and the word that was searched. Both constructors pass the
 * language through setLang, so short codes are normalized the same way whichever constructor is
 * used.
 */
package net.daum.android.dictionary.data;

import java.io.Serializable;
import java.util.Locale;

import net.daum.android.dictionary.Constants;

public class SearchSiteField implements Serializable {
	
	public static final String SEARCH_URL_LANG_JPN = "jpn";
	public static final String SEARCH_URL_LANG_CHN = "chn";
	
	private static final long serialVersionUID = 1L;
	
	private String mDocId;
	private String mContent;
	private String mTitle;
	private String mLink;
	private String mLang;
	/**
	 * Only the seven-argument constructor or setEscapeTitle sets these; the five-argument form
	 * leaves null and false.
	 */
	private String mEscapeTitle = null;
	private boolean mIsChuchun = false;
	
	/**
	 * Neither constructor sets this; it stays null until setSearchWord is called.
	 */
	private String mSearchWord;
	
	public SearchSiteField(String docid, String content, String title, String link, String lang, String escapeTitle, boolean isChuchun) {
		mDocId = docid;
		mContent = content;
		mTitle = title;
		mLink = link;
		
		setLang(lang);
		
		mEscapeTitle = escapeTitle;
		mIsChuchun = isChuchun;
		
	}
	
	public SearchSiteField(String docid, String content, String title, String link, String lang) {
		mDocId = docid;
		mContent = content;
		mTitle = title;
		mLink = link;
		
		setLang(lang);
	}
	
	public String getDocId() {
		return mDocId;
	}
	
	public String getContent() {
		return mContent;
	}
	
	public String getTitle() {
		return mTitle;
	}
	
	public String getLink() {
		return mLink;
	}
	
	public String getLang() {
		return mLang;
	}
	
	public String getEscapeTitle() {
		return mEscapeTitle;
	}
	
	public boolean getIsChuchun() {
		return mIsChuchun;
	}
	
	/**
	 * Compares case-insensitively: "ENG" maps to the ENDIC value, "jp" and "jpn" to JPDIC, and
	 * "han" and "chn" to CNDIC. Any other code is stored unchanged in its original case. lang must
	 * not be null, because toLowerCase is called on it.
	 */
	public void setLang(String lang) {
		String wlang = lang.toLowerCase(Locale.getDefault());
		if (wlang.equals("eng")) {
			mLang = Constants.WordbookDicType.ENDIC.getValue();
		} else if (wlang.equals("jp")) {
			mLang = Constants.WordbookDicType.JPDIC.getValue();
		} else if (wlang.equals("jpn")) {
			mLang = Constants.WordbookDicType.JPDIC.getValue();
		} else if (wlang.equals("han")) {
			mLang = Constants.WordbookDicType.CNDIC.getValue();
		} else if (wlang.equals("chn")) {
			mLang = Constants.WordbookDicType.CNDIC.getValue();
		} else {
			mLang = lang;
		}
	}
	
	public void setEscapeTitle(String EscapeTitle) {
		mEscapeTitle = EscapeTitle;
	}
	
	public void setSearchWord(String word) {
		mSearchWord = word;
	}
	
	public String getSearchWord() {
		return mSearchWord;
	}

}

/*
 * A fixed list of 26 news-site bookmarks grouped by wordbook language, built in the constructor
 * and read by position. getField turns a bookmark into a SearchSiteField, so bookmarks can be
 * handled with the same type as search results.
 */
package net.daum.android.dictionary.data;

import java.util.ArrayList;

import net.daum.android.dictionary.Constants;

public class WebTranslatorBookmark {
	
	/**
	 * A non-static inner class, so each element keeps a reference to its enclosing
	 * WebTranslatorBookmark and can only be created through an instance.
	 */
	public class BookmarkElement {
		protected String lang;
		protected String name;
		protected String url;
		public String getLang() {
			return lang;
		}
		public String getName() {
			return name;
		}
		public String getUrl() {
			return url;
		}
		public BookmarkElement(String lang, String name, String url) {
			this.lang = lang;
			this.name = name;
			this.url = url;
		}
	}
	
	protected ArrayList<BookmarkElement> list = new ArrayList<WebTranslatorBookmark.BookmarkElement>();
	
	public int size() {
		return list.size();
	}
	
	/**
	 * Delegates to ArrayList.get, so position must be between 0 and size() - 1; otherwise an
	 * IndexOutOfBoundsException is thrown.
	 */
	public BookmarkElement get(int position) {
		return list.get(position);
	}
	
	/**
	 * Uses the position as the document id (for example "14" for the second Japanese site), the
	 * name as content, title and escaped title, and true for the flag; the language value goes
	 * through SearchSiteField.setLang.
	 */
	public SearchSiteField getField(int position) {
		BookmarkElement bookmark = get(position);
		return bookmark == null ? null : new SearchSiteField(position + "", bookmark.getName(), bookmark.getName(), bookmark.getUrl(), bookmark.getLang(), bookmark.getName(), true);
	}

	/**
	 * Insertion order matters because positions serve as ids: 13 English sites fill positions 0 to
	 * 12, seven Japanese sites fill 13 to 19, and six Chinese sites fill 20 to 25.
	 */
	public WebTranslatorBookmark() {
		// lang is reassigned before each group, so every element added afterwards takes that
		// group's language value.
		String lang = Constants.WordbookDicType.ENDIC.getValue();
		list.add(new BookmarkElement(lang, "CNN", "http://edition.cnn.com/"));
		list.add(new BookmarkElement(lang, "ESPN.com", "http://m.espn.go.com/"));
		list.add(new BookmarkElement(lang, "FOX News", "http://www.foxnews.mobi/"));
		list.add(new BookmarkElement(lang, "guardian", "http://m.guardian.co.uk/"));
		list.add(new BookmarkElement(lang, "mirror", "http://m.mirror.co.uk/"));
		list.add(new BookmarkElement(lang, "Npr", "http://www.npr.org/"));
		list.add(new BookmarkElement(lang, "telegraph", "http://www.telegraph.co.uk/"));
		list.add(new BookmarkElement(lang, "The Washington Post", "http://mobile.washingtonpost.com/"));
		list.add(new BookmarkElement(lang, "Time", "http://mobile.time.com/"));
		list.add(new BookmarkElement(lang, "코리아헤럴드", "http://m.koreaherald.com/"));
		list.add(new BookmarkElement(lang, "한겨레", "http://english.hani.co.kr/"));
		list.add(new BookmarkElement(lang, "조선", "http://english.chosun.com/"));
		list.add(new BookmarkElement(lang, "코리아타임즈", "http://www.koreatimes.co.kr/"));
		
		lang = Constants.WordbookDicType.JPDIC.getValue();
		list.add(new BookmarkElement(lang, "CNET", "http://m.japan.cnet.com/"));
		list.add(new BookmarkElement(lang, "livedoor", "http://news.livedoor.com/lite/"));
		list.add(new BookmarkElement(lang, "NHK", "http://www.nhk.or.jp/sp/"));
		list.add(new BookmarkElement(lang, "TBS News", "http://news.tbs.co.jp/sp/"));
		list.add(new BookmarkElement(lang, "時事", "http://i.jiji.jp/"));
		list.add(new BookmarkElement(lang, "毎日", "http://sp.mainichi.jp/m/"));
		list.add(new BookmarkElement(lang, "excite", "http://a.excite.co.jp/News"));
		
		lang = Constants.WordbookDicType.CNDIC.getValue();
		list.add(new BookmarkElement(lang, "人民网", "http://wap.people.com.cn/"));
		list.add(new BookmarkElement(lang, "CCTV", "http://wap.cntv.cn/"));
		list.add(new BookmarkElement(lang, "sina.com", "http://3g.sina.com.cn/"));
		list.add(new BookmarkElement(lang, "新华", "http://3g.news.cn/index"));
		list.add(new BookmarkElement(lang, "百度", "http://m.baidu.com/news"));
		list.add(new BookmarkElement(lang, "环球网", "http://m.huanqiu.com/"));
	}
		
}

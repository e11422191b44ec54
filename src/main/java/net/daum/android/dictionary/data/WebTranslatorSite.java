/*
 * Holds one web translator site entry (id, name, URL, language, date and a use flag), plus
 * per-request translation text and a search word, and serializes as a whole. Each constructor and
 * set() derive an icon drawable id from the URL. The host is taken from the URL and matched by
 * case-insensitive suffix against three fixed tables, starting with the table for the site's
 * language and falling back to the other two. An id of 0 means no table matched. The translation
 * and search-word fields are plain holders that neither the constructors nor set() touch.
 */
package net.daum.android.dictionary.data;

import java.io.Serializable;
import java.util.Locale;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;

public class WebTranslatorSite implements Serializable{
	
	public static final String RESOURCE_CN_BACKDO = "";
	
	private static final long serialVersionUID = -1313242482001121951L;
	private int mId;
	private String mName;
	private String mUrl;
	private String mLang;
	private String mDate;
	/**
	 * Use flag as given by the caller; the five-argument constructor always sets it to 0.
	 */
	private int mIsUse = 0;
	
	/**
	 * Icon drawable id derived from mUrl and mLang, 0 when no table matches; only the constructors
	 * and set() recompute it, so setUrl and setLang leave it unchanged.
	 */
	private int mResourceId = 0;
	
	private String mWordTextForTranslation;
	private String mTranslationLang;
	private String mTranslationText;
	
	private String mSearchWord;
	
	public WebTranslatorSite(int id, String name, String url, String lang,
			String date) {
		super();
		this.mId = id;
		this.mName = name;
		this.mUrl = url;
		this.mLang = lang;
		this.mDate = date;
		mIsUse = 0;
		mResourceId = getResourceId(mUrl, mLang);
	}

	public WebTranslatorSite(int id, String name, String url, String lang,
			String date, int isuse) {
		super();
		this.mId = id;
		this.mName = name;
		this.mUrl = url;
		this.mLang = lang;
		this.mDate = date;
		this.mIsUse = isuse;
		mResourceId = getResourceId(mUrl, mLang);
	}
	
	/**
	 * Copies the six stored fields from another entry and recomputes the icon id, while this
	 * object's translation fields and search word keep their values. A null argument throws
	 * NullPointerException at the first getter call.
	 */
	public void set(WebTranslatorSite field){
		this.mId = field.getId();
		this.mName = field.getName();
		this.mUrl = field.getUrl();
		this.mLang = field.getLang();
		this.mDate = field.getDate();
		this.mIsUse = field.getIsUse();
		mResourceId = getResourceId(mUrl, mLang);
	}
	
	public int getId() {
		return mId;
	}
	public String getName() {
		return mName;
	}
	public String getUrl() {
		return mUrl;
	}
	public String getLang() {
		return mLang;
	}
	public String getDate() {
		return mDate;
	}
	
	public int getIsUse() {
		return mIsUse;
	}
	public void setId(int id) {
		this.mId = id;
	}
	public void setName(String name) {
		this.mName = name;
	}
	public void setUrl(String url) {
		this.mUrl = url;
	}
	public void setLang(String lang) {
		this.mLang = lang;
	}
	public void setDate(String date) {
		this.mDate = date;
	}
	public void setIsUse(int is) {
		this.mIsUse = is;
	}
	public void setWordTextForTranslation(String wordText) {
		this.mWordTextForTranslation = wordText;
	}
	public String getWordTextForTranslation() {
		return mWordTextForTranslation;
	}
	public void setTranslationLang(String lang){
		mTranslationLang = lang;
	}
	public String getTranslationLang(){
		return mTranslationLang;
	}
	public void setTranslationText(String text){
		mTranslationText = text;
	}
	public String getTranslationText(){
		return mTranslationText;
	}
	
	/**
	 * Returns the icon id computed at the last constructor or set() call; both branches return the
	 * same field, so 0 simply means no known site.
	 */
	public int getResourceId(){
		if(mResourceId==0){
			return mResourceId;
		}else{
			return mResourceId;
		}
		
	}
	
	/**
	 * Picks the table order by language: ENDIC tries English, Japan, China; JPDIC tries Japan,
	 * English, China; CNDIC tries China, Japan, English. The first nonzero id wins, and any other
	 * language yields 0. For example, a cnet.com URL under ENDIC finds nothing in the English
	 * table and then gets the cnet icon from the Japan table.
	 */
	private int getResourceId(String url, String strLang){
		int resource = 0;
		
		Constants.WordbookDicType lang = Constants.WordbookDicType.find(strLang);
		if(lang == Constants.WordbookDicType.ENDIC){
			resource = getResourceIdOfEnglish(url);
			if(resource != 0){
				return resource;
			}
			resource = getResourceIdOfJapan(url);
			if(resource != 0){
				return resource;
			}
			resource = getResourceIdOfChina(url);
			if(resource != 0){
				return resource;
			}
		}else if(lang == Constants.WordbookDicType.JPDIC){
			resource = getResourceIdOfJapan(url);
			if(resource != 0){
				return resource;
			}
			resource = getResourceIdOfEnglish(url);
			if(resource != 0){
				return resource;
			}
			resource = getResourceIdOfChina(url);
			if(resource != 0){
				return resource;
			}
		}else if(lang == Constants.WordbookDicType.CNDIC){
			resource = getResourceIdOfChina(url);
			if(resource != 0){
				return resource;
			}
			resource = getResourceIdOfJapan(url);
			if(resource != 0){
				return resource;
			}
			resource = getResourceIdOfEnglish(url);
			if(resource != 0){
				return resource;
			}
		}
		
		return resource;
	}
	
	private String getHostname(String link){	
		String nLink = link.toLowerCase(Locale.getDefault());
		
		int idx = nLink.indexOf("://");
		String url;
		if(idx>=0){
			url = nLink.substring(idx+3);
		}else{
			url = nLink.trim();
		}		
		
		idx = url.indexOf("/");		
		if(idx>=0){
			url = url.substring(0, idx);
		}
		
		return url;
	}
	
	/**
	 * Case-insensitive test of whether user ends with chk, with no dot-boundary check, so
	 * "notcnn.com" matches "cnn.com"; a chk longer than user never matches.
	 */
	private boolean isHaveOfEnd(String user, String chk){		
		boolean endsWith;
		if(chk.length()>user.length()) {
			endsWith = false;
		} else if(chk.length() == user.length()) {
			endsWith = chk.equalsIgnoreCase(user);
		} else {
			String endstr = user.substring(user.length() - chk.length()).toLowerCase(Locale.getDefault());
			endsWith = chk.equalsIgnoreCase(endstr);
		}
		
		return endsWith;
	}
	
	/**
	 * Tries the suffixes in order and returns the first icon found, or 0. A leading dot, as in
	 * ".foxnews.mobi", needs a subdomain: "m.foxnews.mobi" matches, but the bare "foxnews.mobi" is
	 * shorter than the suffix and does not.
	 */
	private int getResourceIdOfEnglish(String url){
		int resource = 0;
		String reurl = getHostname(url);		
				
		if(isHaveOfEnd(reurl, "abcnews.go.com")){
			resource = R.drawable.webtrans_ico_main_list_abc;			
		}else if(isHaveOfEnd(reurl, "cnn.com")){
			resource = R.drawable.webtrans_ico_main_list_cnn;			
		}else if(isHaveOfEnd(reurl, "espn.go.com")){
			resource = R.drawable.webtrans_ico_main_list_espn;			
		}else if(isHaveOfEnd(reurl, ".foxnews.mobi")){
			resource = R.drawable.webtrans_ico_main_list_fox;			
		}else if(isHaveOfEnd(reurl, "mirror.co.uk")){
			resource = R.drawable.webtrans_ico_main_list_mirror;			
		}else if(isHaveOfEnd(reurl, "m.guardian.co.uk")){
			// A suffix that includes a subdomain matches only that host and hosts below it, not
			// the bare guardian.co.uk.
			resource = R.drawable.webtrans_ico_main_list_guardian;			
		}else if(isHaveOfEnd(reurl, "www.telegraph.co.uk")){
			resource = R.drawable.webtrans_ico_main_list_thetelegraph;
		}else if(isHaveOfEnd(reurl, "mobile.washingtonpost.com")){
			resource = R.drawable.webtrans_ico_main_list_thewashingtonpost;
		}else if(isHaveOfEnd(reurl, "joins.com")){
			resource = R.drawable.webtrans_ico_main_list_joongang;
		}else if(isHaveOfEnd(reurl, "koreaherald.com")){
			resource = R.drawable.webtrans_ico_main_list_koreherald;
		}else if(isHaveOfEnd(reurl, "npr.org")){
			resource = R.drawable.webtrans_ico_main_list_npr;
		}else if(isHaveOfEnd(reurl, "chosun.com")){
			resource = R.drawable.webtrans_ico_main_list_chosun;
		}else if(isHaveOfEnd(reurl, "hani.co.kr")){
			resource = R.drawable.webtrans_ico_main_list_hankyoreh;
		}else if(isHaveOfEnd(reurl, "koreatimes.co.kr")){
			resource = R.drawable.webtrans_ico_main_list_koreatimes;
		}else if(isHaveOfEnd(reurl, "time.com")){
			resource = R.drawable.webtrans_ico_main_list_time;
		}		
		
		return resource;
	}
	
	/**
	 * Same first-match suffix lookup over the Japan table's hosts; returns 0 if none match.
	 */
	private int getResourceIdOfJapan(String url){
		int resource = 0;
		String reurl = getHostname(url);
		
		if(isHaveOfEnd(reurl, "cnet.com")){	
			resource = R.drawable.webtrans_ico_main_list_cnet;			
		} else if(isHaveOfEnd(reurl, "nhk.or.jp")){	
			resource = R.drawable.webtrans_ico_main_list_nhk;			
		}else if(isHaveOfEnd(reurl, "news.tbs.co.jp")){	
			resource = R.drawable.webtrans_ico_main_list_tbs;			
		}else if(isHaveOfEnd(reurl, "news.livedoor.com")){	
			resource = R.drawable.webtrans_ico_main_list_livedoornews;			
		}else if(isHaveOfEnd(reurl, "i.jiji.jp")){	
			resource = R.drawable.webtrans_ico_main_list_jiji;			
		}else if(isHaveOfEnd(reurl, "sp.mainichi.jp")){	
			resource = R.drawable.webtrans_ico_main_list_mainichi;			
		}else if(isHaveOfEnd(reurl, "a.excite.co.jp")){	
			resource = R.drawable.webtrans_ico_main_list_excite;			
		}
		
		return resource;
	}
	
	private int getResourceIdOfChina(String url){
		int resource = 0;
		String reurl = getHostname(url);
		
		if(isHaveOfEnd(reurl, "baidu.com")){	
			resource = R.drawable.webtrans_ico_main_list_bai;			
		}else if(isHaveOfEnd(reurl, "cntv.cn")){	
			resource = R.drawable.webtrans_ico_main_list_cctv;			
		}else if(isHaveOfEnd(reurl, "globalpeople.com.cn")){	
			resource = R.drawable.webtrans_ico_main_list_globalpeople;			
		}else if(isHaveOfEnd(reurl, "sina.com.cn")){	
			resource = R.drawable.webtrans_ico_main_list_sina;			
		}else if(isHaveOfEnd(reurl, "wap.people.com.cn")){	
			resource = R.drawable.webtrans_ico_main_list_people;			
		}else if(isHaveOfEnd(reurl, "3g.news.cn")){	
			resource = R.drawable.webtrans_ico_main_list_news;			
		}else if(isHaveOfEnd(reurl, "m.huanqiu.com")){	
			resource = R.drawable.webtrans_ico_main_list_huanqiu;			
		}		
		
		return resource;
	}
	
	public void setSearchWord(String word){
		mSearchWord = word;
	}
	public String getSearchWord(){
		return mSearchWord;
	}
	
}

/*
 * Pages through reader site search results for a word. requestReaderSearchSite advances the page
 * counter in the SearchSiteInfo, fetches that page, and stores its channel and item array in
 * fields. getResult then reads those fields and appends only documents not already held, using
 * docid. The caller's SearchSiteInfo carries all state between pages: next page, count,
 * accumulated list and last item count.
 */
package net.daum.android.dictionary.json;

import java.util.ArrayList;

import net.daum.android.dictionary.data.SearchSiteField;
import net.daum.android.dictionary.data.SearchSiteInfo;
import net.daum.android.dictionary.util.DaumUtils;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class SearchSiteApi extends JSonDefine
{
	public static final String JSON_REQUEST_URL = "http://api.dic.daum.net/reader/site.json";
	
	/**
	 * Shared with getResult; set by requestReaderSearchSite.
	 */
	private JSONObject channel = null;
	private JSONArray itemList = null;
	
	public SearchSiteApi()
	{
		super();
	}			
	
	public boolean requestReaderSearchSite(SearchSiteInfo ss_info)
	{
		boolean _ret = false;
		
		int fpage;
		
		// Example: a stored next page of 0 requests page 1 and stores 1.
		fpage = ss_info.getNextPage() + 1;
		
		String request = JSON_REQUEST_URL + "?q=" + DaumUtils.getURLEncodeString(ss_info.getWord(), "utf-8");
		request += "&page=" + fpage;
		request += "&count=" + ss_info.getCount();
		
		// The page is stored before the fetch, so it has advanced even if the call then returns
		// false.
		ss_info.setNextPage(fpage);
		
		JSONObject jObj = getJSonRootObject(request);
		if(jObj == null)
		{
			ss_info.setLastJSonCount(0);
			return _ret;
		}
		
		channel = getValueJSONObject(jObj,"channel");
		if(channel!=null)
			itemList = getValueJSONArray(channel,"item");
		
		// A missing channel or item array sets the last count to 0 and fails.
		if(channel==null || itemList == null)
		{
			ss_info.setLastJSonCount(0);
			return _ret;
		}
			
		getResult(ss_info);
		_ret = true;
		return _ret; 
	}
	
	/**
	 * Copies result, pageCount and totalCount, then appends new items to the info's list, creating
	 * the list on first use. If any docid is already present, that item is dropped and the last
	 * count becomes 0. Otherwise the last count equals the number of items on this page. For
	 * example, 10 items that are all new give 10, while one repeat gives 0 and the other 9 are
	 * still added.
	 */
	public void getResult(SearchSiteInfo ss_info)
	{
		int result 		= getValueInt(channel,"result",0);
		int pageCount 	= getValueInt(channel,"pageCount",0);
		int totalCount	= getValueInt(channel,"totalCount",0);
		
		ss_info.setResult(result, pageCount, totalCount);
		
		ArrayList<SearchSiteField> list = ss_info.getArrayList();
		if(list==null)
		{
			list = new ArrayList<SearchSiteField>();
			ss_info.setList(list);
		}
		
		String docid = null;
		String content = null;
		String title = null;
		String url_link = null;
		String lang = null;
		boolean isError = false;
		
		for (int i=0; i<itemList.size(); i++) {
			JSONObject jObjTemp = (JSONObject)itemList.get(i);
			if (jObjTemp == null) {
				continue;
			}
			
			docid = getValueString(jObjTemp,"docid");
			content = getValueString(jObjTemp,"content");
			title = getValueString(jObjTemp,"title");
			url_link = getValueString(jObjTemp,"url_link");
			lang = getValueString(jObjTemp,"lang");
			
			if(ss_info.isHave(docid)==false)
			{
				SearchSiteField ss_f = new SearchSiteField(docid, content, title, url_link, lang);
				list.add(ss_f);
			}
			else
			{
				isError = true;
			}
		}
		
		if(isError)
			ss_info.setLastJSonCount(0);
		else
			ss_info.setLastJSonCount(itemList.size());
	}
}

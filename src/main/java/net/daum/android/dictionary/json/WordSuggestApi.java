/*
 * Fetches autocomplete suggestions for a query within a category. Strings from "items" fill the
 * list; "r_items" is used only when "items" produced nothing. getResult returns the list from the
 * latest call that got a response.
 */
package net.daum.android.dictionary.json;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.dictionary.util.DaumUtils;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class WordSuggestApi extends JSonDefine
{
	public static final String SUGGEST_API_URI = "http://suggest.dic.daum.net/dic_all_ctsuggest";

	/**
	 * The format takes the category first, then the encoded query.
	 */
	public static final String JSON_REQUEST_URL = "http://suggest.dic.daum.net/dic_all_ctsuggest?cate=%s&enc=utf&mod=json&q=%s";

	public static final class Category {
		public static final String ALL	= "lan";
		public static final String KOR	= "kor";
		public static final String ENG	= "eng";
		public static final String JP	= "jpn";
		public static final String CN	= "chn";
		public static final String HANJA= "han";
		public static final String EE	= "ene";
	}
	
	private List<String> list;
	
	public WordSuggestApi() {}
	
	public List<String> getResult()
	{
		return this.list;
	}
	
	public boolean request(String q)
	{
		// "lan" is the same value as Category.ALL.
		return request("lan", q);
	}
	
	public boolean request(String category, String q)
	{
		boolean _ret = false;
		
		String newQ = q;
		try {
			// Spaces are sent as %20, not as '+'. If encoding throws, the raw query is used
			// instead.
			newQ = DaumUtils.getURLEncodeString(q, "utf-8").replace("+", "%20");
		} catch (Exception e) {}
		
		String suggestUrl = String.format(JSON_REQUEST_URL, category, newQ);

		JSONObject jObj = getJSonRootObject(suggestUrl);
		
		if(jObj == null)
		{
			return _ret;
		}
		
		// The list is rebuilt on every call that gets a response.
		list = new ArrayList<String>();
		
		JSONArray jaItems = (JSONArray)jObj.get("items");
		if (jaItems != null) {
			fillListFromJSONArray(list, jaItems);
		}
		// The fallback also applies when "items" is present but contains only nulls, since the
		// list is then still empty.
		if (list.isEmpty()) {
			jaItems = (JSONArray)jObj.get("r_items");
			if (jaItems != null) {
				fillListFromJSONArray(list, jaItems);
			}				
		}
		
		_ret = true;
		return _ret; 
	}
	
	/**
	 * Each non-null element is added through toString, so non-string entries are kept in their
	 * text form.
	 */
	private void fillListFromJSONArray(List<String> list, JSONArray jaItems)
	{
		for (int i=0; i<jaItems.size(); i++) {
			Object item = jaItems.get(i);
			if (item == null) {
				continue;
			}
			
			list.add(item.toString());
		}
	}
}

/*
 * Looks up a word in the given dictionary type and exposes the entry's fields. requestSearchWord
 * fetches the entry and checks the message status. getResult, called after a successful request,
 * reads the data fields into a SearchWordInfo along with the dictionary type that was requested.
 */
package net.daum.android.dictionary.json;

import net.daum.android.dictionary.data.SearchWordInfo;
import net.daum.android.dictionary.util.DaumUtils;

import org.json.simple.JSONObject;

public class SearchWordApi extends JSonDefine 
{
	public static final String JSON_REQUEST_URL = "http://api.dic.daum.net/language/search.json";
	private String langType;
	
	public SearchWordApi(){}
	
	public boolean requestSearchWord(String word)
	{
		// Without a dictionary type, "all" is used.
		return requestSearchWord(word, "all");
	}
	
	public boolean requestSearchWord(String word, String lang_type)
	{
		boolean _ret = false;
		
		String request = JSON_REQUEST_URL + 
						"?word=" + DaumUtils.getURLEncodeString(word, "utf-8") +
						"&dic_type=" + lang_type;
		
		// Kept so getResult can pass the requested type along, which may differ from the dic_type
		// returned in the data.
		langType = lang_type;
		
		JSONObject jObj = getJSonRootObject(request);
		
		if(jObj == null)
		{
			return _ret;
		}
		
		getJSonMsgDataObject();
		if(getResultOfMsg()==false)
		{
			return _ret;
		}
		
		_ret = true;
		return _ret; 
	}
	
	/**
	 * Call only after requestSearchWord has returned true.
	 */
	public SearchWordInfo getResult()
	{
		String dic_type = getValueStringOfData("dic_type");
		String wordid = getValueStringOfData("wordid");
		String word = getValueStringOfData("word");
		String summary = getValueStringOfData("summary");
		String symbol = getValueStringOfData("symbol");
		String sound = getValueStringOfData("sound");
		String example = getValueStringOfData("example");
		String translate = getValueStringOfData("translate");
		String pron = "";
		// pron is optional: any exception while reading it leaves "".
		try{
			pron = getValueStringOfData("pron");
		}catch(Exception e){}
		
		// 국어사전의 경우에만 사용.
		String huneum = "";
		// huneum is read only for KUHH entries and is "" for every other type.
		if ("KUHH".equals(dic_type)) {
			try{
				huneum = getValueStringOfData("huneum");
			}catch(Exception e){}
		}
		
		return new SearchWordInfo(dic_type, wordid, word, summary, symbol, sound, example, translate, pron, huneum, langType);
	}
}

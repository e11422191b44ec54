/*
 * Retrieves a user's searched-word counts per dictionary type. request fills countMap from root
 * keys named after each Constants.WordbookDicType value. getResult then builds one SEARCH_WORD
 * Wordbook per type in enum order, so request must have run at least once before getResult is
 * called.
 */
package net.daum.android.dictionary.json;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.data.Wordbook;

import org.json.simple.JSONObject;

public class WordbookMySearchWordCountApi extends JSonDefine{
	public static final String JSON_REQUEST_URL = "http://api.dic.daum.net/my/search/dic/count.json";
	private Map<String, Integer> countMap;
	private int krdicCount;
	private int endicCount;
	private int handicCount;
	private int jpdicCount;
	private int cndicCount;
	
	public boolean request(String userid) {
	    // The map is reused across calls and cleared first, so counts from an earlier response
	    // never linger.
	    if (countMap == null) {
			countMap = new HashMap<String, Integer>();
		} else {
			countMap.clear();
		}
	    String path = JSON_REQUEST_URL + "?userid="+userid;
	    
		JSONObject rootObject = getJSonRootObject(path);
		// On a failed fetch the map stays empty, and getResult then reports 0 for every type.
		if(rootObject==null) return false;
		
		for (Constants.WordbookDicType dic : Constants.WordbookDicType.values()) {
			countMap.put(dic.getValue(), getValueInt(rootObject, dic.getValue(), 0));
		}
		
		return true;
	}
	
	public List<Wordbook> getResult() {
		List<Wordbook> list = new ArrayList<Wordbook>();
		for (Constants.WordbookDicType dic : Constants.WordbookDicType.values()) {
			int count = countMap.get(dic.getValue()) == null ? 0 : countMap.get(dic.getValue());

			Wordbook item = new Wordbook(Wordbook.Type.SEARCH_WORD,
					dic.getName(), dic.getValue(), count);

			list.add(item);
		}
			
		return list; 
	}
	
}

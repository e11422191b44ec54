/*
 * Adds words to a wordbook in one of two ways: a single word id placed in the query string, or
 * several ids joined by commas and sent in a parameter map.
 */
package net.daum.android.dictionary.json;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.json.simple.JSONObject;

public class WordbookWordAddApi extends JSonDefine {
	public static final String JSON_REQUEST_URL = "http://api.dic.daum.net/wordbook/word/add.json";
	
	public boolean request(String userid, String wordbookId, String wordid) {
	    String path = JSON_REQUEST_URL + "?userid="+userid + "&wordbook_id=" + wordbookId + "&wordid=" + wordid;
		getJSonRootObject(path);
		// The parsed body is ignored; only an HTTP 200 status decides the result.
		return getHttpStatusCode() == 200;
	}
	
	/**
	 * Returns 0 for a null or empty list without making a request, -1 for a non-200 status, and
	 * otherwise the response's count value, with 0 as the fallback. For example, ids a, b and c go
	 * out as wordid=a,b,c.
	 */
	public int request(String userid, String wordbookId, List<String> wordids) {
		int result = 0;
		if (wordids == null || wordids.size() == 0) {
			return 0;
		}
	    String path = JSON_REQUEST_URL;
		
		Map<String, String> param = new HashMap<String, String>();
		param.put("userid", userid);
		param.put("wordbook_id", wordbookId);
		param.put("wordid", StringUtils.join(wordids, ","));
	    
		JSONObject obj = getJSonRootObject(path, param);
		if(getHttpStatusCode() != 200) {
			result = -1;
		} else {
			result = getValueInt(obj, "count", 0);
		}
		
		return result;
	}
	
}

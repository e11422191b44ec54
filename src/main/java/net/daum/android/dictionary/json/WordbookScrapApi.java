/*
 * Asks the server to scrap a wordbook for a user and returns success as a boolean, keeping any
 * non-OK message for getErrorMsg.
 */
package net.daum.android.dictionary.json;

import java.util.Locale;

import org.json.simple.JSONObject;

public class WordbookScrapApi extends JSonDefine {
	public static final String JSON_REQUEST_URL = "http://api.dic.daum.net/wordbook/scrap.json";

	private String errorMsg;

	public String getErrorMsg() {
		return errorMsg;
	}
	
	public boolean request(String userid, String wordbookid) {
		// {"msg":"OK"} 
		
	    String path = JSON_REQUEST_URL + "?wordbook_id=" + wordbookid + "&userid="+userid;
		JSONObject rootObject = getJSonRootObject(path);
		// A response with no parsable root object still counts as success when the HTTP status is
		// 200.
		if(rootObject==null) {
			if (getHttpStatusCode() == 200) {
				return true;
			} else {
				return false;
			}
		}
		
		String msg = getValueString(rootObject, "msg");
		if (msg == null) {
			return false;
		}
		// The match ignores case and surrounding spaces, so " ok " passes. errorMsg is set only on
		// the non-OK path and keeps its value across later successful calls.
		if (msg.trim().toUpperCase(Locale.getDefault()).equals("OK")) {
			return true;
		}
		
		errorMsg = msg.trim();
		return false;
	}
	
}

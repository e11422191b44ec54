/*
 * Renames a user's wordbook and succeeds only when the server's msg, after being trimmed and
 * upper-cased, is "OK".
 */
package net.daum.android.dictionary.json;

import java.util.Locale;

import net.daum.android.dictionary.util.DaumUtils;

import org.json.simple.JSONObject;

public class WordbookChangeApi extends JSonDefine
{
	public static final String JSON_REQUEST_URL = "http://api.dic.daum.net/wordbook/my/modify.json";
	
	public WordbookChangeApi() {}
	
	public boolean request(String wordbookId, String userid, String dictype, String title)
	{
		boolean _ret = false;
		
		String request = JSON_REQUEST_URL 
			+ "?wordbook_id=" + wordbookId
			+ "&userid=" + userid
			+ "&title=" + DaumUtils.getURLEncodeString(title, "utf-8");
		
		JSONObject jObj = getJSonRootObject(request);
		
		if (jObj == null) {
			return _ret;
		}

		String msg = getValueString(jObj, "msg");
		if (msg == null) {
			return _ret;
		}
		// Normalizing first lets "ok" or " OK " also count as success.
		msg = msg.trim().toUpperCase(Locale.getDefault());
		
		if (!msg.equals("OK")) {
			return _ret;
		}
		
		_ret = true;
		return _ret; 
	}
}

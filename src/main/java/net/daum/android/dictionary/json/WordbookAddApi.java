/*
 * Creates a wordbook for a user and, on success, exposes the new wordbook's id. The server's msg
 * is trimmed and upper-cased and kept as resultMessage, so a caller can tell
 * MAX_WORDBOOK_COUNT_ERROR apart from other failures.
 */
package net.daum.android.dictionary.json;

import java.util.Locale;

import net.daum.android.dictionary.util.DaumUtils;

import org.json.simple.JSONObject;

public class WordbookAddApi extends JSonDefine
{
	public static final String JSON_REQUEST_URL = "http://api.dic.daum.net/wordbook/my/add.json";
	public static final String MESSAGE_MAX_WORDBOOK_COUNT_ERROR = "MAX_WORDBOOK_COUNT_ERROR";
	
	private String wordbookId;
	private String resultMessage;
	
	public WordbookAddApi() {}
	
	public String getWordbookId()
	{
		return this.wordbookId;
	}
	
	public String getResultMessage()
	{
		return this.resultMessage;
	}
	
	public boolean request(String userid, String dictype, String title)
	{
		boolean _ret = false;
		
		String request = JSON_REQUEST_URL 
			+ "?userid=" + userid
			+ "&dic_type=" + dictype
			+ "&title=" + DaumUtils.getURLEncodeString(title, "utf-8");
		
		JSONObject jObj = getJSonRootObject(request);
		
		if (jObj == null) {
			return _ret;
		}

		// A response without msg fails and leaves resultMessage as it was.
		String msg = getValueString(jObj, "msg");
		if (msg == null) {
			return _ret;
		}
		msg = msg.trim().toUpperCase(Locale.getDefault());
		
		// This is stored before the success check, so failure codes are visible too.
		this.resultMessage = msg;
		
		if (!msg.equals("ADD_WORDBOOK_SUCCESS")) {
			return _ret;
		}
		
		// wordbookId is set only on success; a failed call leaves the previous value.
		this.wordbookId = getValueString(jObj, "wordbookId"); 
		
		_ret = true;
		return _ret; 
	}	
}

/*
 * Translates a sentence between two languages. requestTranslate fetches and checks the message
 * status, and getResult then reads the translated text from the data.
 */
package net.daum.android.dictionary.json;

import net.daum.android.dictionary.util.DaumLog;
import net.daum.android.dictionary.util.DaumUtils;

import org.json.simple.JSONObject;

public class TranslateApi extends JSonDefine
{
	public static final String JSON_REQUEST_URL = "http://api.dic.daum.net/language/translate.json";
	
	public TranslateApi(){}
	
	public boolean requestTranslate(String sentence, String from, String to)
	{
		boolean _ret = false;

		String sentenceURL;
		
		sentenceURL = DaumUtils.getURLEncodeString(sentence, "utf-8");
		
		// Only the sentence is URL-encoded; from and to are inserted as given.
		String request = JSON_REQUEST_URL + "?sentence=" + sentenceURL + "&from=" + from + "&to=" + to;
		
		JSONObject jObj = getJSonRootObject(request);
		
		if(jObj == null)
		{
			return _ret;
		}
		
		getJSonMsgDataObject();
		if(getResultOfMsg()==false)
		{
			DaumLog.e("requestTranslate:: getResultOfMsg is false.");
			return _ret;
		}
		
		_ret = true;
		return _ret; 
	}
	
	/**
	 * Call only after requestTranslate has returned true.
	 */
	public String getResult()
	{
		return getValueStringOfData("result");
	}
}

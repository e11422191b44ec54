/*
 * Fetches the latest magazine entry and returns it as a Magazine built from the response's id and
 * title.
 */
package net.daum.android.dictionary.json;

import net.daum.android.dictionary.data.Magazine;

import org.json.simple.JSONObject;

public class LatestMagazineApi extends JSonDefine
{
	public static final String JSON_REQUEST_URL = "http://api.dic.daum.net/language/latest_zine.json";
	
	public LatestMagazineApi() {}
		
	public Magazine request()
	{
		JSONObject jObj = getJSonRootObject(JSON_REQUEST_URL);
		
		// Returns null when the fetch yields nothing or the root has no "id" key.
		if (jObj == null || !jObj.containsKey("id")) {
			return null;
		}
		
		String id = getValueString(jObj, "id");
		String title = getValueString(jObj, "title");
		
		return new Magazine(id, title);
	}
}

/*
 * Fetches the wordbooks of one theme by theme id, mapping each theme_wordbook_list entry to a
 * WORDBOOK-type Wordbook for getResult.
 */
package net.daum.android.dictionary.json;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.dictionary.data.Wordbook;
import net.daum.android.dictionary.util.DaumLog;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class WordbookThemeApi extends JSonDefine{
	public static final String JSON_REQUEST_URL = "http://api.dic.daum.net/wordbook/theme/wordbook/list.json";
	private List<Wordbook> list = new ArrayList<Wordbook>();

	public List<Wordbook> getResult() {
		return list; 
	}
	
	public boolean request(String theme_id) {
	    String path = JSON_REQUEST_URL + "?theme_id="+theme_id;
	    
		JSONObject rootObject = getJSonRootObject(path);
		if(rootObject==null) {
			DaumLog.e("JSonDWTheme:: rootObject is null. path="+path);
			return false;
		}
		
		// A missing array sets mErrorCode to ECODE_JSON_NO_ATTRIBUTE. Like a missing root, it
		// returns before the clear, so the previous list survives.
		JSONArray array = (JSONArray) rootObject.get("theme_wordbook_list");
		if(array==null) {
			DaumLog.e("requestWordbookExpertWordbookList:: mJSonArray is null. path="+path);
			mErrorCode = ECODE_JSON_NO_ATTRIBUTE;
			return false;
		}

        list.clear();
		for (int i=0; i<array.size(); i++) {
			JSONObject obj = (JSONObject) array.get(i);
            // Null entries in the array are skipped rather than added.
            if (obj != null) {
            	list.add(createWordbook(Wordbook.Type.WORDBOOK, obj));
            }
		}
		return true;
	}
	
}

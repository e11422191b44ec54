/*
 * Loads a user's own wordbook list and splits it by authority. Entries marked "M" go to
 * getResultOfMy and entries marked "R" go to getResultOfScrap. Both lists are cleared together
 * before filling, so after a successful request they describe the same response.
 */
package net.daum.android.dictionary.json;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.dictionary.data.Wordbook;
import net.daum.android.dictionary.util.DaumLog;

import org.apache.commons.lang.StringUtils;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class WordbookMyListApi extends JSonDefine{
	public static final String JSON_REQUEST_URL = "http://api.dic.daum.net/wordbook/my/list.json";
	private List<Wordbook> myList = new ArrayList<Wordbook>();
	private List<Wordbook> scrapList = new ArrayList<Wordbook>();

	public List<Wordbook> getResultOfMy() {
		return myList; 
	}
	
	public List<Wordbook> getResultOfScrap() {
		return scrapList; 
	}
	
	public boolean request(String userid) {
	    String path = JSON_REQUEST_URL + "?userid="+userid;
	    
		JSONObject rootObject = getJSonRootObject(path);
		// Either null check returns false before the clears, leaving both lists as they were.
		if(rootObject==null) return false;
		
		JSONArray jsonArray = (JSONArray) rootObject.get("my_wordbook_list");
		if(jsonArray==null) return false;

        myList.clear();
        scrapList.clear();
		for (int i=0; i<jsonArray.size(); i++) {
			JSONObject obj = (JSONObject) jsonArray.get(i);
            if (obj != null) {
            	Wordbook wordbook = createWordbook(Wordbook.Type.WORDBOOK, obj);
            	// StringUtils.equals tolerates a null authority. Such entries, like any code other
            	// than M or R, reach the last branch, which only logs the title and drops the
            	// wordbook.
            	if (StringUtils.equals(wordbook.getAuthority(), "M")) {
            		myList.add(wordbook);
            	} else if (StringUtils.equals(wordbook.getAuthority(), "R")) {
            		scrapList.add(wordbook);
            	} else {
            		DaumLog.e("Unknown authority : " + wordbook.getTitle());
            	}          	
            }
		}
		return true;
	}
	
}

/*
 * Downloads the list of wordbook experts and maps each expert_list entry to a WordbookExpert built
 * from its user id, name, dictionary type, wordbook count, profile image and modification time.
 * The public no-argument request passes null to the private overload, so callers outside this
 * class never add a dic_type filter.
 */
package net.daum.android.dictionary.json;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.dictionary.data.WordbookExpert;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class WordbookExpertListApi extends JSonDefine{
	public static final String JSON_REQUEST_URL = "http://api.dic.daum.net/wordbook/expert/list.json";
	private JSONArray jsonArray = null;
	private List<WordbookExpert> list = new ArrayList<WordbookExpert>();
	
	public List<WordbookExpert> getResult() {
		return list; 
	}
	
	public boolean requestWordbookExpertList() {
		return requestWordbookExpertList(null);
	}
	
	private boolean requestWordbookExpertList(String dicType) {
	    // A null dicType gives the bare endpoint; a value such as "en" would append ?dic_type=en.
	    String path = JSON_REQUEST_URL + (dicType!=null? "?dic_type=" + dicType : "");
	    
		JSONObject rootObject = getJSonRootObject(path);
		// Both early returns happen before the clear, so after a failed call getResult still holds
		// the prior list.
		if(rootObject==null) return false;
		
	    jsonArray = (JSONArray) rootObject.get("expert_list");
		if(jsonArray==null) return false;
	    
	    list.clear();
		for (int i=0; i<jsonArray.size(); i++) {
			JSONObject obj = (JSONObject) jsonArray.get(i);
            if (obj != null) {
            	String userid = getValueString(obj, "expert_userid");
            	String name = getValueString(obj, "expert_name");
            	String expertDicType = getValueString(obj, "expert_dic_type");
            	int wordbookCount = getValueInt(obj, "wordbook_count", 0);
            	String profileImg = getValueString(obj, "profile_img");
            	String moddttm = getValueString(obj, "moddttm");
            	WordbookExpert expert = new WordbookExpert(userid, name, expertDicType,
                        wordbookCount, profileImg, moddttm);
                list.add(expert);
            }
		}

		return true;
	}
	
}

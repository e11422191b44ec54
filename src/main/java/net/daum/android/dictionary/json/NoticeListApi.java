/*
 * Loads a page of notices. Entries under "top" are added before those under "bottom", and each
 * Notice records which group it came from. getResult returns the list built by the most recent
 * successful request.
 */
package net.daum.android.dictionary.json;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.dictionary.data.Notice;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class NoticeListApi extends JSonDefine
{
	public static final String JSON_REQUEST_URL = "http://api.dic.daum.net/app/notice_list.json";
	
	private List<Notice> list;
	
	public NoticeListApi() {}
	
	public List<Notice> getResult()
	{
		return this.list;
	}	
	
	public boolean request(int type, int page)
	{
		boolean _ret = false;
		
		int mobile = 2;

		StringBuffer request = new StringBuffer(JSON_REQUEST_URL);
		// type comes from the caller; device is always 2 here.
		request.append(String.format("?type=%d&device=%d", type, mobile));		
				
		// A page of 0 or less omits the page parameter entirely.
		if (page > 0) {
			request.append("&page=" + page);
		}
		
		JSONObject jObj = getJSonRootObject(request.toString());
		
		if (jObj == null) {
			return _ret;
		}
		
		// The list is replaced on each call that gets a response, so results from earlier pages
		// are not kept. If either array is absent, that group is simply missing.
		list = new ArrayList<Notice>();
		
		JSONArray jArray = null;
		jArray = (JSONArray) jObj.get("top");
		if (jArray != null) {
			add(jArray, true);
		}
		jArray = (JSONArray) jObj.get("bottom");
		if (jArray != null) {
			add(jArray, false);
		}
				
		_ret = true;
		return _ret; 
	}	
	
	/**
	 * Null elements are skipped. Each notice is built from id, title, contents and moddttm.
	 */
	private void add(JSONArray jArray, boolean istop)
	{
		for (int i=0; i<jArray.size(); i++) {
			JSONObject jObjTemp = (JSONObject)jArray.get(i);
			if (jObjTemp == null) {
				continue;
			}

			String id = getValueString(jObjTemp, "id");
			String title = getValueString(jObjTemp, "title");
			String contents = getValueString(jObjTemp, "contents");
			String moddttm = getValueString(jObjTemp, "moddttm");
			
			//각각의 notice가 top인지 여부를 확인함.
			Notice data = new Notice(id, title, contents, moddttm, istop);
			list.add(data);
		}
	}
}

package net.daum.android.dictionary.json;

import org.json.simple.JSONObject;

public class NoticeCountApi extends JSonDefine
{
	public static final String JSON_REQUEST_URL = "http://api.dic.daum.net/app/notice_count.json";

	//공지사항 최신글 id에 따라 공지사항 개수를 가져옴.
	//예) id가 201 이면 첫번째로 적어둔 201 이후에 생기는 글들의 개수
	public int request(String id)
	{
		int _ret = 0;
		
		final int mobile = 2;

		StringBuffer request = new StringBuffer(JSON_REQUEST_URL);
		// A null id is sent as "0", and device is fixed to 2 (mobile).
		request.append(String.format("?type=1&device=%d&id=%s", mobile, (id == null) ? "0":id));
		
		JSONObject jObj = getJSonRootObject(request.toString());
		
		if (jObj == null) {
			return _ret;
		}
		
		Number number = (Number) jObj.get("count");
		// A missing "count" or a failed request gives 0.
		_ret = (number == null)? 0:number.intValue();
		
		return _ret; 
	}
}

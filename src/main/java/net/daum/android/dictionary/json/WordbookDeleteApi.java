/*
 * Deletes a user's wordbook. Success depends only on an HTTP 200 status.
 */
package net.daum.android.dictionary.json;

public class WordbookDeleteApi extends JSonDefine
{
	public static final String JSON_REQUEST_URL = "http://api.dic.daum.net/wordbook/my/delete.json";
	
	public WordbookDeleteApi() {}
	
	public boolean request(String wordbookId, String userid)
	{
		boolean _ret = false;
		
		String request = JSON_REQUEST_URL 
			+ "?wordbook_id=" + wordbookId
			+ "&userid=" + userid;
		
		init();
		getJSonRootObject(request);
		
		// The parsed body is ignored; only the status code decides the result.
		_ret = (getHttpStatusCode() == 200);
		return _ret; 
	}
}

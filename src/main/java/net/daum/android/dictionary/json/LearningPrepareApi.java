/*
 * Asks the server which words of a wordbook can be studied and splits them into LearningSets of at
 * most 30 words, numbered from 1. The server's result code is kept in message, so callers can tell
 * a failure such as NOT_ENOUGH_WORD from other errors. On success, getResult returns the sets,
 * which LearningMakeApi later fills page by page.
 */
package net.daum.android.dictionary.json;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.dictionary.data.Learning;
import net.daum.android.dictionary.data.LearningSet;
import net.daum.android.dictionary.data.LearningWord;

import org.apache.commons.lang.StringUtils;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class LearningPrepareApi extends JSonDefine
{
	public static final String JSON_REQUEST_URL = "http://api.dic.daum.net/learning/prepare.json";

	private List<LearningSet> learningSets;
	/**
	 * Holds the last result code, or "" when the request never got a response.
	 */
	private String message = "";
	
	public LearningPrepareApi()
	{
		
	}	
	
	public List<LearningSet> getResult()
	{
		return this.learningSets;
	}
	
	public String getMessage()
	{
		return this.message;
	}
	
	/**
	 * 학습할 컨텐츠와 문제를 만들기 위한 JSon을 서버에 요청함.
	 */
	public boolean request(Learning learning)
	{
		boolean _ret = false;
		
		if (learning == null) {
			return _ret;
		} 
		
		StringBuffer request;
		request = new StringBuffer(JSON_REQUEST_URL);
		request.append(String.format("?dic_type=%s&wordbook_id=%s&filter=%s&type=%s",
										learning.getDicType(), 
										learning.getWordbookId(),
										learning.getFilter(),
										learning.getType()));
		if (StringUtils.isNotBlank(learning.getUserid())) {
			request.append("&userid=" + learning.getUserid());
		}
		
		JSONObject jObj = getJSonRootObject(request.toString());
		
		if (jObj == null) {
			return _ret;
		}
		
		// message is stored before the check, so a failed call still exposes the server's code
		// through getMessage.
		message = getValueString(jObj, "result");
		if (!StringUtils.equals(message, Message.OK)) {
			return _ret;
		}
		
		List<LearningWord> wordlist = new ArrayList<LearningWord>();
		
		LearningWord word = null;
		
		int i;
		JSONArray jArray = (JSONArray) jObj.get("word_list");
		for (i=0; i<jArray.size(); i++) {
			JSONObject jObjTemp = (JSONObject)jArray.get(i);
			if (jObjTemp == null) {
				continue;
			}
	
			word = (LearningWord)createWordbookWord(jObjTemp, LearningWord.class);
			word.setRememberYn(getValueString(jObjTemp, "remember_yn"));
			wordlist.add(word);
		}
		
		// 30개 단어씩 학습 세트로 나눔.
		learningSets = new ArrayList<LearningSet>();
		int number = 1;
		List<LearningWord> words = new ArrayList<LearningWord>();
		// Example: 65 words give sets 1 and 2 with 30 words each, and set 3 with 5. After the last
		// flush, a fresh empty set is created but never added. An empty word_list yields an empty
		// list and still returns true.
		LearningSet learningSet = new LearningSet(learning, number, words);
		int size = wordlist.size();
		for (i=0; i<size; i++) {
			words.add(wordlist.get(i));
			if ((i+1) % 30 == 0 || i+1 == size) {
				learningSets.add(learningSet);
				words = new ArrayList<LearningWord>();
				learningSet = new LearningSet(learning, ++number, words);
			}
		}
		
		_ret = true;
		return _ret;
	}
	
	/**
	 * Result codes the server returns in "result".
	 */
	public static final class Message
	{
		public static final String ERROR = "ERROR_CANNOT_LEARNING";
		public static final String OK = "OK";
		public static final String ERROR_NOT_ENOUGH_WORD = "NOT_ENOUGH_WORD";
	}
}

/*
 * Sends the remember state of each word in a flash-card learning set back to the server and
 * reports whether the server answered "OK". The request uses a parameter list instead of a query
 * string.
 */
package net.daum.android.dictionary.json;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.dictionary.data.Learning;
import net.daum.android.dictionary.data.LearningFlashCard;
import net.daum.android.dictionary.data.LearningSet;
import net.daum.android.dictionary.data.LearningWord;

import org.apache.commons.lang.StringUtils;
import org.json.simple.JSONObject;

public class LearningSyncApi extends JSonDefine
{
	public static final String JSON_REQUEST_URL = "http://api.dic.daum.net/learning/sync.json";

	public LearningSyncApi() {}
	
	public boolean request(LearningSet learningSet)
	{
		boolean _ret = false;
		
		if (learningSet == null || learningSet.getLearning() == null) {
			return _ret;
		} 
		
		Learning learning = learningSet.getLearning();
		
		// Sync happens only for a logged-in user and only for the flash-card learning type.
		// Otherwise the call returns false without any request.
		if (StringUtils.isBlank(learning.getUserid()) || learning.getType() != LearningFlashCard.LEARNING_TYPE) {
			return _ret;
		}
		
		List<Parameter> param = new ArrayList<Parameter>();
		
		param.add(new Parameter("dic_type", learning.getDicType()));
		param.add(new Parameter("wordbook_id", Integer.toString(learning.getWordbookId())));
		param.add(new Parameter("type", Integer.toString(learning.getType())));
		param.add(new Parameter("userid", learning.getUserid()));
		
		// Each word adds its own wordid/yn pair, so these keys repeat once per word, in the set's
		// word order.
		for (LearningWord word : learningSet.getWords()) {
			param.add(new Parameter("wordid", word.getId()));
			param.add(new Parameter("yn", word.getRememberYn()));
		}
		
		JSONObject jObj = getJSonRootObject(JSON_REQUEST_URL, param);
		
		if (jObj == null) {
			return _ret;
		}
		
		String result = getValueString(jObj, "result");
		if (!StringUtils.equals(result, "OK")) {
			return _ret;
		}
		
		_ret = true;
		return _ret;
	}
}

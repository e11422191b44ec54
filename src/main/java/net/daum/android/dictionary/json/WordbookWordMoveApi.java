/*
 * Moves words from one wordbook to a target wordbook, sending the user id, both wordbook ids and
 * the comma-joined word ids in a parameter map.
 */
package net.daum.android.dictionary.json;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.json.simple.JSONObject;

public class WordbookWordMoveApi extends JSonDefine {
    public static final String JSON_REQUEST_URL = "http://api.dic.daum.net/wordbook/word/move.json";

    public boolean request(String userid, String wordbookId, List<String> wordids, String targetWordbookId) {
        // A null or empty id list returns false before any request.
        if (wordids == null || wordids.size() == 0) {
            return false;
        }
        String path = JSON_REQUEST_URL;

        Map<String, String> param = new HashMap<String, String>();
        param.put("userid", userid);
        param.put("wordbook_id", wordbookId);
        param.put("wordid", StringUtils.join(wordids, ","));
        param.put("target_wordbook_id", targetWordbookId);

        JSONObject obj = getJSonRootObject(path, param);

        // A move counts as done only when the status is 200 and the result field equals "OK"
        // exactly. Any other result, including an absent field, returns false.
        if (getHttpStatusCode() == 200) {
            // 이동 완료 {"result":"OK"}
            return StringUtils.equals(getValueString(obj, "result"), "OK");
        } else {
            return false;
        }
    }
}

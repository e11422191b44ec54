/*
 * Deletes words either from a wordbook or from a user's recent search history. Both methods send
 * the comma-joined word ids, the user id and the dictionary type in a parameter map. Each ignores
 * the response body and reports success from the HTTP 200 status alone. Each returns false without
 * a request when no ids are given.
 */
package net.daum.android.dictionary.json;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class WordbookWordDeleteApi extends JSonDefine {
    public static final String JSON_REQUEST_URL = "http://api.dic.daum.net/wordbook/word/delete.json";
    public static final String JSON_REQUEST_URL_OF_SEARCH_WORD = "http://api.dic.daum.net/my/search/delete.do";

    /**
     * Targets the search-history endpoint and sends no wordbook_id.
     */
    public boolean requestDeleteRecent(String userid, List<String> wordid, String dicType) {
        if (wordid == null || wordid.size() == 0) {
            return false;
        }
        Map<String, String> param = new HashMap<String, String>();
        param.put("userid", userid);
        param.put("wordid", StringUtils.join(wordid, ","));
        param.put("dic_type", dicType);
        getJSonRootObject(JSON_REQUEST_URL_OF_SEARCH_WORD, param);
        if (getHttpStatusCode() == 200) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sends the same parameters plus wordbook_id to the wordbook endpoint.
     */
    public boolean request(String userid, String wordbookId, List<String> wordid, String dicType) {
        if (wordid == null || wordid.size() == 0) {
            return false;
        }
        Map<String, String> param = new HashMap<String, String>();
        param.put("userid", userid);
        param.put("wordbook_id", wordbookId);
        param.put("wordid", StringUtils.join(wordid, ","));
        param.put("dic_type", dicType);

        getJSonRootObject(JSON_REQUEST_URL, param);

        if (getHttpStatusCode() == 200) {
            return true;
        } else {
            return false;
        }

    }

}

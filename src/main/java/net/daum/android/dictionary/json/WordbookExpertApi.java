/*
 * Fetches one expert's wordbooks for a user id and dictionary type, turning each entry of the
 * expert_wordbook_list array into a WORDBOOK-type Wordbook and reading the expert's wordbook and
 * scrap counts from the expert object. Callers run requestWordbookExpertWordbookList first, then
 * read getResult, getWordbookCount and getScrappedCount.
 */
package net.daum.android.dictionary.json;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.dictionary.data.Wordbook;
import net.daum.android.dictionary.util.DaumLog;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class WordbookExpertApi extends JSonDefine {
    public static final String JSON_REQUEST_URL = "http://api.dic.daum.net/wordbook/expert/wordbook/list.json";

    private JSONArray jsonArray = null;
    private List<Wordbook> list = new ArrayList<Wordbook>();
    private int wordbookCount = 0;
    private int scrappedCount = 0;

    public List<Wordbook> getResult() {
        return list;
    }

    public int getWordbookCount() {
        return wordbookCount;
    }

    public int getScrappedCount() {
        return scrappedCount;
    }

    public boolean requestWordbookExpertWordbookList(String userid, String dicType) {
        boolean result = false;
        String path = JSON_REQUEST_URL + "?userid=" + userid + "&dic_type=" + dicType;

        JSONObject rootObject = getJSonRootObject(path);
        if (rootObject == null) {
            DaumLog.e("requestWordbookExpertWordbookList:: rootObject is null. path=" + path);
            return false;
        }

        // A missing array records ECODE_JSON_NO_ATTRIBUTE in the inherited mErrorCode. Like a
        // missing root, it returns before the clear, so getResult still holds the previous list.
        jsonArray = (JSONArray) rootObject.get("expert_wordbook_list");
        if (jsonArray == null) {
            DaumLog.e("requestWordbookExpertWordbookList:: mJSonArray is null. path=" + path);
            mErrorCode = ECODE_JSON_NO_ATTRIBUTE;
            return false;
        }

        list.clear();
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject obj = (JSONObject) jsonArray.get(i);
            if (obj != null) {
                list.add(createWordbook(Wordbook.Type.WORDBOOK, obj));
            }
        }

        // When the expert object is absent, both counts keep their earlier values (0 on a fresh
        // instance), yet the call still returns true.
        JSONObject expert = (JSONObject) rootObject.get("expert");
        if (expert != null) {
            wordbookCount = getValueInt(expert, "wordbook_count", 0);
            scrappedCount = getValueInt(expert, "scrapped_count", 0);
        }

        result = true;
        return result;
    }

}

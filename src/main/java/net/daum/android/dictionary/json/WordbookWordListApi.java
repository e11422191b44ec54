/*
 * Loads one page of a wordbook's study words. It returns the wordbook's own details, built from
 * the response root, alongside one WordbookWord per word_list entry. Read getWordbook and
 * getResult after request returns true.
 */
package net.daum.android.dictionary.json;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.dictionary.data.Wordbook;
import net.daum.android.dictionary.data.WordbookWord;
import net.daum.android.dictionary.util.DaumLog;

import org.apache.commons.lang.StringUtils;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class WordbookWordListApi extends JSonDefine {
    public static final String JSON_REQUEST_URL = "http://api.dic.daum.net/wordbook/word/list.json";

    private Wordbook wordbook;
    private List<WordbookWord> list = new ArrayList<WordbookWord>();

    public Wordbook getWordbook() {
        return wordbook;
    }

    public List<WordbookWord> getResult() {
        return list;
    }

    public boolean request(String wordbookId, String userid, String rememberYn, int page, int count) {
        init();

        // Clearing before the request means a failed call leaves getResult empty.
        list.clear();
        // type=STUDY is always sent. userid and rememberYn are added only when non-blank, and page
        // and count only when positive; for example, page 1 and count 50 add &page=1&count=50.
        StringBuffer path = new StringBuffer(JSON_REQUEST_URL + "?wordbook_id=" + wordbookId + "&type=STUDY");
        if (StringUtils.isNotBlank(userid)) {
            path.append("&userid=").append(userid);
        }

        if (StringUtils.isNotBlank(rememberYn)) {
            path.append("&remember_yn=").append(rememberYn);
        }

        if (page > 0) {
            path.append("&page=").append(page);
        }
        if (count > 0) {
            path.append("&count=").append(count);
        }

        JSONObject rootObject = getJSonRootObject(path.toString());
        if (rootObject == null) {
            DaumLog.e("rootObject is null.");
            return false;
        }

        // The wordbook is built from the root object itself, before word_list is checked. So it is
        // replaced even when the method then returns false for a missing array.
        wordbook = createWordbook(Wordbook.Type.WORDBOOK, rootObject);

        JSONArray array = (JSONArray) rootObject.get("word_list");
        if (array == null) {
            DaumLog.e("requestWordbookWordWords:: mJSonArray is null.");
            return false;
        }

        for (int i = 0; i < array.size(); i++) {
            JSONObject obj = (JSONObject) array.get(i);
            if (obj != null) {
                list.add(createWordbookWord(obj));
            }
        }

        return true;
    }

}

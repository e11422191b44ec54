/*
 * Fetches the wordbook theme list, optionally narrowed to one dictionary type. It builds a
 * WordbookTheme for each theme_list entry from its id, dictionary type, title, wordbook count and
 * modification time.
 */
package net.daum.android.dictionary.json;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.dictionary.data.WordbookTheme;

import org.apache.commons.lang.StringUtils;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class WordbookThemeListApi extends JSonDefine {

    public static final String JSON_DWMAIN_URL = "http://api.dic.daum.net/app/wordbook/theme_list.json";

    /**
     * Stays null until a response carrying theme_list arrives, so callers of getList must handle
     * null.
     */
    private List<WordbookTheme> list;

    public List<WordbookTheme> getList() {
        return list;
    }

    public boolean requestWordbookThemeList(String dicType) {
        boolean result = false;
        String path = JSON_DWMAIN_URL;
        // A blank dicType sends no filter and asks for the themes of every type.
        if (StringUtils.isNotBlank(dicType)) {
            path += "?dic_type=" + dicType;
        }

        JSONObject rootObject = getJSonRootObject(path);
        if (rootObject == null) {
            return false;
        }

        JSONArray theme_list = (JSONArray) rootObject.get("theme_list");
        // A response without theme_list still returns true and leaves list unchanged, which may be
        // null or an earlier result. When present, a fresh list replaces the old one instead of
        // clearing it, so a list handed out earlier is not modified.
        if (theme_list != null) {
            list = new ArrayList<WordbookTheme>();
            for (int i = 0; i < theme_list.size(); i++) {
                JSONObject obj = (JSONObject) theme_list.get(i);
                if (obj != null) {
                    list.add(new WordbookTheme(getValueString(obj, "theme_id"),
                            getValueString(obj, "dic_type"), getValueString(obj, "title"),
                            getValueInt(obj, "wordbook_count", 0), getValueString(obj, "moddttm")));
                }
            }
        }
        result = true;
        return result;
    }

}

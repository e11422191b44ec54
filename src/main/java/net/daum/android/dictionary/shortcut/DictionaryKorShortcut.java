/*
 * Fills the three UrlSchemeShortcut hooks with a fixed label, the ic_kor icon, and a URL whose dic
 * parameter is DicType.KOR's value.
 */
package net.daum.android.dictionary.shortcut;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;

public class DictionaryKorShortcut extends UrlSchemeShortcut {
    @Override
    protected String getName() {
        return "다음 한국어사전";
    }
    
    @Override
    protected String getUrlScheme() {
        return "daummldapp://open?dic=" + Constants.DicType.KOR.getValue();
    }
    
    @Override
    protected int getIconResource() {
        return R.drawable.ic_kor;
    }
}

/*
 * Fills the three UrlSchemeShortcut hooks with a fixed label, the ic_it icon, and a URL whose dic
 * parameter is DicType.IT's value.
 */
package net.daum.android.dictionary.shortcut;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;

public class DictionaryItShortcut extends UrlSchemeShortcut {
    @Override
    protected String getName() {
        return "다음 이탈리아어사전";
    }
    
    @Override
    protected String getUrlScheme() {
        return "daummldapp://open?dic=" + Constants.DicType.IT.getValue();
    }
    
    @Override
    protected int getIconResource() {
        return R.drawable.ic_it;
    }
}

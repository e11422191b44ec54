/*
 * Fills the three UrlSchemeShortcut hooks with a fixed label, the ic_jp icon, and a URL whose dic
 * parameter is DicType.JP's value.
 */
package net.daum.android.dictionary.shortcut;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;

public class DictionaryJpShortcut extends UrlSchemeShortcut {
    @Override
    protected String getName() {
        return "다음 일본어사전";
    }
    
    @Override
    protected String getUrlScheme() {
        return "daummldapp://open?dic=" + Constants.DicType.JP.getValue();
    }
    
    @Override
    protected int getIconResource() {
        return R.drawable.ic_jp;
    }
}

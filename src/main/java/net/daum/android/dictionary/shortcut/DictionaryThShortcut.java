/*
 * Fills the three UrlSchemeShortcut hooks with a fixed label, the ic_th icon, and a URL whose dic
 * parameter is DicType.TH's value.
 */
package net.daum.android.dictionary.shortcut;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;

public class DictionaryThShortcut extends UrlSchemeShortcut {
    
    @Override
    protected String getName() {
        return "다음 태국어사전";
    }
    
    @Override
    protected String getUrlScheme() {
        return "daummldapp://open?dic=" + Constants.DicType.TH.getValue();
    }
    
    @Override
    protected int getIconResource() {
        return R.drawable.ic_th;
    }
}

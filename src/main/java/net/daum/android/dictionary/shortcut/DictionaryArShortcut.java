/*
 * Fills the three UrlSchemeShortcut hooks with a fixed label, the ic_ar icon, and a URL whose dic
 * parameter is DicType.AR's value.
 */
package net.daum.android.dictionary.shortcut;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;

public class DictionaryArShortcut extends UrlSchemeShortcut {
    @Override
    protected String getName() {
        return "다음 아랍어사전";
    }
    
    @Override
    protected String getUrlScheme() {
        return "daummldapp://open?dic=" + Constants.DicType.AR.getValue();
    }
    
    @Override
    protected int getIconResource() {
        return R.drawable.ic_ar;
    }
}

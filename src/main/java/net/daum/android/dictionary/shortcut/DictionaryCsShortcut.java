/*
 * Fills the three UrlSchemeShortcut hooks with a fixed label, the ic_cs icon, and a URL whose dic
 * parameter is DicType.CS's value.
 */
package net.daum.android.dictionary.shortcut;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;

public class DictionaryCsShortcut extends UrlSchemeShortcut {
    
    @Override
    protected String getName() {
        return "다음 체코어사전";
    }
    
    @Override
    protected String getUrlScheme() {
        return "daummldapp://open?dic=" + Constants.DicType.CS.getValue();
    }
    
    @Override
    protected int getIconResource() {
        return R.drawable.ic_cs;
    }
}

/*
 * Fills the three UrlSchemeShortcut hooks with a fixed label, the ic_pt icon, and a URL whose dic
 * parameter is DicType.PT's value.
 */
package net.daum.android.dictionary.shortcut;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;

public class DictionaryPtShortcut extends UrlSchemeShortcut {
    @Override
    protected String getName() {
        return "다음 포르투갈어사전";
    }
    
    @Override
    protected String getUrlScheme() {
        return "daummldapp://open?dic=" + Constants.DicType.PT.getValue();
    }
    
    @Override
    protected int getIconResource() {
        return R.drawable.ic_pt;
    }
}

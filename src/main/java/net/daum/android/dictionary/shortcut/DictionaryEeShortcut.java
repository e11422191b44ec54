/*
 * Fills the three UrlSchemeShortcut hooks with a fixed label, the ic_ee icon, and a URL whose dic
 * parameter is DicType.EE's value.
 */
package net.daum.android.dictionary.shortcut;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;

public class DictionaryEeShortcut extends UrlSchemeShortcut {
    @Override
    protected String getName() {
        return "다음 영영사전";
    }
    
    @Override
    protected String getUrlScheme() {
        return "daummldapp://open?dic=" + Constants.DicType.EE.getValue();
    }
    
    @Override
    protected int getIconResource() {
        return R.drawable.ic_ee;
    }
}

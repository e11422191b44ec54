/*
 * Fills the three UrlSchemeShortcut hooks with a fixed label, the ic_fr icon, and a URL whose dic
 * parameter is DicType.FR's value.
 */
package net.daum.android.dictionary.shortcut;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;

public class DictionaryFrShortcut extends UrlSchemeShortcut {
    @Override
    protected String getName() {
        return "다음 프랑스어사전";
    }
    
    @Override
    protected String getUrlScheme() {
        return "daummldapp://open?dic=" + Constants.DicType.FR.getValue();
    }
    
    @Override
    protected int getIconResource() {
        return R.drawable.ic_fr;
    }
}

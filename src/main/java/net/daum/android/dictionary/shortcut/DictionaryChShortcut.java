/*
 * Fills the three UrlSchemeShortcut hooks with a fixed label, the ic_ch icon, and a URL whose dic
 * parameter is DicType.CH's value.
 */
package net.daum.android.dictionary.shortcut;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;

public class DictionaryChShortcut extends UrlSchemeShortcut {
    
    @Override
    protected String getName() {
        return "다음 중국어사전";
    }
    
    @Override
    protected String getUrlScheme() {
        return "daummldapp://open?dic=" + Constants.DicType.CH.getValue();
    }
    
    @Override
    protected int getIconResource() {
        return R.drawable.ic_ch;
    }
}

/*
 * Fills the three UrlSchemeShortcut hooks with a fixed label, the ic_hi icon, and a URL whose dic
 * parameter is DicType.HI's value.
 */
package net.daum.android.dictionary.shortcut;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;

public class DictionaryHiShortcut extends UrlSchemeShortcut {
   
    @Override
    protected String getName() {
        return "다음 힌디어사전";
    }
    
    @Override
    protected String getUrlScheme() {
        return "daummldapp://open?dic=" + Constants.DicType.HI.getValue();
    }
    
    @Override
    protected int getIconResource() {
        return R.drawable.ic_hi;
    }
}

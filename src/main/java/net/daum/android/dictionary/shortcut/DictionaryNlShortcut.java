/*
 * Fills the three UrlSchemeShortcut hooks with a fixed label, the ic_nl icon, and a URL whose dic
 * parameter is DicType.NL's value.
 */
package net.daum.android.dictionary.shortcut;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;

public class DictionaryNlShortcut extends UrlSchemeShortcut {
    @Override
    protected String getName() {
        return "다음 네덜란드어사전";
    }
    
    @Override
    protected String getUrlScheme() {
        return "daummldapp://open?dic=" + Constants.DicType.NL.getValue();
    }
    
    @Override
    protected int getIconResource() {
        return R.drawable.ic_nl;
    }
}

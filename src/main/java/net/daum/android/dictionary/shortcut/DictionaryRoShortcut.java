/*
 * Fills the three UrlSchemeShortcut hooks with a fixed label, the ic_ro icon, and a URL whose dic
 * parameter is DicType.RO's value.
 */
package net.daum.android.dictionary.shortcut;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;

public class DictionaryRoShortcut extends UrlSchemeShortcut {
    @Override
    protected String getName() {
        return "다음 루마니아어사전";
    }
    
    @Override
    protected String getUrlScheme() {
        return "daummldapp://open?dic=" + Constants.DicType.RO.getValue();
    }
    
    @Override
    protected int getIconResource() {
        return R.drawable.ic_ro;
    }
}

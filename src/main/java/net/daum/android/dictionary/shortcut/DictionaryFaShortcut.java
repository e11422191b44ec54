/*
 * Fills the three UrlSchemeShortcut hooks with a fixed label, the ic_fa icon, and a URL whose dic
 * parameter is DicType.FA's value.
 */
package net.daum.android.dictionary.shortcut;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;

public class DictionaryFaShortcut extends UrlSchemeShortcut {
    @Override
    protected String getName() {
        return "다음 페르시아어사전";
    }
    
    @Override
    protected String getUrlScheme() {
        return "daummldapp://open?dic=" + Constants.DicType.FA.getValue();
    }
    
    @Override
    protected int getIconResource() {
        return R.drawable.ic_fa;
    }
}

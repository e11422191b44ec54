/*
 * Fills the three UrlSchemeShortcut hooks with a fixed label, the ic_hu icon, and a URL whose dic
 * parameter is DicType.HU's value.
 */
package net.daum.android.dictionary.shortcut;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;

public class DictionaryHuShortcut extends UrlSchemeShortcut {
    @Override
    protected String getName() {
        return "다음 헝가리어사전";
    }
    
    @Override
    protected String getUrlScheme() {
        return "daummldapp://open?dic=" + Constants.DicType.HU.getValue();
    }
    
    @Override
    protected int getIconResource() {
        return R.drawable.ic_hu;
    }
}

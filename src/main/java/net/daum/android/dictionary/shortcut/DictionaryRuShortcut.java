/*
 * Fills the three UrlSchemeShortcut hooks with a fixed label, the ic_ru icon, and a URL whose dic
 * parameter is DicType.RU's value.
 */
package net.daum.android.dictionary.shortcut;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;

public class DictionaryRuShortcut extends UrlSchemeShortcut {
    @Override
    protected String getName() {
        return "다음 러시아어사전";
    }
    
    @Override
    protected String getUrlScheme() {
        return "daummldapp://open?dic=" + Constants.DicType.RU.getValue();
    }
    
    @Override
    protected int getIconResource() {
        return R.drawable.ic_ru;
    }
}

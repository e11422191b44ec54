/*
 * Fills the three UrlSchemeShortcut hooks with a fixed label, the ic_sw icon, and a URL whose dic
 * parameter is DicType.SW's value.
 */
package net.daum.android.dictionary.shortcut;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;

public class DictionarySwShortcut extends UrlSchemeShortcut {
    @Override
    protected String getName() {
        return "다음 스와힐리어사전";
    }
    
    @Override
    protected String getUrlScheme() {
        return "daummldapp://open?dic=" + Constants.DicType.SW.getValue();
    }
    
    @Override
    protected int getIconResource() {
        return R.drawable.ic_sw;
    }
}

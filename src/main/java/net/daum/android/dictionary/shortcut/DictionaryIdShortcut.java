/*
 * Fills the three UrlSchemeShortcut hooks with a fixed label, the ic_id icon, and a URL whose dic
 * parameter is DicType.ID's value.
 */
package net.daum.android.dictionary.shortcut;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;

public class DictionaryIdShortcut extends UrlSchemeShortcut {
    @Override
    protected String getName() {
        return "다음 인도네시아어사전";
    }
    
    @Override
    protected String getUrlScheme() {
        return "daummldapp://open?dic=" + Constants.DicType.ID.getValue();
    }
    
    @Override
    protected int getIconResource() {
        return R.drawable.ic_id;
    }
}

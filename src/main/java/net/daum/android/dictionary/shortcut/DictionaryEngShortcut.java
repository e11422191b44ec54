/*
 * Fills the three UrlSchemeShortcut hooks with a fixed label, the ic_eng icon, and a URL whose dic
 * parameter is DicType.ENG's value.
 */
package net.daum.android.dictionary.shortcut;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;

public class DictionaryEngShortcut extends UrlSchemeShortcut {
    @Override
    protected String getName() {
        return "다음 영어사전";
    }
    
    @Override
    protected String getUrlScheme() {
        return "daummldapp://open?dic=" + Constants.DicType.ENG.getValue();
    }
    
    @Override
    protected int getIconResource() {
        return R.drawable.ic_eng;
    }
}

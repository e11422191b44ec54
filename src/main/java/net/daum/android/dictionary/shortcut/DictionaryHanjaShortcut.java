/*
 * Fills the three UrlSchemeShortcut hooks with a fixed label, the ic_hanja icon, and a URL whose
 * dic parameter is DicType.HANJA's value.
 */
package net.daum.android.dictionary.shortcut;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;

public class DictionaryHanjaShortcut extends UrlSchemeShortcut {
    @Override
    protected String getName() {
        return "다음 한자사전";
    }
    
    @Override
    protected String getUrlScheme() {
        return "daummldapp://open?dic=" + Constants.DicType.HANJA.getValue();
    }
    
    @Override
    protected int getIconResource() {
        return R.drawable.ic_hanja;
    }
}

/*
 * Fills the three UrlSchemeShortcut hooks with a fixed label, the ic_sv icon, and a URL whose dic
 * parameter is DicType.SV's value.
 */
package net.daum.android.dictionary.shortcut;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;

public class DictionarySvShortcut extends UrlSchemeShortcut {
    @Override
    protected String getName() {
        return "다음 스웨덴어사전";
    }
    
    @Override
    protected String getUrlScheme() {
        return "daummldapp://open?dic=" + Constants.DicType.SV.getValue();
    }
    
    @Override
    protected int getIconResource() {
        return R.drawable.ic_sv;
    }
}

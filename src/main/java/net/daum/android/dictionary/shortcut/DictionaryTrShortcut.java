/*
 * Fills the three UrlSchemeShortcut hooks with a fixed label, the ic_tr icon, and a URL whose dic
 * parameter is DicType.TR's value.
 */
package net.daum.android.dictionary.shortcut;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;

public class DictionaryTrShortcut extends UrlSchemeShortcut {
    @Override
    protected String getName() {
        return "다음 터키어사전";
    }

    @Override
    protected String getUrlScheme() {
        return "daummldapp://open?dic=" + Constants.DicType.TR.getValue();
    }

    @Override
    protected int getIconResource() {
        return R.drawable.ic_tr;
    }
}

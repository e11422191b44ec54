/*
 * Supplies the display name, the URL scheme that opens the VI dictionary type, and the icon that
 * UrlSchemeShortcut needs to build a launcher shortcut.
 */
package net.daum.android.dictionary.shortcut;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;

public class DictionaryViShortcut extends UrlSchemeShortcut {

    @Override
    protected String getName() {
        return "다음 베트남어사전";
    }

    @Override
    protected String getUrlScheme() {
        return "daummldapp://open?dic=" + Constants.DicType.VI.getValue();
    }

    @Override
    protected int getIconResource() {
        return R.drawable.ic_vi;
    }

}

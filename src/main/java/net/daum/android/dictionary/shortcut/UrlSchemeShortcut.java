/*
 * Builds the result intent for a launcher shortcut. Each subclass supplies a name, a URL scheme
 * and an icon resource, and setupShortcut packs them into the standard shortcut extras that a
 * launcher reads.
 */
package net.daum.android.dictionary.shortcut;

import android.content.Intent;

import net.daum.android.dictionary.util.DaumUtils;

public abstract class UrlSchemeShortcut extends LauncherShortcuts {

    protected abstract String getName();
    protected abstract String getUrlScheme();
    protected abstract int getIconResource();

    @Override
    protected Intent setupShortcut() {
        Intent shortcutIntent = new Intent();
        // The wrapped intent opens the subclass's URL scheme when the shortcut is tapped, so each
        // subclass decides where the shortcut leads.
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, DaumUtils.makeURLSchemeIntent(getUrlScheme()));
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getName());
        // Passing this as the Context resolves the icon id against this component's own package.
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(this, getIconResource()));
        return shortcutIntent;
    }

}

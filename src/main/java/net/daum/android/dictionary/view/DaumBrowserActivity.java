/*
 * Adds nothing to BrowserActivity; it only gives that activity a class of its own in this package.
 */
package net.daum.android.dictionary.view;

import net.daum.mf.browser.BrowserActivity;

public class DaumBrowserActivity extends BrowserActivity {
}

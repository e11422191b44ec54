/*
 * Keeps the BrowserView it serves in a field for WebChromeClient subclasses to use.
 */
package net.daum.mf.browser;

import android.webkit.WebChromeClient;

/**
 * BrowserView 용 WebChromeClient.
 */
public class BaseWebChromeClient extends WebChromeClient {

	protected final BrowserView browser;

	public BaseWebChromeClient(BrowserView browser) {
		this.browser = browser;
	}
}

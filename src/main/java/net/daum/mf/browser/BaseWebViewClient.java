/*
 * Drives the BrowserView's built-in loading indicator from page events. A page start shows it, and
 * a page finish or a load error hides it.
 */
package net.daum.mf.browser;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * BrowserView 용 WebViewClient. 페이지를 로딩하는 동안 BrowserView 의 내장 로딩 표시를 보여 준다.
 */
public class BaseWebViewClient extends WebViewClient {

	protected final BrowserView browser;

	public BaseWebViewClient(BrowserView browser) {
		this.browser = browser;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		browser.showLoading(true);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		browser.showLoading(false);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		// Hidden here as well, so a failed load does not leave the indicator up if no finish
		// follows.
		browser.showLoading(false);
	}
}

package net.daum.mf.login.impl.kakao;

import android.annotation.SuppressLint;
import android.webkit.WebView;

import net.daum.mf.login.MobileLoginLibrary;

/**
 * The one WebView, never shown, that loads the integrated (Kakao) login's SSO pages so that their
 * redirects reach the login. Creating a new one ends the one before.
 */
public final class ItgLoginWebview {

	private static final ItgLoginWebview instance = new ItgLoginWebview();

	private WebView webView;

	public static ItgLoginWebview getInstance() {
		return instance;
	}

	@SuppressLint("SetJavaScriptEnabled")
	public synchronized WebView create() {
		if (webView != null) {
			webView.stopLoading();
			webView.destroy();
		}
		webView = new WebView(MobileLoginLibrary.getInstance().getContext());
		webView.getSettings().setJavaScriptEnabled(true);
		return webView;
	}
}

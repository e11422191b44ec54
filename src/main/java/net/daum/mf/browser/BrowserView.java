/*
 * Stacks a full-size WebView and a centred ProgressBar in one RelativeLayout. Page loads and
 * lifecycle calls are passed straight to the WebView. The bar's visibility is set only through
 * showLoading, and only while the built-in control is on.
 */
package net.daum.mf.browser;

import android.content.Context;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

/**
 * WebView 를 담은 브라우저 뷰(RelativeLayout). 다른 뷰를 WebView 위에 얹을 수 있고,
 * 내장 로딩 표시(built-in loading control)는 BaseWebViewClient 가 페이지 로딩 중에 보여 준다.
 */
public class BrowserView extends RelativeLayout {

	private final WebView webView;
	private final ProgressBar loadingView;
	private boolean builtInLoadingControl = true;

	public BrowserView(Context context) {
		super(context);
		webView = new WebView(context);
		// Added first, so every view added after it draws on top.
		addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		loadingView = new ProgressBar(context);
		// Hidden until a page starts loading.
		loadingView.setVisibility(View.GONE);
		LayoutParams loadingParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		loadingParams.addRule(CENTER_IN_PARENT);
		addView(loadingView, loadingParams);
	}

	public WebView getWebView() {
		return webView;
	}

	public void loadUrl(String url) {
		webView.loadUrl(url);
	}

	public void reload() {
		webView.reload();
	}

	public void setWebViewClient(WebViewClient client) {
		webView.setWebViewClient(client);
	}

	public void setWebChromeClient(WebChromeClient client) {
		webView.setWebChromeClient(client);
	}

	public void setBuiltInLoadingControl(boolean enabled) {
		builtInLoadingControl = enabled;
		// Turning the control off hides the bar at once. Later showLoading calls are ignored until
		// it is turned back on.
		if (!enabled) {
			loadingView.setVisibility(View.GONE);
		}
	}

	/**
	 * Package-private, and called by BaseWebViewClient on page start, finish and error.
	 */
	void showLoading(boolean show) {
		if (builtInLoadingControl) {
			loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
		}
	}

	public void onResume() {
		webView.onResume();
	}

	public void onPause() {
		webView.onPause();
	}

	public void destroy() {
		// The WebView leaves the hierarchy before it is destroyed, and this BrowserView cannot
		// load pages afterwards.
		removeView(webView);
		webView.destroy();
	}
}

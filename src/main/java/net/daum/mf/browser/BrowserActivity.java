/*
 * Shows one full-screen BrowserView whose pages toggle the loading indicator. The activity's
 * lifecycle is passed on to the WebView.
 */
package net.daum.mf.browser;

import android.app.Activity;
import android.os.Bundle;

/**
 * BrowserView 하나를 보여 주는 Activity. 인텐트의 data URL 이 있으면 그 페이지를 연다.
 */
public class BrowserActivity extends Activity {

	protected BrowserView browser;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		browser = new BrowserView(this);
		browser.setWebViewClient(new BaseWebViewClient(browser));
		setContentView(browser);
		// With no data in the intent, nothing is loaded and the view stays blank.
		if (getIntent() != null && getIntent().getDataString() != null) {
			browser.loadUrl(getIntent().getDataString());
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		browser.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		browser.onPause();
	}

	@Override
	protected void onDestroy() {
		// The WebView is torn down before the activity finishes its own destruction.
		browser.destroy();
		super.onDestroy();
	}
}

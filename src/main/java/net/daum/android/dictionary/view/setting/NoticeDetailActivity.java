/*
 * Shows one notice or guide entry as a title text above a BrowserView that loads the entry's page.
 * Support.startActivity packs the url, title and type extras. onNewIntent, also called from
 * onCreate, loads the url, sets the title and picks the title-bar text from the type.
 * NoticeWebViewClient shows a progress dialog when a page starts and dismisses it when the page
 * finishes. It also records the current url with MobileReportLibrary and shows an error dialog on
 * load errors.
 */
package net.daum.android.dictionary.view.setting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import net.daum.android.dictionary.BaseActivity;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.view.TransparentProgressDialog;
import net.daum.mf.browser.BaseWebViewClient;
import net.daum.mf.browser.BrowserView;
import net.daum.mf.report.MobileReportLibrary;

public class NoticeDetailActivity extends BaseActivity {
	private TextView textViewTitle;
	private BrowserView browser;

	@SuppressLint("InlinedApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActivitySupport(new Support(this));
		setLayoutTitleBar(R.layout.common_title_bar);
		setLayoutContent(R.layout.notice_detail);

		textViewTitle = (TextView) findViewById(R.id.textViewTitle);
		// The BrowserView is created in code and configured before it is added to the layout. The
		// url is loaded only afterwards, from onNewIntent.
		browser = new BrowserView(this);
		browser.setWebViewClient(new NoticeWebViewClient(browser));
		WebSettings settings = browser.getWebView().getSettings();
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setDefaultTextEncodingName("utf-8");
		browser.getWebView().setVerticalScrollbarOverlay(true);
		browser.getWebView().setHorizontalScrollbarOverlay(true);
		browser.setBuiltInLoadingControl(false);

		// setLayerType and LAYER_TYPE_SOFTWARE exist only from API level 11 (HONEYCOMB). The
		// version check keeps older devices from reaching the call, and the InlinedApi suppression
		// covers the constant used behind it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			browser.getWebView().setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

		((ViewGroup) findViewById(R.id.layoutNoticeDetail)).addView(browser);

		onNewIntent(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		if (intent != null) {
			browser.loadUrl(intent.getStringExtra("url"));
			textViewTitle.setText(intent.getStringExtra("title"));
			// A missing type defaults to GUIDE here, unlike NoticeActivity, which defaults to
			// NOTICE. So only an explicit NOTICE gives the notice title; any other value,
			// including 0, gives the guide title.
			if (intent.getIntExtra("type", NoticeActivity.Type.GUIDE) == NoticeActivity.Type.NOTICE) {
				setLayoutTitleText("공지사항");
			} else {
				setLayoutTitleText("이용안내");
			}
		}
	}

	private class NoticeWebViewClient extends BaseWebViewClient {
		private ProgressDialog progress;

		private NoticeWebViewClient(BrowserView browser) {
			super(browser);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			showErrorDialog();
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			MobileReportLibrary.getInstance().setCurrentWebViewUrl(url);
			Support support = (Support) getActivitySupport();
			// A new dialog is created only when none exists or the previous one is no longer
			// showing. Repeated page starts therefore reuse a visible dialog instead of stacking
			// several.
			if (progress == null || !progress.isShowing()) {
				progress = TransparentProgressDialog.show(support.activity);
			}
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			// progress stays null until the first onPageStarted, so this check covers a finish
			// callback that arrives before any start.
			if (progress != null) {
				progress.dismiss();
			}
			super.onPageFinished(view, url);
		}
	}

	public static class Support extends BaseActivitySupport<NoticeDetailActivity> {
		private Support(NoticeDetailActivity activity) {
			super(activity);
		}

		public static final void startActivity(Activity activity, String url, String title, int type) {
			Intent intent = new Intent(activity, NoticeDetailActivity.class);
			intent.putExtra("url", url);
			intent.putExtra("title", title);
			intent.putExtra("type", type);
			activity.startActivity(intent);
		}
	}
}

/*
 * Shows an event web page with JavaScript on and exposes a bridge object that the page calls to
 * apply for the event, close it, or hide it for good. Applying needs a login: without one, a
 * simple login starts and onActivityResult either resumes the apply step or cancels with a toast.
 * The apply step runs page script that submits the entry and returns to the event page with a done
 * flag. A load error opens a dialog offering retry or exit.
 */
package net.daum.android.dictionary.view;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.Toast;

import net.daum.android.dictionary.db.ConfigureTable;
import net.daum.android.dictionary.util.DaumLogin;
import net.daum.mf.browser.BaseWebViewClient;
import net.daum.mf.browser.BrowserActivity;
import net.daum.mf.login.LoginListener;

public class EventActivity extends BrowserActivity {
	private static final String EVENT_URL = "https://dic.daum.net/event/dicapp2x.do";

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		browser.getWebView().getSettings().setJavaScriptEnabled(true);
		browser.loadUrl(EVENT_URL);
		// Registered as jsInterface, the name the page script uses to reach the bridge.
		browser.getWebView().addJavascriptInterface(new JavascriptInterface(), "jsInterface");
		browser.setWebViewClient(new BaseWebViewClient(browser) {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// only the event's own pages stay beside jsInterface; any other link opens in the system's browser
				Uri link = Uri.parse(url);
				Uri event = Uri.parse(EVENT_URL);
				// Scheme and host must both match, so an http link to the same host still opens
				// outside.
				if (event.getScheme().equals(link.getScheme()) && event.getHost().equals(link.getHost())) {
					view.loadUrl(url);
				} else {
					startActivity(new Intent(Intent.ACTION_VIEW, link));
				}
				// Returning true tells the WebView the URL was handled here, in both branches.
				return true;
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);

				// Retry reloads the current page; cancel closes the activity.
				TransparentDialogBuilder builder = new TransparentDialogBuilder(EventActivity.this);
				builder.setMessage("일시적인 오류로 인해\n서비스 연결이 되지 않습니다.");
				builder.setPositiveButton("재시도", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						EventActivity.this.browser.reload();
					}
				}).setNegativeButton("취소", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						EventActivity.this.finish();
					}
				}).show();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// result of the simple login started from applyEvent()
		if (requestCode == LoginListener.LOGIN_RESULT) {
			if (DaumLogin.isLogin()) {
				processApplyEvent();
			} else {
				Toast.makeText(getApplicationContext(), "이벤트 응모가 취소되었습니다.", Toast.LENGTH_SHORT).show();
				finish();
			}
		}
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back closes the event screen at once instead of stepping back through the WebView
		// history.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	
	private void processApplyEvent() {
		final String returnUrl = EVENT_URL + "?act=done";
		// applyEvent() runs on the page's JavaBridge thread, and WebView takes calls on the UI thread only
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				browser.loadUrl(String.format("javascript:sendMobileApplication('8697', '8697', '', '%s');", returnUrl));
			}
		});
	}
	
	private class JavascriptInterface {
		public void toast(String message) {
			Toast t = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);
			t.show();
		}
		
		@android.webkit.JavascriptInterface
		public void applyEvent() {
			if (DaumLogin.isLogin()) {
				processApplyEvent();
			} else {
				// The login result comes back through onActivityResult, which then continues the
				// apply step.
				DaumLogin.startSimpleLogin(EventActivity.this);
			}
		}
		
		@android.webkit.JavascriptInterface
		public void closeForever() {
			// Stores false through updateShowDicapp2xEvent before closing, so the choice outlasts
			// this screen.
			ConfigureTable table = new ConfigureTable(getApplicationContext());
			table.updateShowDicapp2xEvent(false);
			finish();
		}
		
		@android.webkit.JavascriptInterface
		public void close() {
			finish();
		}
	}
}

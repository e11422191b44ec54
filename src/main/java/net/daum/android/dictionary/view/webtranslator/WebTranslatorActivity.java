/*
 * Hosts an in-app browser for reading foreign-language pages, with a URL bar that loads a valid
 * address or otherwise runs a site search whose results fill a list. The nested Support object
 * carries the chosen language and does the screen's work: it routes input through loadUrl, opens
 * the add/edit site dialog backed by WebTranslatorSiteTable, and shows the translation layer.
 * After each page load the web view client injects a word-selection script through
 * WebSearchScriptInterface; words tapped in the page come back through it, are looked up on a
 * background task and shown in the word layer, while copied clipboard text opens the translation
 * layer. onCreate must run first, because every listener reads the views and the browser it
 * builds.
 */
package net.daum.android.dictionary.view.webtranslator;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.EditorInfo;
import android.webkit.JavascriptInterface;
import android.webkit.WebIconDatabase;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.daum.android.dictionary.BaseActivity;
import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.data.SearchSiteField;
import net.daum.android.dictionary.data.SearchSiteInfo;
import net.daum.android.dictionary.data.SearchWordInfo;
import net.daum.android.dictionary.data.WebTranslatorSite;
import net.daum.android.dictionary.db.ConfigureTable;
import net.daum.android.dictionary.db.WebTranslatorSiteTable;
import net.daum.android.dictionary.json.SearchSiteApi;
import net.daum.android.dictionary.json.SearchWordApi;
import net.daum.android.dictionary.util.D7File;
import net.daum.android.dictionary.util.DaumLog;
import net.daum.android.dictionary.util.DaumUtils;
import net.daum.android.dictionary.util.SoundPlayer;
import net.daum.android.dictionary.view.TransparentDialogBuilder;
import net.daum.android.dictionary.view.TransparentProgressDialog;
import net.daum.android.dictionary.view.dictionary.DictionaryActivity;
import net.daum.mf.browser.BaseWebChromeClient;
import net.daum.mf.browser.BaseWebViewClient;
import net.daum.mf.browser.BrowserView;
import net.daum.mf.report.MobileReportLibrary;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.validator.routines.UrlValidator;

/**
 * Screen mode is held in view visibility: either the site list (layoutListView) or the browser
 * (layoutBrowser) is shown, together with either the search button or the bookmark button, and
 * Support.loadUrl switches both pairs at once.
 */
public class WebTranslatorActivity extends BaseActivity {

	/**
	 * Global name under which WebSearchScriptInterface is registered with the WebView, so page
	 * JavaScript can call its annotated methods.
	 */
	private static final String JAVASCRIPT_NAME = "DAUM_SCRIPT"; // 안드로이드에서 사용하는 자바스크립트 이름
	private ViewGroup layoutInputBar;
	private EditText editTextUrl;
	private View buttonWebSiteSearch;
	private View buttonBookmark;
	private View imageButtonPrev;
	private View imageButtonForward;
	private ClipboardManager clipboardManager;
	private ListView listViewWebSite;
	private ViewGroup layoutListView;
	private View layoutWebTransHelp;
	private View layoutWebTransNoResult;
	private BrowserView browser;
	private ViewGroup layoutBrowser;
	private ViewGroup layoutWebTransBottomBar;
	/**
	 * Kept so detachClipboardEventV11 can remove the same listener instance; it stays null until
	 * attachClipboardEventV11 runs.
	 */
	private ClipboardManager.OnPrimaryClipChangedListener onPrimaryClipChangedListener;
	private WebSiteAddSearchListAdapter listViewWebSiteAdapter;
	/**
	 * One instance shared by the web view client, wordInfo and translateInfo; created in onCreate
	 * after the intent's URL may already have started loading.
	 */
	private WebSearchScriptInterface javascriptInteface = null;
	/**
	 * Set only below API 11, where it polls the clipboard every 500 ms; onDestroy cancels it.
	 */
	private Timer timer;
	private SoundPlayer soundPlayer;
	/**
	 * The user's notification settings, saved in onResume so onPause can write them back after
	 * they are switched off while this screen is in front.
	 */
	private boolean wordNotification;
	private boolean wordNotificationSound;
	private WebTranslatorWordInfo wordInfo;
	private WebTranslatorTranslateInfo translateInfo;

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// On API 11 and later the manager is kept for detaching the listener; below that the field
		// stays null and the timer polls instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		}

		setMultiTouchEnabled(true);
		// Support is created before any view work, because the listeners and loadUrl reach the
		// activity's fields through getActivitySupport().
		final Support support = new Support(this);
		setActivitySupport(support);

		soundPlayer = new SoundPlayer(this);
		setLayoutTitleBar(R.layout.common_title_bar);
		setLayoutContent(R.layout.web_translator);
		setLayoutTitleText("웹번역");

		// find components
		layoutInputBar = (ViewGroup) findViewById(R.id.layoutInputBar);
		editTextUrl = (EditText) findViewById(R.id.editTextUrl);
		editTextUrl.requestFocus();
		editTextUrl.setOnEditorActionListener(editTextOnEditorActionListener);

		buttonWebSiteSearch = findViewById(R.id.buttonWebSiteSearch);
		buttonWebSiteSearch.setOnClickListener(buttonWebSiteSearchOnClickListener);

		buttonBookmark = findViewById(R.id.buttonBookmark);
		buttonBookmark.setOnClickListener(buttonBookmarkOnClickListener);
		// Start state: search button visible and bookmark hidden; loadUrl swaps them once a page
		// loads.
		buttonWebSiteSearch.setVisibility(View.VISIBLE);
		buttonBookmark.setVisibility(View.GONE);

		listViewWebSite = (ListView) findViewById(R.id.listViewWebSite);
		listViewWebSite.setDividerHeight(0);
		listViewWebSite.setEmptyView(findViewById(android.R.id.empty));
		// The adapter starts with a null list; SearchSiteTask supplies results later.
		listViewWebSiteAdapter = new WebSiteAddSearchListAdapter(this, null);
		listViewWebSite.setAdapter(listViewWebSiteAdapter);

		layoutListView = (ViewGroup) findViewById(R.id.layoutListView);
		listViewWebSite.setOnTouchListener(listViewWebSiteListOnTouchListener);

		layoutWebTransHelp = findViewById(R.id.layoutWebTransHelp);
		layoutWebTransHelp.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				DaumUtils.hideInputMethodService(support.activity);
			}
		});
		layoutWebTransNoResult = findViewById(R.id.layoutWebTransNoResult);

		browser = new BrowserView(this);

		// JavaScript is enabled so the injected word-selection script can run; new windows are
		// refused and pages are always fetched without cache.
		WebSettings settings = browser.getWebView().getSettings();
		settings.setJavaScriptCanOpenWindowsAutomatically(false);
		settings.setSupportMultipleWindows(false);
		settings.setJavaScriptEnabled(true);
		settings.setDefaultTextEncodingName("utf-8");
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

		browser.getWebView().setVerticalScrollbarOverlay(true);
		browser.getWebView().setHorizontalScrollbarOverlay(true);
		browser.setBuiltInLoadingControl(false);
		// Opening the icon database in an app-private directory lets the WebView deliver page
		// icons, which the chrome client keeps as the browser's tag.
		WebIconDatabase.getInstance().open(getDir("icons", MODE_PRIVATE).getPath());
		browser.setWebViewClient(new WebTranslatorWebViewClient(browser));
		browser.setWebChromeClient(new WebTranslatorWebChromeClient(browser));
		browser.getWebView().setOnTouchListener(webViewOnTouchListener);

		layoutBrowser = (ViewGroup) findViewById(R.id.layoutBrowser);
		layoutBrowser.addView(browser);

		// The bottom bar is overlaid inside the browser, aligned to its bottom edge; the
		// prev/forward lookups below find their buttons only after this add.
		layoutWebTransBottomBar = (ViewGroup) DaumUtils.inflateView(this, R.layout.web_translator_bottom_bar);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		browser.addView(layoutWebTransBottomBar, params);

		imageButtonPrev = findViewById(R.id.imageButtonPrev);
		imageButtonForward = findViewById(R.id.imageButtonForward);
		imageButtonPrev.setEnabled(false);
		imageButtonForward.setEnabled(false);
		imageButtonPrev.setOnClickListener(buttonPrevOnClickListener);
		imageButtonForward.setOnClickListener(buttonForwardOnClickListener);

		// The language extra is stored directly, skipping setLanguage's default, so a missing
		// extra leaves it null; the bookmark handler then checks all three dictionaries. A
		// non-blank url extra is loaded at once.
		Intent intent = getIntent();
		if (intent != null) {
			String language = intent.getStringExtra("language");
			((Support) getActivitySupport()).language = language;
			String url = intent.getStringExtra("url");
			if (StringUtils.isNotBlank(url)) {
				editTextUrl.setText(url);
				((Support) getActivitySupport()).loadUrl(url);
			}
		}

		javascriptInteface = new WebSearchScriptInterface();
		// The bridge is exposed to page script only on API 17 and later; Java code still calls the
		// same object directly on every version.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			browser.getWebView().addJavascriptInterface(javascriptInteface, JAVASCRIPT_NAME);
		}

		// The word and translation overlays are inflated into the browser first, because the two
		// wrappers are built on that browser and the click listeners below look up the inflated
		// views by id.
		DaumUtils.inflateView(this, browser, R.layout.web_translator_wordinfo);
		DaumUtils.inflateView(this, browser, R.layout.web_translator_translateinfo);

		wordInfo = new WebTranslatorWordInfo(browser, javascriptInteface);
		translateInfo = new WebTranslatorTranslateInfo(browser, javascriptInteface);

		browser.findViewById(R.id.frameViewlayerWordInfoMenu).setOnClickListener(wordInfoClickListener);
		browser.findViewById(R.id.textViewWordCleantext).setOnClickListener(wordInfoClickListener);
		browser.findViewById(R.id.buttonCloseLayer).setOnClickListener(wordInfoClickListener);
		browser.findViewById(R.id.buttonPron).setOnClickListener(wordInfoClickListener);

		browser.findViewById(R.id.layerTransDictionary).setOnClickListener(translateInfoClickListener);
		browser.findViewById(R.id.layerTransTranslate).setOnClickListener(translateInfoClickListener);

		// Clipboard changes open the translation layer: a system listener on API 11 and later,
		// otherwise a timer that polls every 500 ms starting immediately, running on the timer's
		// thread.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			attachClipboardEventV11();
		} else {
			timer = new Timer();
			timer.schedule(new TimerTask() {
				WebTranslatorClipBoardBelowSDK11 clipBoardTask = new WebTranslatorClipBoardBelowSDK11((Support) getActivitySupport());
				@Override
				public void run() {
					clipBoardTask.checkClipboard();
				}
			}, 0, 500);
		}

		DaumLog.sendClickLog(this, "on_create", pageUniqueId);
	}

	public BrowserView getBrowser() {
		return browser;
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (soundPlayer != null && soundPlayer.isPlaying())
			soundPlayer.stop();
	}

	@Override
	protected void onResume() {
		// Each setting is read and then turned off; for example, notification on is saved as true,
		// stored as false here, and restored to true in onPause.
		wordNotification = new ConfigureTable(getApplicationContext()).isUseWordNotification();
		wordNotificationSound = new ConfigureTable(getApplicationContext()).isUseWordNotificationSound();
		new ConfigureTable(getApplicationContext()).updateWordNotification(false);
		new ConfigureTable(getApplicationContext()).updateWordNotificationSound(false);
		if (editTextUrl != null) {
			// After 100 ms the keyboard is shown only if the field does not hold a valid URL, e.g.
			// an empty field on first open, but not when a loaded page has filled in its address.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					if (!UrlValidator.getInstance().isValid(editTextUrl.getText().toString())) {
						DaumUtils.showInputMethodService(getActivitySupport().activity, editTextUrl);
					}
				}
			}, 100);
		}
		super.onResume();
		if (browser != null) {
			browser.onResume();
		}
	}

	@Override
	protected void onPause() {
		new ConfigureTable(getApplicationContext()).updateWordNotification(wordNotification);
		new ConfigureTable(getApplicationContext()).updateWordNotificationSound(wordNotificationSound);
		if (soundPlayer != null && soundPlayer.isPlaying())
			soundPlayer.stop();
		super.onPause();
		if (browser != null) {
			browser.onPause();
		}
	}

	/**
	 * Stops clipboard watching by whichever mechanism onCreate chose, releases the sound player,
	 * and destroys the browser after the base class finishes.
	 */
	@Override
	protected void onDestroy() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			detachClipboardEventV11();
		}
		if (timer != null) {
			timer.cancel();
		}

		if (soundPlayer != null) {
			soundPlayer.release();
		}
		super.onDestroy();
		if (browser != null) {
			browser.destroy();
		}
	}

	@Override
	public boolean onBackKeyUp() {
		boolean functionCalled = false;
		functionCalled = super.onBackKeyUp();
		if (functionCalled) {
			return functionCalled;
		}
		if (browser != null) {
			if (wordInfo.getVisibility() != View.GONE) {
				wordInfo.setVisibility(View.GONE);
				return true;
			}
			if (translateInfo.getVisibility() != View.GONE) {
				translateInfo.setVisibility(View.GONE);
				return true;
			}
			if (browser.getWebView().canGoBack()) {
				wordInfo.setVisibility(View.GONE);
				translateInfo.setVisibility(View.GONE);
				browser.getWebView().goBack();
				return true;
			}
		}
		return false;
	}

	/**
	 * The stored sound path is turned into a full URL by SoundPlayer and played on the ring
	 * stream.
	 */
	public void playPronSound(String soundFileUrl) {
		soundPlayer.playUrl(SoundPlayer.getPronounceFileUrl(soundFileUrl), AudioManager.STREAM_RING);
	}

	/**
	 * Fades the input bar in: alpha follows the interpolated time from 0 to 1, and visibility is
	 * set on every frame so the bar appears as soon as the fade starts.
	 */
	private Animation searchBarShowEffect = new Animation() {
		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t) {
			DaumUtils.setAlpha(layoutInputBar, interpolatedTime);
			layoutInputBar.setVisibility(View.VISIBLE);
		}
	};

	/**
	 * Shows the input bar on a downward drag and hides it on an upward drag that actually scrolled
	 * the page; it always returns false so the WebView still receives every touch.
	 */
	private View.OnTouchListener webViewOnTouchListener = new View.OnTouchListener() {
		// Anchor finger position and page scroll, reset on each down and up and moved after each
		// show or hide decision.
		float currentY = 0;
		int currentScrollY = 0;

		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				currentY = event.getY();
				currentScrollY = browser.getWebView().getScrollY();
				DaumUtils.hideInputMethodService(getActivitySupport().activity, editTextUrl);
				break;
			case MotionEvent.ACTION_UP:
				currentY = 0;
				currentScrollY = 0;
				break;
			case MotionEvent.ACTION_MOVE:
				boolean isScrollChanged = false;
				if (Math.abs(currentScrollY - browser.getWebView().getScrollY()) > 0) {
					isScrollChanged = true;
				}
				// The drag threshold is the bar's height, or 20 pixels when the bar reports zero
				// height; e.g. with a 60 px bar, a finger moving down 61 px from the anchor shows
				// it.
				if ((event.getY() - currentY) > (layoutInputBar.getHeight() > 0 ? layoutInputBar.getHeight() : 20)) {
					// On API 11 and later the fade runs only when the bar is not already visible,
					// so repeated drags do not restart it; older versions just make it visible.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
						if (layoutInputBar.getVisibility() != View.VISIBLE) {
							searchBarShowEffect.setDuration(400);
							layoutInputBar.startAnimation(searchBarShowEffect);
						}
					} else {
						layoutInputBar.setVisibility(View.VISIBLE);
					}
					currentY = event.getY();
					currentScrollY = browser.getWebView().getScrollY();
				} else if ((currentY - event.getY()) > 5) {
					if (isScrollChanged) {
						layoutInputBar.setVisibility(View.GONE);
					}
					currentY = event.getY();
					currentScrollY = browser.getWebView().getScrollY();
				}
				break;
			}
			return false;
		}
	};

	private TextView.OnEditorActionListener editTextOnEditorActionListener = new TextView.OnEditorActionListener() {
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			// Fires on the keyboard's search action or an Enter key; event is null for many IME
			// actions, hence the check. Returning false lets the default handling continue.
			if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
				String desiredUrl = editTextUrl.getText().toString();
				((Support) getActivitySupport()).loadUrl(desiredUrl);
			}
			return false;
		}
	};

	private View.OnClickListener buttonWebSiteSearchOnClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			String desiredUrl = editTextUrl.getText().toString();
			((Support) getActivitySupport()).loadUrl(desiredUrl);
		}
	};

	/**
	 * Checks whether the current page is already saved, treating a negative id as not found; with
	 * no language set, a match in any of the English, Japanese or Chinese lists counts, otherwise
	 * a form opens to add it with an empty name.
	 */
	private View.OnClickListener buttonBookmarkOnClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			String url = browser.getWebView().getUrl();
			boolean urlExistAtDB = false;
			WebTranslatorSiteTable readerTable = new WebTranslatorSiteTable(getActivitySupport().activity);
			if (((Support) getActivitySupport()).language != null) {
				if (readerTable.getIdOfUrl(url, ((Support) getActivitySupport()).language) >= 0) {
					urlExistAtDB = true;
				}
			} else {
				if (readerTable.getIdOfUrl(url, Constants.WordbookDicType.ENDIC.getValue()) > -1
						|| readerTable.getIdOfUrl(url, Constants.WordbookDicType.JPDIC.getValue()) > -1
						|| readerTable.getIdOfUrl(url, Constants.WordbookDicType.CNDIC.getValue()) > -1) {
					urlExistAtDB = true;
				}
			}
			if (urlExistAtDB) {
				Toast.makeText(getActivitySupport().activity, "이미 추가되었습니다.", Toast.LENGTH_SHORT).show();
			} else {
				((Support) getActivitySupport()).openInputForm(url, "");
			}
		}
	};

	/**
	 * Back and forward only navigate; their enabled state is refreshed in onPageFinished.
	 */
	private View.OnClickListener buttonPrevOnClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			browser.getWebView().goBack();
		}
	};

	private View.OnClickListener buttonForwardOnClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			browser.getWebView().goForward();
		}
	};

	/**
	 * The menu frame matches no case, so a tap on it is taken by this listener and does nothing,
	 * while the other ids open the dictionary, play the pronunciation or close the layer.
	 */
	private View.OnClickListener wordInfoClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.textViewWordCleantext:
				String selectedWord = wordInfo.getSelectedWordText().trim();
				wordInfo.setVisibility(View.GONE);
				if (StringUtils.isNotBlank(selectedWord)) {
					// Japanese maps to the JP dictionary, Chinese to CH, and any other value,
					// including null, to ENG.
					String language = (((Support) getActivitySupport()).getLanguage());
					if (Constants.WordbookDicType.JPDIC.getValue().equals(language)) {
						DictionaryActivity.Support.startActivity(getActivitySupport().activity, Constants.DicType.JP, selectedWord);
					} else if (Constants.WordbookDicType.CNDIC.getValue().equals(language)) {
						DictionaryActivity.Support.startActivity(getActivitySupport().activity, Constants.DicType.CH, selectedWord);
					} else {
						DictionaryActivity.Support.startActivity(getActivitySupport().activity, Constants.DicType.ENG, selectedWord);
					}
				}
				break;
			case R.id.buttonPron:
				String surl = wordInfo.getSelectedSoundUrl().trim();
				if (StringUtils.isNotBlank(surl)) {
					((WebTranslatorActivity) getActivitySupport().activity).playPronSound(surl);
				}
				break;
			case R.id.buttonCloseLayer:
				wordInfo.setVisibility(View.GONE);
				break;
			}
		}
	};

	/**
	 * Both branches read the sentence and language first and hide the layer at the end; the
	 * dictionary branch starts a lookup that will show the word layer, and the translate branch
	 * opens TranslateActivity with Korean as the target when the sentence is non-empty, then
	 * clears it.
	 */
	private View.OnClickListener translateInfoClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			String sentenceForTranslate = translateInfo.getSentenceForTranslate();
			String language = translateInfo.getLanguage();
			switch (v.getId()) {
			case R.id.layerTransDictionary:
				javascriptInteface.startSearchClickWordTask(sentenceForTranslate, language);
				break;
			case R.id.layerTransTranslate:
				translateInfo.setVisibility(View.GONE);
				if (sentenceForTranslate.length() > 0) {
					Intent intent = new Intent(getActivitySupport().activity, TranslateActivity.class);
					intent.putExtra("sentenceForTranslate", sentenceForTranslate);
					intent.putExtra("originalDictionary", language);
					intent.putExtra("translateDictionary",
							Constants.WordbookDicType.KRDIC.getValue());
					getActivitySupport().activity.startActivity(intent);
				}
				translateInfo.setSentenceForTranslate("");
				break;
			}
			translateInfo.setVisibility(View.GONE);
		}
	};

	/**
	 * Scrolling the site list hides the keyboard; returning false keeps the list's own scrolling.
	 */
	private View.OnTouchListener listViewWebSiteListOnTouchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_MOVE) {
				DaumUtils.hideInputMethodService(getActivitySupport().activity, editTextUrl);
			}
			return false;
		}
	};

	/**
	 * On each clipboard change, the first item's text is trimmed and, if non-blank, shown in the
	 * translation layer; clips with no items or no text are ignored.
	 */
	@TargetApi(11)
	private void attachClipboardEventV11() {
		ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		clipboardManager
				.addPrimaryClipChangedListener(onPrimaryClipChangedListener = new ClipboardManager.OnPrimaryClipChangedListener() {
					public void onPrimaryClipChanged() {
						if (clipboardManager.hasPrimaryClip()
								&& clipboardManager.getPrimaryClip().getItemCount() > 0) {
							ClipData.Item clipWord = clipboardManager.getPrimaryClip().getItemAt(0);
							CharSequence text = clipWord.getText();
							if (text != null) {
								String word = text.toString().trim();
								if (StringUtils.isNotBlank(word)) {
									((Support) getActivitySupport()).showTranslationLayer(word);
								}
							}
						}
					}
				});
	}

	@TargetApi(11)
	private void detachClipboardEventV11() {
		// Removes the listener only if attach ran, using the manager stored in onCreate.
		if (onPrimaryClipChangedListener != null) {
			clipboardManager.removePrimaryClipChangedListener(onPrimaryClipChangedListener);
		}
	}

	@TargetApi(11)
	private void forceUseSoftwareRendering() {
		browser.getWebView().setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	}

	/**
	 * Per-activity helper that keeps the current language and performs the screen's operations;
	 * its private constructor means only onCreate creates one.
	 */
	public static class Support extends BaseActivity.BaseActivitySupport<WebTranslatorActivity> {
		private String language;

		private Support(WebTranslatorActivity activity) {
			super(activity);
		}

		/**
		 * Puts the two extras that onCreate reads back to set the language and load the page.
		 */
		public static final void startActivity(Activity caller, String language, String url) {
			Intent intent = new Intent(caller, WebTranslatorActivity.class);
			intent.putExtra("language", language);
			intent.putExtra("url", url);
			caller.startActivity(intent);
		}

		/**
		 * A blank or null value falls back to English; e.g. "" stores ENDIC's value.
		 */
		public void setLanguage(String language) {
			this.language = StringUtils.isBlank(language) ? Constants.WordbookDicType.ENDIC.getValue() : language;
		}

		public String getLanguage() {
			return language;
		}

		/**
		 * Deletes the row by id, shows a toast, then runs the callback if one was given.
		 */
		public static void deleteWebSite(Activity activity, int id, final Runnable callback) {
			WebTranslatorSiteTable readerTable = new WebTranslatorSiteTable(activity);
			readerTable.delete(id);
			Toast.makeText(activity, "삭제되었습니다.", Toast.LENGTH_SHORT).show();
			if (callback != null)
				callback.run();
		}

		/**
		 * Builds an unsaved site with id -1, the current language and the current time, so the
		 * dialog opens in add mode; the callback does nothing.
		 */
		public void openInputForm(String url, String title) {
			WebTranslatorSite newField = new WebTranslatorSite(-1, title, url, language, DaumUtils.currrentDateTime());
			openInputForm(activity, newField, new Runnable() {
				@Override
				public void run() {
				}
			});
		}

		/**
		 * Shared add/edit dialog: a site with id 0 or below is inserted under a new id, any other
		 * is updated, and the caller's callback runs after a successful save.
		 */
		public static void openInputForm(final Activity activity, final WebTranslatorSite site, final Runnable callback) {
			View inputForm = DaumUtils.inflateView(activity, R.layout.website_input_form);
			final EditText editTextName = (EditText) inputForm.findViewById(R.id.editTextName);
			editTextName.setText(site.getName());
			if (StringUtils.isNotEmpty(site.getName())) {
				editTextName.setSelection(site.getName().length());
			}
			final RadioGroup radioGroupLanguage = (RadioGroup) inputForm.findViewById(R.id.radioGroupLanguage);
			// Setting a background can replace the view's padding with the drawable's, so the 8 dp
			// horizontal padding is set again after each change.
			radioGroupLanguage.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup radioGroup, int radioButtonId) {
					// 8 dp converted to pixels for this screen; at a density of 2.0 this is 16 px.
					final int marginPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, activity.getResources()
							.getDisplayMetrics());
					switch (radioButtonId) {
					case R.id.radioButtonEng:
						editTextName.setBackgroundResource(R.drawable.dic_img_wordbook_input_en);
						break;
					case R.id.radioButtonJp:
						editTextName.setBackgroundResource(R.drawable.dic_img_wordbook_input_jp);
						break;
					case R.id.radioButtonCn:
						editTextName.setBackgroundResource(R.drawable.dic_img_wordbook_input_cn);
						break;
					}
					editTextName.setPadding(marginPx, 0, marginPx, 0);
				}
			});

			// The listener is registered before this check so the initial choice also sets the
			// matching background; an unknown or null language selects English.
			Constants.WordbookDicType lang = Constants.WordbookDicType.find(site.getLang());
			if (lang == Constants.WordbookDicType.JPDIC) {
				((RadioButton) inputForm.findViewById(R.id.radioButtonJp)).setChecked(true);
			} else if (lang == Constants.WordbookDicType.CNDIC) {
				((RadioButton) inputForm.findViewById(R.id.radioButtonCn)).setChecked(true);
			} else {
				((RadioButton) inputForm.findViewById(R.id.radioButtonEng)).setChecked(true);
			}
			final boolean isAddForm = (site.getId() <= 0);
			String s = isAddForm ? "사이트 추가" : "사이트 편집";
			TransparentDialogBuilder builder = new TransparentDialogBuilder(activity);
			// The dialog is not dismissed automatically, so a blank name keeps it open with a
			// toast; the positive handler dismisses it itself after saving.
			builder.setTitle(s).setView(inputForm).setDismissAfterButtonClick(false);
			builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if (StringUtils.isBlank(editTextName.getText().toString())) {
						Toast.makeText(activity, "사이트 이름을 넣어주세요", Toast.LENGTH_SHORT).show();
						return;
					}
					String type;
					switch (radioGroupLanguage.getCheckedRadioButtonId()) {
					case R.id.radioButtonJp:
						type = Constants.WordbookDicType.JPDIC.getValue();
						break;
					case R.id.radioButtonCn:
						type = Constants.WordbookDicType.CNDIC.getValue();
						break;
					default:
						type = Constants.WordbookDicType.ENDIC.getValue();
						break;
					}

					site.setName(editTextName.getText().toString());
					site.setLang(type);

					WebTranslatorSiteTable readerTable = new WebTranslatorSiteTable(activity);
					// New sites take the next id from the table before insertion; edits keep their
					// id and update the row.
					if (isAddForm) {
						int id = readerTable.getNextId();
						site.setId(id);
						readerTable.insert(site);
					} else {
						readerTable.update(site);
					}
					Toast.makeText(activity, isAddForm ? "추가되었습니다." : "수정되었습니다.", Toast.LENGTH_SHORT).show();
					if (callback != null)
						callback.run();
					dialog.dismiss();
				}
			}).setNegativeButton("취소", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			}).show();
		}

		/**
		 * Runs the site search off the UI thread; a failed request yields null, which is still
		 * passed to the adapter.
		 */
		private class SearchSiteTask extends AsyncTask<SearchSiteInfo, Void, List<SearchSiteField>> {
			@Override
			protected List<SearchSiteField> doInBackground(SearchSiteInfo... params) {
				SearchSiteInfo info = params[0];
				SearchSiteApi json = new SearchSiteApi();
				List<SearchSiteField> result = null;
				if (json.requestReaderSearchSite(info)) {
					result = info.getArrayList();
				}
				return result;
			}

			@Override
			protected void onPostExecute(List<SearchSiteField> result) {
				activity.listViewWebSiteAdapter.setList(result);
			}
		}

		protected void loadUrl(String url) {
			String urlToGo = url;
			if (!StringUtils.startsWith(url, "http://") && !StringUtils.startsWith(url, "https://")) {
				urlToGo = "http://" + url;
			}
			if (UrlValidator.getInstance().isValid(urlToGo)) {
				activity.layoutListView.setVisibility(View.GONE);
				activity.layoutBrowser.setVisibility(View.VISIBLE);

				activity.buttonWebSiteSearch.setVisibility(View.GONE);
				activity.buttonBookmark.setVisibility(View.VISIBLE);

				activity.browser.loadUrl(urlToGo);
				activity.browser.requestFocus();
			} else {
				activity.layoutListView.setVisibility(View.VISIBLE);
				activity.layoutBrowser.setVisibility(View.GONE);

				activity.buttonWebSiteSearch.setVisibility(View.VISIBLE);
				activity.buttonBookmark.setVisibility(View.GONE);

				activity.layoutWebTransHelp.setVisibility(View.GONE);
				activity.layoutWebTransNoResult.setVisibility(View.VISIBLE);

				new SearchSiteTask().execute(new SearchSiteInfo[] { new SearchSiteInfo(url, 50, 0) });
			}
		}

		/**
		 * Hides the word layer so only the translation layer is visible, after giving it the
		 * current language and the copied text.
		 */
		public void showTranslationLayer(String clipBoardText) {
			activity.translateInfo.setLanguage(language);
			activity.translateInfo.setTranslateWord(clipBoardText);
			activity.wordInfo.setVisibility(View.GONE);
			activity.translateInfo.setVisibility(View.VISIBLE);
			DaumLog.sendClickLog(activity, "show_translation", activity.pageUniqueId);
		}
	}

	/**
	 * Per-load UI updates: a progress dialog and disabled bookmark while loading, then script
	 * injection, history buttons and the first-use guide once loading finishes.
	 */
	private class WebTranslatorWebViewClient extends BaseWebViewClient {
		private ProgressDialog progress;
		/**
		 * Starts true; once the stored setting reads false, the setting is not read again for this
		 * client's lifetime.
		 */
		private boolean isShowGuide = true;
		private ConfigureTable config = new ConfigureTable(getActivitySupport().activity);

		private WebTranslatorWebViewClient(BrowserView browser) {
			super(browser);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			MobileReportLibrary.getInstance().setCurrentWebViewUrl(url);
			// While loading, the input bar shows the new URL, bookmarking is disabled and both
			// overlays are closed.
			layoutInputBar.setVisibility(View.VISIBLE);
			editTextUrl.setText(url);
			buttonBookmark.setEnabled(false);
			wordInfo.setVisibility(View.GONE);
			translateInfo.setVisibility(View.GONE);

			// A new dialog is created only when none is showing, so redirects during one load do
			// not stack dialogs.
			if (progress == null || !progress.isShowing()) {
				progress = TransparentProgressDialog.show(getActivitySupport().activity, TransparentProgressDialog.Type.MODELESS);
			}
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			layoutInputBar.setVisibility(View.GONE);
			buttonBookmark.setEnabled(true);
			// Scripts are injected again on every finished load because each new page starts
			// without them.
			javascriptInteface.addDefaultScripts();
			if (view.canGoBack()) {
				imageButtonPrev.setEnabled(true);
			} else {
				imageButtonPrev.setEnabled(false);
			}
			if (view.canGoForward()) {
				imageButtonForward.setEnabled(true);
			} else {
				imageButtonForward.setEnabled(false);
			}
			if (progress != null) {
				progress.dismiss();
			}
			setSlidingMenuGuestureEnabled(false);

			if (isShowGuide) {
				isShowGuide = config.isShowWebTranslatorGuide();
				if (isShowGuide) {
					WebTranslatorGuideActivity.Support.startActivity(getActivitySupport().activity);
				}
			}

			super.onPageFinished(view, url);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			// Besides the base handling, any load error shows a network toast.
			Toast.makeText(getActivitySupport().activity, "네트워크 연결을 확인해주세요.", Toast.LENGTH_SHORT).show();
		}
	}

	private class WebTranslatorWebChromeClient extends BaseWebChromeClient {

		private WebTranslatorWebChromeClient(BrowserView browser) {
			super(browser);
		}

		@Override
		public void onReceivedIcon(WebView view, Bitmap icon) {
			super.onReceivedIcon(view, icon);
			// The latest page icon is kept as the browser view's tag.
			WebTranslatorActivity.this.browser.setTag(icon);
		}

	}

	// 브라우저에서 클릭 이벤트가 발생시 스크립트를 이용하여 이벤트를 가져온다.
	class WebSearchScriptInterface {

		/**
		 * Language code the page script passes to onClickedWord; only this value triggers a
		 * lookup.
		 */
		public static final int JS_LANG_ENG = 1;
		public static final String ASSETS_JS_D7J_RANGE_JS = "html/webtrans_script.js";

		/**
		 * Script text read from assets once and reused for every page.
		 */
		private String mScriptBufferOfRange = null;

		/**
		 * Set from page script through onTouchEnd and cleared only through setTouchEnd.
		 */
		private boolean touchEnd = false;

		/**
		 * Runs a javascript: URL in the current page; any exception is swallowed so a failed
		 * injection never reaches the caller.
		 */
		public void loadJavascript(String script) {
			try {
				browser.getWebView().loadUrl(script);
			} catch (Exception e) {
			}
		}

		/**
		 * 단어 선택 처리 스크립트를 페이지에 넣고 이벤트를 등록한다.
		 */
		@JavascriptInterface
		public void addDefaultScripts() {
			// The full script is injected before d7j_range_add_events is called, so the function
			// exists in the page when it runs.
			if (mScriptBufferOfRange == null) {
				mScriptBufferOfRange = D7File.getContentsAssetFile(browser.getContext(), ASSETS_JS_D7J_RANGE_JS);
			}
			loadJavascript("javascript:" + mScriptBufferOfRange);
			loadJavascript("javascript:d7j_range_add_events();");
		}

		@JavascriptInterface
		public int getAndroidVersion() {
			return Build.VERSION.SDK_INT;
		}

		/**
		 * 브라우저와 단어 선택 처리를 위해 필요한 스크립트
		 */
		@JavascriptInterface
		public String getScriptOfRange() {
			// Returns null until addDefaultScripts has run once.
			return mScriptBufferOfRange;
		}

		/**
		 * 클릭된 단어 정보 삭제를 위해 스크립트로 값 삭제한다..
		 */
		public void resetClickedWord() {
			loadJavascript("javascript:d7j_range_onReset();");
		}

		@JavascriptInterface
		public void onTouchEnd() {
			touchEnd = true;
		}

		/**
		 * Touch 선택이 최종적으로 끝낫는지 여부..
		 */
		public boolean isTouchEnd() {
			return touchEnd;
		}

		public void setTouchEnd(boolean touch) {
			touchEnd = touch;
		}

		/**
		 * 클릭된 영어일때, 영어 언어사전을 찾아본다.
		 */
		@JavascriptInterface
		public void onClickedWord(String word, int language) {
			// Blank words and non-English taps are ignored; English words are looked up in the
			// English dictionary.
			if (StringUtils.isNotBlank(word) && language == WebSearchScriptInterface.JS_LANG_ENG) {
				startSearchClickWordTask(word, Constants.WordbookDicType.ENDIC.getValue());
			}
		}

		/**
		 * The word is trimmed before the lookup, so it must not be null.
		 */
		public void startSearchClickWordTask(String word, String dicType) {
			new SearchClickWordTask().execute(new String[] { word.trim(), dicType });
		}

		/**
		 * Looks the word up off the UI thread and shows the result in the word layer.
		 */
		protected class SearchClickWordTask extends AsyncTask<String, Void, SearchWordInfo> {

			String searchWord = null;
			String language = null;

			@Override
			protected SearchWordInfo doInBackground(String... params) {
				searchWord = params[0];
				language = params[1];
				SearchWordApi json = new SearchWordApi();
				SearchWordInfo result;
				// On success the word id and a click event are logged; otherwise a placeholder is
				// built whose title is the word shortened to 30 characters, e.g. a 40-character
				// selection becomes its first 27 characters plus "...".
				if (json.requestSearchWord(searchWord, language)) {
					result = json.getResult();
					DaumUtils.sendWordSearchLog(result.getWordid());
					DaumLog.sendClickLog(getActivitySupport().activity, "show_wordlayer", pageUniqueId);
				} else {
					result = new SearchWordInfo(StringUtils.abbreviate(searchWord, 30), "결과 없음, 표제어를 클릭해주세요.");
				}
				return result;
			}

			@Override
			protected void onPostExecute(SearchWordInfo searchWordInfo) {
				// The translation layer is hidden first so the word layer replaces it rather than
				// stacking on it.
				if (searchWordInfo != null) {
					translateInfo.setVisibility(View.GONE);
					wordInfo.setWordInfo(searchWordInfo);
					wordInfo.setVisibility(View.VISIBLE);
				}
			}
		}
	}
}

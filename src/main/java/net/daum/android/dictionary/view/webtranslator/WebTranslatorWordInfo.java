/*
 * Shows and hides a word info panel inside the browser view with slide animations, and holds the
 * selected word and its pronunciation sound URL. setWordInfo fills the panel's text views from a
 * SearchWordInfo. setVisibility(VISIBLE) then slides the panel up and shows the pronunciation
 * button only if a sound URL is set. Hiding slides a visible panel down, clears the clicked word
 * through the script interface and blanks the stored word and URL, so setWordInfo must be called
 * again before the next show.
 */
package net.daum.android.dictionary.view.webtranslator;

import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.data.SearchWordInfo;
import net.daum.mf.browser.BrowserView;

public class WebTranslatorWordInfo {
	
	private BrowserView browser = null;
	private WebTranslatorActivity.WebSearchScriptInterface javascriptInterface = null;
	private RelativeLayout layerWordInfoMenu = null;

	private String selectedWordText = null;//websearch에서 선택된 단어
	private String selectedSoundUrl = null;//websearch에서 선택된 단어 발음 주소
	private TranslateAnimation animationBottomToTop, animationTopToBottom;
	private int displayHeight = 0;//화면 높이
	
	/**
	 * Both slides share this listener, which removes the finished animation from the layer once
	 * either slide ends.
	 */
	private AnimationListener wordInfoMenuAnimationListener = new AnimationListener() {
		@Override public void onAnimationStart(Animation animation) {}
		@Override public void onAnimationRepeat(Animation animation) {}
		@Override public void onAnimationEnd(Animation animation) {
			layerWordInfoMenu.clearAnimation();
		}
	};
	
	public WebTranslatorWordInfo(BrowserView browser, WebTranslatorActivity.WebSearchScriptInterface javascriptInterface) {
		this.browser = browser;
		this.javascriptInterface = javascriptInterface;
		layerWordInfoMenu = (RelativeLayout) browser.findViewById(R.id.layerWordInfoMenu);
		displayHeight = browser.findViewById(R.id.layerWordInfoMenu).getResources().getDisplayMetrics().heightPixels;
		
		initAnimation();
	}
	
	/**
	 * 단어 정보 레이어를 위한 애니메이션 초기화.
	 */
	private void initAnimation() {
		// getHeight is 0 until the layer has been laid out, so 300 pixels stands in until a real
		// height exists. Rebuilding the animations on every show picks up the measured height
		// later.
		int menuHeight = browser.findViewById(R.id.layerWordInfoMenu).getHeight();
		if (menuHeight <= 0) menuHeight = 300;
		// Both slides move only vertically across the gap between screen and menu height. For
		// example, on a 1920-pixel screen with a 300-pixel menu the layer starts 1620 pixels down
		// and reaches its place in 500 ms.
		animationBottomToTop = new TranslateAnimation(0, 0, displayHeight-menuHeight, 0);
		animationBottomToTop.setDuration(500);
		animationBottomToTop.setFillAfter(true);
		animationBottomToTop.setAnimationListener(wordInfoMenuAnimationListener);
		
		animationTopToBottom = new TranslateAnimation(0, 0, 0, displayHeight-menuHeight);
		animationTopToBottom.setDuration(500);
		animationTopToBottom.setFillAfter(true);
		animationTopToBottom.setAnimationListener(wordInfoMenuAnimationListener);
	}
	
	public void resetClickedWord() {
		javascriptInterface.resetClickedWord();
	}
	
	public int getVisibility() { return layerWordInfoMenu.getVisibility(); }
	public void setVisibility(int visibility) {
		// 현재 보이는 경우와 보이지 않는 경우에 따라 각각의 필요한 초기화 작업 수행
		if (layerWordInfoMenu.getVisibility() == View.VISIBLE && visibility != View.VISIBLE) {
			resetClickedWord();
		}
		if (visibility == View.VISIBLE) {
			initAnimation();
			layerWordInfoMenu.startAnimation(animationBottomToTop);
			
			if (selectedSoundUrl != null && selectedSoundUrl.length() > 0) {
				browser.findViewById(R.id.buttonPron).setVisibility(View.VISIBLE);
			} else {
				browser.findViewById(R.id.buttonPron).setVisibility(View.INVISIBLE);
			}
		} else {
			// The slide-down runs only if the layer was showing, so hiding an already hidden panel
			// plays no animation.
			if (layerWordInfoMenu.getVisibility() == View.VISIBLE) {
				layerWordInfoMenu.startAnimation(animationTopToBottom);
			}
			selectedWordText = "";
			selectedSoundUrl = "";
		}
		layerWordInfoMenu.setVisibility(visibility);
	}
	
	public void setWordInfo(final SearchWordInfo value) {
		// The word is trimmed before it is stored and shown, and the summary is treated as HTML
		// and rendered through Html.fromHtml.
		selectedWordText = value.getWord().trim();
		selectedSoundUrl = value.getSound();
		
		((TextView)browser.findViewById(R.id.textViewWordCleantext)).setText(selectedWordText);
		((TextView)browser.findViewById(R.id.textViewWordSummary)).setText(Html.fromHtml(value.getSummaryOfParse()));
	}
	
	public String getSelectedWordText() { return selectedWordText; }
	public String getSelectedSoundUrl() { return selectedSoundUrl; }
}

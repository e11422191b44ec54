/*
 * Wraps the translation menu layer inside the browser view and keeps the sentence to translate and
 * the current language. Showing the menu reveals the dictionary button only when the language is
 * not the English dictionary type. Hiding a visible menu first clears the clicked word through the
 * script interface. Call setLanguage before setVisibility, or the language falls back to the
 * English type.
 */
package net.daum.android.dictionary.view.webtranslator;

import android.view.View;
import android.widget.LinearLayout;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;
import net.daum.mf.browser.BrowserView;

import org.apache.commons.lang.StringUtils;

public class WebTranslatorTranslateInfo {
	
	private BrowserView browser = null;
	private WebTranslatorActivity.WebSearchScriptInterface javascriptInterface = null;
	private LinearLayout layerTranslationMenu = null;

	private String sentenceForTranslate = null;// 번역을 시도할 문장 (번역 결과창에서도 사용)
	private String language = null;	// 선택된 단어로 사전을 찾아야 할 경우를 대비해서 현재의 언어 타입을 기억
	
	public WebTranslatorTranslateInfo(BrowserView browser, WebTranslatorActivity.WebSearchScriptInterface javascriptInterface) {
		this.browser = browser;
		this.javascriptInterface = javascriptInterface;
		layerTranslationMenu = (LinearLayout) browser.findViewById(R.id.layerTranslationMenu);
	}
	
	public int getVisibility() { return layerTranslationMenu.getVisibility(); }
	public void setVisibility(int visibility) {
		// 현재 보이는 경우와 보이지 않는 경우에 따라 각각의 필요한 초기화 작업 수행
		if (layerTranslationMenu.getVisibility() == View.VISIBLE && visibility != View.VISIBLE) {
			javascriptInterface.resetClickedWord();
		}
		// A null or blank language becomes the English type, which also keeps the dictionary
		// button hidden.
		if (StringUtils.isBlank(language)) {
			language = Constants.WordbookDicType.ENDIC.getValue();
		}
		
		if (visibility == View.VISIBLE) {
			if (StringUtils.equals(language, Constants.WordbookDicType.ENDIC.getValue())) {
				browser.findViewById(R.id.layerTransDictionary).setVisibility(View.GONE);		// 사전 버튼을 숨김
			} else {
				browser.findViewById(R.id.layerTransDictionary).setVisibility(View.VISIBLE);		// 사전 버튼을 표시
			}
		}
		layerTranslationMenu.setVisibility(visibility);
	}
	
	public void setTranslateWord(String value) {
		this.sentenceForTranslate = value;
	}
	
	public void setLanguage(String value) {
		this.language = value;
	}

	public String getSentenceForTranslate() { return sentenceForTranslate; }
	public void setSentenceForTranslate(String value) { sentenceForTranslate = value; }
	
	public String getLanguage() { return language; }
}

/*
 * Takes text from the pre-API-11 clipboard service and hands it to the web translator for display.
 * checkClipboard reads and trims the text and stores it in clipBoardText. It then posts the
 * display through a Handler and empties the clipboard, so the same copy is not shown twice.
 */
package net.daum.android.dictionary.view.webtranslator;

import android.content.Context;
import android.os.Handler;
import android.text.ClipboardManager;

import org.apache.commons.lang.StringUtils;

public class WebTranslatorClipBoardBelowSDK11 {
	private ClipboardManager clipboard = null; 
	private WebTranslatorActivity.Support support = null;
	/**
	 * Bound to the thread that creates this object, so the posted Runnable runs on that thread.
	 */
	private Handler mHandler = new Handler();
	public String clipBoardText = "";
	
	public WebTranslatorClipBoardBelowSDK11(WebTranslatorActivity.Support support){
		
		
		clipboard = (ClipboardManager)support.activity.getBrowser().getContext().getSystemService(Context.CLIPBOARD_SERVICE);
		
		this.support = support;
	}
	
	protected void checkClipboard(){
		if(!clipboard.hasText()){
			return;
        } 
		
        String clipText = clipboard.getText().toString().trim();
        if(clipText == null || clipText.length() <= 0){
            return;
        }
        
       
        if(StringUtils.isNotBlank(clipText)){
			this.clipBoardText = clipText;
			processClipBoard();
		}
        
        clipboard.setText("");
	}
	
	public void processClipBoard(){
        mHandler.post(new Runnable(){
        	
			@Override
            public void run() {
				if(StringUtils.isNotBlank(clipBoardText)){
		        	support.showTranslationLayer(clipBoardText);
		        }
            }
        });
	}
	
}

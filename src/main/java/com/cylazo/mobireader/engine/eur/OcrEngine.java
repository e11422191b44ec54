/*
 * Base for OCR engines that keep the latest recognition result as a tree and let subclasses fill
 * it through index-based helpers. Each helper casts result to Document, so result must hold a
 * Document before any of them runs. Each level must exist before children that refer to it:
 * layouts first, then blocks by layout index, then lines, then characters, with every index being
 * a position in insertion order. A volatile cancel flag, written by setCancel and read through
 * cancel, lets another thread stop a run.
 */
package com.cylazo.mobireader.engine.eur;

import android.graphics.Rect;

import com.cylazo.mobireader.engine.recogdata.Document;
import com.cylazo.mobireader.engine.recogdata.DocumentBlock;
import com.cylazo.mobireader.engine.recogdata.DocumentLayout;
import com.cylazo.mobireader.engine.recogdata.ImageBlock;
import com.cylazo.mobireader.engine.recogdata.OcrResult;
import com.cylazo.mobireader.engine.recogdata.TextBlock;
import com.cylazo.mobireader.engine.recogdata.TextCharacter;
import com.cylazo.mobireader.engine.recogdata.TextLine;
import com.cylazo.mobireader.util.GrayRawImage;

import java.util.List;

public abstract class OcrEngine implements Runnable, IOcrEngine {
	/* Recognition mode */
	public static final int MODE_DOCUMENT = 1;

	protected static final String TAG = "OcrEngine";
	
	protected int mRecognizeMode;
	protected OcrResult result;
	protected GrayRawImage grayImage;
	/**
	 * Volatile because setCancel and cancel may run on different threads.
	 */
	private volatile boolean mIsCancel = false;
	protected int mLastErrorCode = ERR_NONE;
	
	public OcrResult getResult(){
		return result;
	}

	public void clearResult(){
		result = null;
	}

	public int getRecognizeMode(){
		return mRecognizeMode;
	}

	public int getLastError(){
		return mLastErrorCode;
	}

	protected void addDocumentLayout(int left, int top, int right, int bottom){
		DocumentLayout layout = new DocumentLayout();
		layout.setRect(new Rect(left, top, right, bottom));

		((Document)result).addSubElement(layout);
	}

	// blockType: 0 = text block, 1 = image block
	protected void addDocumentBlock(int layoutIdx, int blockType, int left, int top, int right, int bottom){
		DocumentBlock block = null;
		switch(blockType){
			case 0:
				block = new TextBlock();
				break;
			case 1:
				block = new ImageBlock();
				break;
		}

		if(block != null){
			block.setRect(new Rect(left, top, right, bottom));
		}

		((Document)result).getSubElements().get(layoutIdx).addSubElement(block);
	}

	protected void addDocumentTextLine(int layoutIdx, int blockIdx, String strLine, int left, int top, int right, int bottom){
		TextLine line = null;
		if(strLine != null){
			line = new TextLine(strLine);
		} else {
			line = new TextLine();
		}

		line.setRect(new Rect(left, top, right, bottom));

		DocumentBlock block = ((Document)result).getSubElements().get(layoutIdx).getSubElements().get(blockIdx);
		// Lines are attached only to blocks whose type is 0; for any other block the new line is
		// dropped without error.
		if(block.getBlockType() == 0){
			((TextBlock)block).addSubElement(line);
		}
	}

	protected void addDocumentTextLine(int layoutIdx, int blockIdx, int left, int top, int right, int bottom){
		addDocumentTextLine(layoutIdx, blockIdx, null, left, top, right, bottom);
	}

	protected void addDocumentCharacterRect(int layoutIdx, int blockIdx, int lineIdx, int chIdx, int left, int top, int right, int bottom){
		List<TextCharacter> list = null;

		DocumentBlock block = ((Document)result).getSubElements().get(layoutIdx).getSubElements().get(blockIdx);
		if(block.getBlockType() == 0){
			// An out-of-range lineIdx is printed and swallowed, which leaves list null so no
			// rectangle is set.
			try {
				list = ((TextBlock)block).getSubElements().get(lineIdx).getSubElements();
			} catch (IndexOutOfBoundsException iobe){
				iobe.printStackTrace();
			}

		}

		if(list != null){
			list.get(chIdx).setRect(new Rect(left, top, right, bottom));
		}
	}

	protected void addDocumentCharacter(char ch, int layoutIdx, int blockIdx, int lineIdx, int left, int top, int right, int bottom){
		TextLine line = null;

		DocumentBlock block = ((Document)result).getSubElements().get(layoutIdx).getSubElements().get(blockIdx);
		if(block.getBlockType() == 0){
			// An out-of-range lineIdx is printed and the character is dropped. Otherwise
			// characters are appended in call order, and that order is what chIdx in
			// addDocumentCharacterRect counts.
			try{
				line = ((TextBlock)block).getSubElements().get(lineIdx);
			} catch (IndexOutOfBoundsException iobe){
				iobe.printStackTrace();
			}
		}

		if(line != null){
			TextCharacter character = new TextCharacter(ch);
			character.setRect(new Rect(left, top, right, bottom));

			line.addSubElement(character);
		}
	}

	@Override
	public int recognize(GrayRawImage image) {
		int res = ERR_NONE;

		// Clears any cancel left from an earlier run before the worker thread starts on run.
		// ERR_NONE is returned at once, so failures inside the run are not reported here.
		mIsCancel = false;
		grayImage = image;

		Thread runThr = new Thread(this);
		runThr.start();
		
		return res;
	}

    protected void progress(int num){ }	
	/**
	 * Returns 1 once cancel has been requested and 0 otherwise.
	 */
	protected int cancel() {
		return mIsCancel ? 1 : 0;
	}
	
	@Override
	public void setCancel(boolean cancel) {
		mIsCancel = cancel;
	}
}

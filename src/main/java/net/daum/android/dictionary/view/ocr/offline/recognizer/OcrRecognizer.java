/*
 * Runs an OCR engine singleton over camera preview images and passes the one word under the image
 * center, with its box mapped by the caller's offset and scale, to a processor. onInit must run
 * first: it copies the engine's database files from assets to external storage when any is
 * missing, then initializes the engine for a language chosen from the dictionary type. process
 * does nothing until that succeeds, and onDestory finalizes the engine. Initialization,
 * recognition and finalization all hold the same lock, so within one instance they never overlap.
 * An optional interceptor may rewrite the word before it is passed on.
 */
package net.daum.android.dictionary.view.ocr.offline.recognizer;

import android.content.Context;
import android.graphics.Rect;
import android.os.Environment;

import com.cylazo.ocr.ocrengine.Recognizer;
import com.cylazo.ocr.ocrengine.option.Language;
import com.cylazo.ocr.ocrengine.option.RecognitionOption;
import com.cylazo.ocr.ocrengine.result.Line;
import com.cylazo.ocr.ocrengine.result.OcrLayout;
import com.cylazo.ocr.ocrengine.result.ResultLayout;
import com.cylazo.ocr.ocrengine.utils.Image;
import com.cylazo.ocr.ocrengine.utils.RecognizeException;
import com.cylazo.ocr.ocrengine.utils.SerializableRect;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.exception.OcrFinalizeException;
import net.daum.android.dictionary.exception.OcrInitializeException;
import net.daum.android.dictionary.util.D7File;
import net.daum.android.dictionary.util.DaumLog;

/**
 * Recognizes the word at the center of preview frames.
 */
public class OcrRecognizer implements PreviewImageProcessor {
	private final String ASSETS_OCR_PATH = "ocr/";
	private final String OCR_DB_PATH = Environment.getExternalStorageDirectory().getPath() + "/DaumDic/OCR/DB/";
	/**
	 * All of these must exist in the folder; if any is missing, each one not yet present is copied
	 * from assets.
	 */
	private final String[] OCR_DB_FILES = new String[]{"ENWList.db", "hweng20.db", "Kelistksc.db", "ocr60j.db", "ocr62k.db", "HWCardreader.db"};
	
	private Context mContext;
	private Object mOcrLock = new Object();
	/**
	 * Set only when the engine returns 0 and cleared after finalizing; process checks it before
	 * touching the engine.
	 */
	private boolean initialized = false;
	
	private Constants.DicType dicType;
	private RecognitionOption options;
	private OcrRecognizerProcessor processor;
	private OcrRecognizerResultInterceptor ocrRecognizerResultInterceptor;
	
	public OcrRecognizer(Context context, Constants.DicType dicType, OcrRecognizerProcessor processor) {
		mContext = context;
		this.dicType = dicType;
		
		options = new RecognitionOption();
		options.setFindAllText(true);
		options.setProhibitVerticalCjkText(true);
		
		this.processor = processor;
	}
	
	@Override
	public void onInit() {
		// A second call after success does nothing. A RecognizeException or a nonzero engine code
		// both end in OcrInitializeException.
		if(!initialized) {
			try {
				synchronized (mOcrLock) {
					// The engine is not started if any database file could not be copied.
					if (initOcrDBDirectory()) {
						int res = 0;
						res = Recognizer.getInstance().initializeEngine(mContext, 
								getLanguageByDicType(), OCR_DB_PATH);

						if (res == 0) {
							initialized = true;
						}
					}
				}
			} catch (RecognizeException e) {
				DaumLog.e("OcrRecognizer.RecognizeException:: " + e.getMessage());
			}
			
			if(!initialized) {
				throw new OcrInitializeException();
			}
		}
	}
	
	@Override
	public void onDestory() {
		if(initialized) {
			try {
				synchronized (mOcrLock) {
					Recognizer.getInstance().finalizeEngine();
					
					initialized = false;
				}
			} catch(Exception e) {
				DaumLog.e("OcrRecognizer.RecognizeException:: " + e.getMessage());
			}
			
			// Still true only when finalizeEngine threw, which is logged and then raised as
			// OcrFinalizeException.
			if(initialized) {
				throw new OcrFinalizeException();
			}
		}
	}
	
	@Override
	public void process(Image image, int offsetX, int offsetY, double xScale, double yScale) {
		// Frames that arrive before init or after destroy are dropped silently.
		if(initialized) {
			synchronized (mOcrLock) {
				try {
					Recognizer.getInstance().recognizeDocument(image, options);
					ResultLayout resultLayout = Recognizer.getInstance().getResult();
					if (resultLayout != null && resultLayout instanceof OcrLayout) {
						OcrLayout ocrResultLayout = (OcrLayout) resultLayout;
						
						// The center is measured in image pixels, before any scaling.
						ResultWord centerWord = getCenterWord(ocrResultLayout, image.getImageWidth(), image.getImageHeight());
						if (centerWord != null) {
							if (ocrRecognizerResultInterceptor != null) {
								centerWord.setWord(ocrRecognizerResultInterceptor.process(centerWord.getWord()));
							}

							// Mapping happens after the interceptor, so rewriting the word never
							// changes its box.
							offset(centerWord.getArea(), offsetX, offsetY, xScale, yScale);
							processor.process(centerWord.getWord(), centerWord.getArea());
						}
					}
				} catch(Exception e) {
					DaumLog.e("OcrRecognizer.Exception:: " + e.getMessage());
				}
			}
		}
	}
	
	/**
	 * Scales the rect in place, then shifts it by the scaled offset. For example, left 10 with
	 * xScale 2 and offsetX 5 becomes 20 and then 30. The Rect held by ResultWord is the one
	 * changed.
	 */
	private void offset(Rect originalArea, int offsetX, int offsetY, double xScale, double yScale) {
		originalArea.left = (int) (originalArea.left * xScale); 
		originalArea.right = (int) (originalArea.right * xScale); 
		originalArea.top = (int) (originalArea.top * yScale); 
		originalArea.bottom = (int) (originalArea.bottom * yScale); 
		
		originalArea.offset((int)(offsetX * xScale), (int)(offsetY * yScale));
	}
	
	/**
	 * Walks blocks, lines and characters, skipping lines whose box misses the center probe.
	 * Letters build up a word and its box. At a space or any non-letter, the word is returned if
	 * its box hits the probe, otherwise it is discarded. A final check covers a word that reaches
	 * the end without a separator.
	 */
	private ResultWord getCenterWord(OcrLayout ocrResultLayout, int imageWidth, int imageHeight) {
		StringBuilder result = new StringBuilder();
		Rect centerRect = getCenterRect(imageWidth, imageHeight);
		Rect wordArea = new Rect();
		
		for (int i = 0; i < ocrResultLayout.getBlocksCount(); i++) {
			
			for (int j = 0; j < ocrResultLayout.getBlock(i).getLinesCount(); j++) {				
				Line line = ocrResultLayout.getBlock(i).getLine(j);
				// Rect.intersects uses strict comparisons, so a box that only touches the probe's
				// edge does not count.
				if (!Rect.intersects(convertToRect(line.getRect()), centerRect)) {
					continue;
				}
				
				for (int k = 0; k < line.getCharCount(); k++) {
					com.cylazo.ocr.ocrengine.result.Character character = line.getChar(k);
					if (character.getChar() == ' ' || isSpecialCharacter(character.getChar())) {
						if (result.length() != 0 && Rect.intersects(centerRect, wordArea)) {
							return new ResultWord(result.toString(), wordArea);
						}
						
						result.delete(0, result.length());
						wordArea = new Rect();
						continue;
					}
					
					result.append(character.getChar());
					addArea(wordArea, character.getRect(), result.length());
				}
			}
		}
		
		if (result.length() != 0 && Rect.intersects(centerRect, wordArea)) {
			return new ResultWord(result.toString(), wordArea);
		}
		
		return null;
	}
	
	/**
	 * Grows the word box in place. Android's Rect.union adopts the added box while the target is
	 * still empty, so the first character's box seeds the word area.
	 */
	private void addArea(Rect original, SerializableRect area, int resultLength) {
		if (resultLength == 0) {
			original = convertToRect(area);
		} else {
			original.union(convertToRect(area));
		}
	}
	
	/**
	 * A tiny probe just right of and below the center. For 640x480 this is (319,240)-(321,242).
	 */
	private Rect getCenterRect(int imageWidth, int imageHeight) {
		int width = imageWidth / 2;
		int height = imageHeight / 2;
		int diff = 1;
		return new Rect(width - diff, height, width + diff, height + (diff + diff));
	}
	
	private Rect convertToRect(SerializableRect original) {
		return new Rect(original.left, original.top,
				original.right, original.bottom);
	}
	
	private String removeSpecialChars(String value) {
		StringBuffer sb = new StringBuffer(value.length());
		for(char c : value.toCharArray()) {
			if(Character.isLetter(c) || Character.isDigit(c)) {
				sb.append(c);
			}
		}
		
		return sb.toString();
	}

	/**
	 * Digits and punctuation break words just like a space.
	 */
	private boolean isSpecialCharacter(char c) {
		return !Character.isLetter(c);
	}
	
	/*
	 * OCR DB 관련 처리
	 */
	private boolean initOcrDBDirectory() {
		
		File path = new File(OCR_DB_PATH);
		if (!path.exists()) {
			path.mkdirs();
		}
		
		// listFiles gives null for a missing or unreadable folder; hasTargetFile treats that as
		// empty, so copies are attempted.
		File[] leaves = path.listFiles();
		if (!hasAllOcrFile(leaves)) {
			for(String dbFile: OCR_DB_FILES) {
				if(copyAssetFile(dbFile) == false) {
					return false;
				}
			}
		}
		
		return true;
	}
	
	private boolean hasAllOcrFile(File[] files) {
		for(String dbFilePath: OCR_DB_FILES) {
			if(hasTargetFile(dbFilePath, files) == false) {
				return false;
			}
		}
		
		return true;
	}
	
	private boolean hasTargetFile(String dbFileName, File[] files) {
		if(files != null) {
			for(File file: files) {
				if(dbFileName.equals(file.getName())) {
					return true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Copies into a .tmp file and renames it into place, so an interrupted copy never leaves a
	 * partial file under the final name that hasAllOcrFile would accept.
	 */
	private boolean copyAssetFile(String fileName) {
		boolean success = false;

		String target = OCR_DB_PATH + fileName;
		BufferedInputStream inStream = null;
		BufferedOutputStream outStream = null;
			
		try {
			File file = new File(target);
			
			if(file.exists()) {
				return true;
			}
			
			inStream = new BufferedInputStream(mContext.getAssets().open(ASSETS_OCR_PATH + fileName));
			File tempFile = new File(target + ".tmp");
			outStream = new BufferedOutputStream(new FileOutputStream(tempFile));
			
			byte[] buffer = new byte[1024];
			int length;
			// read returns -1 at end of stream; a zero-length read simply loops again.
			while((length = inStream.read(buffer, 0, 1024)) >= 0) {
				outStream.write(buffer, 0, length);
			}

			outStream.flush();
			outStream.close();
			// A failed rename leaves success false, and the caller aborts initialization.
			success = tempFile.renameTo(file);
		} catch( IOException e ) {
			DaumLog.e("OcrRecognizer.IOException:: " + e.getMessage());
		} catch( Exception e ) {
			DaumLog.e("OcrRecognizer.Exception:: " + e.getMessage());
		} finally {
			D7File.close(inStream);
			D7File.close(outStream);
		}
		
		return success;
	}
	
	/**
	 * CH maps to traditional Chinese; every type other than CH, JP and HANJA falls back to
	 * English.
	 */
	private Language.Languages[] getLanguageByDicType() {
		
		Language.Languages[] language = null;
		
		switch (dicType) {
		case CH:
			language = new Language.Languages[]{Language.Languages.CHINESE_TRADITIONAL};
			break;
		case JP:
			language = new Language.Languages[]{Language.Languages.JAPANESE};
			break;
		case HANJA:
			language = new Language.Languages[]{Language.Languages.KOREAN_HANJA};
			break;
		default:
			language = new Language.Languages[]{Language.Languages.ENGLISH};
			break;
		}
		
		return language;
	}
	
	/**
	 * Null makes process pass recognized words through unchanged.
	 */
	public void setOcrRecognizerResultInterceptor(OcrRecognizerResultInterceptor ocrRecognizerResultInterceptor) {
		this.ocrRecognizerResultInterceptor = ocrRecognizerResultInterceptor;
	}
	
	/**
	 * Pairs a word with its box in image pixels; offset later scales that box in place.
	 */
	private class ResultWord {
		private String word;
		private Rect area;
		
		public ResultWord(String word, Rect area) {
			this.word = word;
			this.area = area;
		}
		
		private String getWord() {
			return word;
		}
		
		private void setWord(String word) {
			this.word = word;
		}

		private Rect getArea() {
			return area;
		}
	}
}

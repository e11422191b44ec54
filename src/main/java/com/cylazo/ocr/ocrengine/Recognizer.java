package com.cylazo.ocr.ocrengine;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Handler;

import com.cylazo.ocr.ocrengine.option.BarcodeOption;
import com.cylazo.ocr.ocrengine.option.Language;
import com.cylazo.ocr.ocrengine.option.Language.Languages;
import com.cylazo.ocr.ocrengine.option.RecognitionOption;
import com.cylazo.ocr.ocrengine.result.BarcodeBlock;
import com.cylazo.ocr.ocrengine.result.BarcodeLayout;
import com.cylazo.ocr.ocrengine.result.BcrComponent;
import com.cylazo.ocr.ocrengine.result.BcrField;
import com.cylazo.ocr.ocrengine.result.BcrLayout;
import com.cylazo.ocr.ocrengine.result.Character;
import com.cylazo.ocr.ocrengine.result.CharacterVariant;
import com.cylazo.ocr.ocrengine.result.Line;
import com.cylazo.ocr.ocrengine.result.OcrBlock;
import com.cylazo.ocr.ocrengine.result.OcrLayout;
import com.cylazo.ocr.ocrengine.result.PrebuiltBlock;
import com.cylazo.ocr.ocrengine.result.PrebuiltLayout;
import com.cylazo.ocr.ocrengine.result.PrebuiltLine;
import com.cylazo.ocr.ocrengine.result.ResultLayout;
import com.cylazo.ocr.ocrengine.result.Word;
import com.cylazo.ocr.ocrengine.result.WordVariant;
import com.cylazo.ocr.ocrengine.utils.Image;
import com.cylazo.ocr.ocrengine.utils.Logger;
import com.cylazo.ocr.ocrengine.utils.RecognizeException;
import com.cylazo.ocr.ocrengine.utils.SerializableRect;
import com.cylazo.ocr.ocrengine.utils.VersionInfo;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * This class supports to do recognize of document and namecard. Additionally,
 * you can preprocess images to recognize them more easily.<br>
 * 
 */
public class Recognizer {
	/** If the engine success to recognize an image, return this value. */
	public static final int RESULT_OK = 0;

	// Error code.

	public static final int ERR_NOT_INITIALIZE = 1;
	public static final int ERR_LICENSE = 2;
	public static final int ERR_INVALID_ARGUMENT = 3;
	/**
	 * No constant in this class takes the value 4.
	 */
	public static final int ERR_NOT_ENOUGH_MEMORY = 5;
	// internal error.

	public static final int ERR_INTERNAL_FAILURE = 6;

	public static final int ERR_CANCELED = 7;

	public static final int ERR_AlREADY_INITIALIZED = 8;
	public static final int ERR_FAIL_LOAD_DIC = 9;
	public static final int ERR_FAIL_LOAD_PATTERN = 10;

	public static final int ERR_FAIL_LOAD_KEYWORD = 11;
	public static final int ERR_WRONG_IMAGE = 12;

	public static final int ERR_FIRED_LICENSE_DATE = 13;
	public static final int ERR_NO_RESULT = 14;
	public static final int ERR_DB_PATH = 15;
	public static final int ERR_LOAD_ASSET = 16;
	public static final int ERR_NOT_CORRESPOND_MODE = 17;
	public static final int ERR_NOT_LOAD_DB = 18;

	public static final int ERR_NOT_SUPPORTED_VERSION = 19;
	/**
	 * Static and shared with Progress. Reset it whenever a new progress run starts.
	 */
	private static int currPercent = 0;

	/**
	 * Static, so the handler stays registered until it is replaced by another setProgressCallback
	 * call.
	 */
	private static Handler progressCallback;

	// //////////////////////////////////////
	// Variables
	// //////////////////////////////////////

	private int mCurrRecogMode = -1;
	/**
	 * Set only after a successful initializeEngine. Every recognize and image method checks it
	 * first.
	 */
	private boolean mInitialized = false;
	
	/**
	 * Holds 0 or 1. The recognize methods read it after the engine returns.
	 */
	private int mCancelCallbackFlag = 0;

	private static Recognizer recognizer = null;
	
	BcrLayout bcrLayout;
	OcrLayout ocrLayout;
	BarcodeLayout barcodeLayout;
	PrebuiltLayout prebuiltLayout;
	prebuiltCallbackListener prebuiltCallback;
	/**
	 * Outter classes can not call the constructor of this class. They should
	 * use the static method 'getInstance()' to create an instance.
	 * 
	 * @see Recognizer#getInstance()
	 */
	private Recognizer() {
		bcrLayout = new BcrLayout();
		ocrLayout = new OcrLayout();
		barcodeLayout = new BarcodeLayout();
		prebuiltLayout = new PrebuiltLayout();
		// Loads the native library once, when the singleton is first built. If loading throws,
		// recognizer stays null and the next getInstance tries again.
		System.loadLibrary("DioRecognizer");
	}

	/**
	 * This methods returns an instance of the class. If you want to create an
	 * instance to run recognize engine, you should use this method.
	 * 
	 * @return Instance of recognize engine
	 */
	public synchronized static Recognizer getInstance() {
		// The method is synchronized, so concurrent first calls create only one instance and load
		// the library only once.
		if (recognizer == null) {
			recognizer = new Recognizer();
		}
		return recognizer;
	}

	private native int nInitialize(Context context, int[] languages,
			String dbPath);

	private native int nInitialize(Context context, int[] languages,
			AssetManager assetManager, boolean dataLoad, byte[] key);

	private native int nRecognizeDocument(Image img,
			RecognitionOption recognitionOption);

	private native int nRecognizeRegions(Image img,
			RecognitionOption recognitionOption, int[] rect);

	private native int nFinalize();

	/**
	 * Forwards a value only when it is above the last one sent, so progress never goes backwards.
	 * For example, after 40 is sent, 35 and 40 are dropped and 41 is sent. currPercent is static
	 * and is only cleared by setProgressCallback or initProgress. Without a reset, a second run
	 * stays silent until it passes the highest value of the previous run.
	 */
	void Progress(int param) {
		if (progressCallback != null) {
			if ((param - currPercent) > 0) {
				currPercent = param;
				progressCallback.sendEmptyMessage(param);
			}
		}
	}
	/**
	 * Set callback for progress bar.
	 * @param handler
	 */
	public void setProgressCallback(Handler handler) {
		progressCallback = handler;
		currPercent = 0;
	}
	
	/**
	 * initialize percent value of the progress callback.
	 */
	public void initProgress() {
		currPercent = 0;
	}

	/**
	 * Passing null removes the listener. The prebuilt callbacks then do nothing.
	 */
	public void setPrebuiltCallbackListener(prebuiltCallbackListener listener) {
		prebuiltCallback = listener;
	}

	/**
	 * Set callback for cancel.
	 * @param isCancel true if you want to cancel this operation
	 */
	public void setCancelCallbackFlag(boolean isCancel) {
		// Maps the boolean to the 0 or 1 that the recognize methods compare against.
		mCancelCallbackFlag = isCancel ? 1 : 0;
	}

	/**
	 * Returns the last error message. Not supported, always returns null.
	 * 
	 */
	public String getLastErrorMessage() {
		return null;
	}

	/**
	 * Returns the result layout that belongs to the current recognition mode,
	 * or null if nothing has been recognized yet.
	 * 
	 * @return result layout
	 */
	public ResultLayout getResult() {
		// Maps mCurrRecogMode to a layout: -1 gives null, 0 gives BCR, 1 and 2 share the OCR
		// layout, and 3 or any other value gives barcode. The same layout instance is returned
		// every time, so its contents change with the next recognition.
		ResultLayout resultLayout = null;
		if (mCurrRecogMode < 0)
			return null;
		switch (mCurrRecogMode) {
		case 0: // BCR
			resultLayout = bcrLayout;
			break;
		case 1: // OCR
		case 2: // ROCR
			resultLayout = ocrLayout;
			break;
		case 3: // QD
		default:
			resultLayout = barcodeLayout;
			break;
		}
		return resultLayout;
	}

	/**
	 * Never null. The same instance is returned on every call, and it is not cleared between
	 * recognitions.
	 */
	public PrebuiltLayout getPrebuiltResult() {
		return prebuiltLayout;
	}
	/**
	 * Insert a character in currently analyzing text component line.
	 * 
	 * @param unicode
	 * @param g_left
	 * @param g_top
	 * @param g_right
	 * @param g_bottom
	 */
	@SuppressWarnings("unused")
	void insertBCRCharacterToComponentLine(int fieldIndex, int componentIndex, int componentlineIndex, char unicode, int g_left, int g_top, int g_right, int g_bottom) {
		// Only the final line lookup is null-checked. The field and the component must already
		// exist at these indexes.
		Line componentLine = bcrLayout.getField(fieldIndex).getComponent(componentIndex).getLine(componentlineIndex);
		if (componentLine != null) {
			Character character = new Character();
			character.setChar(unicode);
			character.setRect(g_left, g_top, g_right, g_bottom);

			componentLine.addChar(character);
		}
	}

	/**
	 * Insert a character in currently analyzing text line.
	 * 
	 * @param fieldIndex
	 * @param lineIndex
	 * @param unicode
	 * @param g_left
	 * @param g_top
	 * @param g_right
	 * @param g_bottom
	 */
	@SuppressWarnings("unused")
	void insertBCRCharacterToFieldLine(int fieldIndex,  int lineIndex, char unicode, int g_left, int g_top, int g_right, int g_bottom) {
		// Only indexes below the field count pass. For example, with 3 fields, indexes 0 to 2
		// pass. Negative indexes are not filtered here.
		if (fieldIndex <= bcrLayout.getFieldCount() - 1) {
			Line currLine = bcrLayout.getField(fieldIndex).getLine(lineIndex);
			if (currLine != null) {
				Character character = new Character();
				character.setChar(unicode);
				character.setRect(g_left, g_top, g_right, g_bottom);

				currLine.addChar(character);
			}
		}
	}

	/**
	 * Insert a text line that contains a paragraph or clause in the namecard.
	 * Namecard's components are consist of several paragraphs or clauses.
	 * 
	 * @param fieldIndex
	 * @param componentIndex
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 */
	@SuppressWarnings("unused")
	void insertBCRLineToComponent(int fieldIndex, int componentIndex, int left, int top, int right, int bottom) {
		BcrField field = bcrLayout.getField(fieldIndex);
		if (field != null) {
			BcrComponent component = field.getComponent(componentIndex);
			if (component != null) {
				Line line = new Line();
				line.setRect(left, top, right, bottom);
				component.addLine(line);
			}
		}
	}

	/**
	 * Insert a field to the namecard recogition result.
	 * 
	 * @param fieldType
	 */
	@SuppressWarnings("unused")
	void insertBCRField(int fieldType) {
		BcrField newField = new BcrField();
		newField.setType(fieldType);
		bcrLayout.addField(newField);
	}

	/**
	 * Insert a component to the last field. A field contains one or more
	 * components.
	 * 
	 * @param fieldIndex
	 * @param componentType
	 */
	@SuppressWarnings("unused")
	void insertBCRField(int fieldIndex, int componentType) {
		// fieldIndex is not consulted. The component always goes to the last field added by
		// insertBCRField(int), and it is dropped when no field exists yet.
		BcrComponent newComponent = new BcrComponent();
		newComponent.setType(componentType);
		if (!bcrLayout.getFields().isEmpty()) {
			BcrField currField = bcrLayout.getFields().get(bcrLayout.getFields().size() - 1);
			currField.addComponent(newComponent);
		}
	}

	/**
	 * Insert a line to the field. The line means a text line that have a
	 * meaning in the field.
	 * 
	 * @param fieldIndex
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 */
	@SuppressWarnings("unused")
	void insertBCRLineToField(int fieldIndex, int left, int top, int right, int bottom) {
		if (fieldIndex <= bcrLayout.getFields().size() - 1) {
			BcrField field = bcrLayout.getField(fieldIndex);
			Line line = new Line();
			line.setRect(left, top, right, bottom);
			field.getLines().add(line);
		}
	}

	/**
	 * Insert a character variant into a character that belongs to a paragraph
	 * or clause. The character is found by blockIndex, lineIndex, and
	 * characterIndex.
	 * 
	 * @param blockIndex
	 *            index of the paragraph
	 * @param lineIndex
	 *            index of the line
	 * @param characterIndex
	 *            index of the character
	 * @param option
	 *            option for insertion
	 * @param unicode
	 *            unicode that belongs to the variant
	 */
	@SuppressWarnings("unused")
	void insertOCRVariant(int blockIndex, int lineIndex, int characterIndex, int option, char unicode) {
		// The variant is added only when the block, the line and the character lookups all yield
		// non-null. Otherwise it is silently skipped.
		if (blockIndex <= ocrLayout.getBlocksCount()
				&& lineIndex <= ocrLayout.getBlock(blockIndex).getLinesCount()
				&& characterIndex <= ocrLayout.getBlock(blockIndex).getLine(lineIndex).getCharCount()) {
			if (ocrLayout.getBlock(blockIndex) != null) {
				if (ocrLayout.getBlock(blockIndex).getLine(lineIndex) != null) {
					if (ocrLayout.getBlock(blockIndex).getLine(lineIndex).getChar(characterIndex) != null) {
						CharacterVariant newVariantChar = new CharacterVariant();
						newVariantChar.setChar(unicode);
						newVariantChar.setQuality(characterIndex);
						ocrLayout.getBlock(blockIndex).getLine(lineIndex).getChar(characterIndex).getVariants().add(newVariantChar);
					}
				}
			}
		}
	}

	/**
	 * Insert character info into a line that belongs to a paragraph or clause.
	 * 
	 * @param blockIndex
	 * @param lineIndex
	 * @param g_left
	 *            Left most pixel info of the character
	 * @param g_top
	 *            Top most pixel info of the character
	 * @param g_right
	 *            Right most pixel info of the character
	 * @param g_bottom
	 *            Bottom most pixel info of the character
	 * @param uni
	 *            recognized character
	 * @param quality
	 *            quality of the character
	 * @param font_attr
	 *            font attribute of the character
	 * @param height
	 *            small letter height of the character
	 */
	@SuppressWarnings("unused")
	void insertOCRCharacter(int blockIndex, int lineIndex, int g_left, int g_top, int g_right, int g_bottom, char uni, int quality, int font_attr, int height) {
		// Requires the block at blockIndex and its line at lineIndex to exist already. The insert
		// order is block, then line, then characters or words, because each step dereferences the
		// previous one.
		Character newChar = new Character();
		newChar.setRect(g_left, g_top, g_right, g_bottom);
		newChar.setChar(uni);
		newChar.setQuality(quality);
		newChar.setAttribute(font_attr);
		newChar.setSmallLetterHeight(height);
		ocrLayout.getBlock(blockIndex).getLine(lineIndex).addChar(newChar);
	}

	/**
	 * Insert info of a text line into the paragraph.
	 * 
	 * @param blockIndex
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 * @param baseLine
	 */
	@SuppressWarnings("unused")
	void insertOCRLine(int blockIndex, int left, int top, int right, int bottom, int baseLine) {
		// The block must have been added by insertOCRBlock first, or getBlock cannot supply it.
		Line line = new Line();
		line.setRect(left, top, right, bottom);
		line.setBaseLine(baseLine);
		ocrLayout.getBlock(blockIndex).addLine(line);
	}

	/**
	 * Insert info of a paragraph or sentence into the OCR result.
	 * 
	 * @param attribute
	 */
	@SuppressWarnings("unused")
	void insertOCRBlock(int attribute) {
		OcrBlock blocks = new OcrBlock();
		blocks.setAttribute(attribute);
		ocrLayout.addBlock(blocks);
	}

	/**
	 * Insert rectangle info of a paragraph.
	 * 
	 * @param blockIndex
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 */
	@SuppressWarnings("unused")
	void insertOCRRegionRect(int blockIndex, int left, int top, int right, int bottom) {
		ocrLayout.getBlock(blockIndex).addRegionRect(new SerializableRect(left, top, right, bottom));
	}

	/**
	 * Insert word info into a line that belongs to a paragraph.
	 * 
	 * @param blockIndex
	 * @param lineIndex
	 * @param font_attr
	 *            Font attribute of the word
	 * @param smallLetterHeight
	 *            Small character height
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 */
	@SuppressWarnings("unused")
	void insertWord(int blockIndex, int lineIndex, int font_attr, int smallLetterHeight, int left, int top, int right, int bottom) {
		Word newWord = new Word();
		newWord.setAttribute(font_attr);
		newWord.setSmallLetterHeight(smallLetterHeight);
		newWord.setRect(left, top, right, bottom);

		// The target line must exist. Words are appended, so wordIndex in insertWordVariant counts
		// words in insertion order.
		ocrLayout.getBlock(blockIndex).getLine(lineIndex).addWord(newWord);
	}

	/**
	 * Insert word variant info into a word that belongs to a line which shown
	 * above.
	 * 
	 * @param blockIndex
	 * @param lineIndex
	 * @param wordIndex
	 * @param variantType
	 *            Type of variant.
	 * @param variantString
	 *            Word string.
	 */
	@SuppressWarnings("unused")
	void insertWordVariant(int blockIndex, int lineIndex, int wordIndex, int variantType, String variantString) {
		WordVariant wordVariant = new WordVariant();
		wordVariant.setVariantType(variantType);
		wordVariant.setString(variantString);
		// The word at wordIndex must already exist. Variants are appended, and variantIndex in
		// insertWordVariantLanguage counts them in insertion order.
		ocrLayout.getBlock(blockIndex).getLine(lineIndex).getWord(wordIndex).addVariant(wordVariant);
	}

	/**
	 * Inserts language info into a word variant that belongs to a line which
	 * shown above.
	 * 
	 * @param blockIndex
	 * @param lineIndex
	 * @param wordIndex
	 * @param variantIndex
	 * @param languageCode
	 * @see Language
	 */
	@SuppressWarnings("unused")
	void insertWordVariantLanguage(int blockIndex, int lineIndex, int wordIndex, int variantIndex, int languageCode) {
		// Codes that Language does not map to an enum are skipped without error.
		Languages lang = Language.getLanguageEnum(languageCode);
		if (lang != null) {
			ocrLayout.getBlock(blockIndex).getLine(lineIndex).getWord(wordIndex).getVariant(variantIndex).addLanguage(lang);
		}
	}

	/**
	 * Insert character info into the line of a barcode block.
	 * 
	 * @param blockIndex
	 * @param g_left
	 *            Left most pixel info of the character
	 * @param g_top
	 *            Top most pixel info of the character
	 * @param g_right
	 *            Right most pixel info of the character
	 * @param g_bottom
	 *            Bottom most pixel info of the character
	 * @param uni
	 *            recognized character
	 * @param quality
	 *            quality of the character
	 * @param font_attr
	 *            font attribute of the character
	 * @param height
	 *            small letter height of the character
	 */
	@SuppressWarnings("unused")
	void insertBarcodeCharacter(int blockIndex, int g_left, int g_top,
			int g_right, int g_bottom, char uni, int quality, int font_attr,
			int height) {
		Character newChar = new Character();
		newChar.setRect(g_left, g_top, g_right, g_bottom);
		newChar.setChar(uni);
		newChar.setQuality(quality);
		newChar.setAttribute(font_attr);
		newChar.setSmallLetterHeight(height);
		// Requires insertBarcodeBlock and insertBarcodeLine for this block to have run first.
		barcodeLayout.getBlock(blockIndex).getLine().addChar(newChar);
	}

	/**
	 * Insert a character variant into a character of a barcode block.
	 * 
	 * @param blockIndex
	 * @param characterIndex
	 * @param option
	 * @param unicode
	 */
	@SuppressWarnings("unused")
	void insertBarcodeVariant(int blockIndex, int characterIndex, int option,
			char unicode) {
		// Same pattern as insertOCRVariant: the variant is dropped unless the block, its line and
		// the character all exist.
		if (blockIndex <= barcodeLayout.getBlocksCount()) {
			if (barcodeLayout.getBlock(blockIndex) != null) {
				if (barcodeLayout.getBlock(blockIndex).getLine() != null) {
					if (barcodeLayout.getBlock(blockIndex).getLine().getChar(
							characterIndex) != null) {
						CharacterVariant newVariantChar = new CharacterVariant();
						newVariantChar.setChar(unicode);
						newVariantChar.setQuality(characterIndex);
						barcodeLayout.getBlock(blockIndex).getLine().getChar(
								characterIndex).getVariants().add(
								newVariantChar);
					}
				}
			}
		}
	}

	/**
	 * Insert word info into the line of a barcode block.
	 * 
	 * @param blockIndex
	 * @param font_attr
	 *            Font attribute of the word
	 * @param smallLetterHeight
	 *            Small character height
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 */
	@SuppressWarnings("unused")
	void insertBarcodeWord(int blockIndex, int font_attr, int smallLetterHeight,
			int left, int top, int right, int bottom) {
		Word newWord = new Word();
		newWord.setAttribute(font_attr);
		newWord.setSmallLetterHeight(smallLetterHeight);
		newWord.setRect(left, top, right, bottom);
		barcodeLayout.getBlock(blockIndex).getLine().addWord(newWord);
	}

	/**
	 * Insert word variant info into a word of a barcode block.
	 * 
	 * @param blockIndex
	 * @param wordIndex
	 * @param variantType
	 *            Type of variant.
	 * @param variantString
	 *            Word string.
	 */
	@SuppressWarnings("unused")
	void insertBarcodeWordVariant(int blockIndex, int wordIndex,
			int variantType, String variantString) {
		WordVariant wordVariant = new WordVariant();
		wordVariant.setVariantType(variantType);
		wordVariant.setString(variantString);
		// The word at wordIndex must already be on the block's line.
		barcodeLayout.getBlock(blockIndex).getLine().getWord(wordIndex)
				.addVariant(wordVariant);
	}

	/**
	 * Inserts language info into a word variant of a barcode block.
	 * 
	 * @param blockIndex
	 * @param wordIndex
	 * @param variantIndex
	 * @param languageCode
	 * @see Language
	 */
	@SuppressWarnings("unused")
	void insertBarcodeWordVariantLanguage(int blockIndex, int wordIndex,
			int variantIndex, int languageCode) {
		Languages lang = Language.getLanguageEnum(languageCode);
		if (lang != null) {
			// Unknown language codes are skipped. Otherwise the word and the variant must already
			// exist.
			barcodeLayout.getBlock(blockIndex).getLine().getWord(wordIndex)
					.getVariant(variantIndex).addLanguage(lang);
		}

	}

	/**
	 * Set the text line of a barcode block.
	 * 
	 * @param blockIndex
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 * @param baseLine
	 */
	@SuppressWarnings("unused")
	void insertBarcodeLine(int blockIndex, int left, int top, int right,
			int bottom, int baseLine) {
		Line line = new Line();
		line.setRect(left, top, right, bottom);
		line.setBaseLine(baseLine);
		// A barcode block holds a single line. A second call replaces the line together with the
		// characters and words added to it. This call must come before any barcode character or
		// word insert for the block.
		barcodeLayout.getBlock(blockIndex).setLine(line);
	}

	/**
	 * Insert info of the recognized barcode.
	 * 
	 * @param type
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 */
	@SuppressWarnings("unused")
	void insertBarcodeBlock(int type, int left, int top, int right, int bottom) {
		BarcodeBlock barcodeBlock = new BarcodeBlock();
		barcodeBlock.setType(type);
		barcodeBlock.setRect(left, top, right, bottom);
		barcodeLayout.addBlock(barcodeBlock);
	}
	/**
	 * when finish insert prebuilt result, it is called for client.
	 */
	@SuppressWarnings("unused")
	void finishInsertPrebuiltInfo() {
		// Does nothing when no listener is registered.
		if(prebuiltCallback != null) {
			prebuiltCallback.onCompleteSetPrebuiltInfo();
		}
	}

	/**
	 * set rotation type. Client can change result image using this function.
	 * @param type
	 */
	@SuppressWarnings("unused")
	void setRotationType(int type) {
		// Does nothing when no listener is registered, so the rotation type is then lost.
		if(prebuiltCallback != null) {
			prebuiltCallback.onSetRotationType(type);
		}
	}

	/**
	 * Insert a word rectangle into a prebuilt line.
	 * 
	 * @param blockIndex
	 * @param lineIndex
	 * @param bbLeft
	 * @param bbTop
	 * @param bbRight
	 * @param bbBottom
	 * */
	@SuppressWarnings("unused")
	void insertPrebuiltWordRect(int blockIndex, int lineIndex, int bbLeft,
			int bbTop, int bbRight, int bbBottom) {
		// The prebuilt block and line at these indexes must already exist.
		prebuiltLayout.getBlock(blockIndex).getLine(lineIndex).addWordRects(new SerializableRect(bbLeft, bbTop, bbRight, bbBottom));
	}

	/**
	 * Insert info of a text line into the paragraph.
	 * 
	 * @param blockIndex
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 * */
	@SuppressWarnings("unused")
	void insertPrebuiltLine(int blockIndex, int left, int top,
			int right, int bottom) {
		PrebuiltLine line = new PrebuiltLine();
		line.setRect(left, top, right, bottom);
		prebuiltLayout.getBlock(blockIndex).addLine(line);
	}


	/**
	 * Inserts info of paragraph.
	 * */
	@SuppressWarnings("unused")
	void insertPrebuiltBlock() {
		// Blocks are appended, so blockIndex in the other prebuilt inserts counts blocks in
		// insertion order since the layout was created.
		PrebuiltBlock blocks = new PrebuiltBlock();
		prebuiltLayout.addBlock(blocks);
	}

	/**
	 * Inserts rectangle info of a paragraph.
	 * 
	 * @param blockIndex
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 */
	@SuppressWarnings("unused")
	void insertPrebuiltRegionRect(int blockIndex, int left, int top, int right, int bottom) {
		SerializableRect mRect = new SerializableRect(left, top, right, bottom);
		prebuiltLayout.getBlock(blockIndex).addRegionRect(mRect);
	}
	/**
	 * Clears the OCR, BCR and barcode layouts only. prebuiltLayout is not touched here, so
	 * prebuilt blocks persist across recognitions.
	 */
	@SuppressWarnings("unused")
	void resetLayout() {
		ocrLayout.clear();
		bcrLayout.clear();
		barcodeLayout.clear();
	}

	/**
	 * Listener for the prebuilt callbacks. It is notified from finishInsertPrebuiltInfo and
	 * setRotationType, and only when one is registered.
	 */
	public interface prebuiltCallbackListener {
		void onCompleteSetPrebuiltInfo();
		void onSetRotationType(int rotationType);
	}

	/**
	 * All failures are logged and swallowed, so the caller cannot tell whether the file was
	 * written.
	 */
	void saveGrayImage(byte[] bImage) {
		// Always writes the same file under external storage and overwrites the previous image.
		// The ocr/img directory must already exist, or FileNotFoundException is caught and only
		// logged.
		File file = new File( Environment.getExternalStorageDirectory().getPath()+"/ocr/img/cropedImage.jpg");				
		FileOutputStream fOut;
		try {
			fOut = new FileOutputStream(file);
			BufferedOutputStream bos = new BufferedOutputStream(fOut);
			try {
				bos.write(bImage);
				bos.flush();
				Logger.e("succeed save gray image");
			} catch (IOException e) {
				e.printStackTrace();
				Logger.e("failed save gray image");
			}
			try {
				bos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			Logger.e("failed save gray image");
		}
	}

	// ///////////////////////////////////////////////////////////////////////
	// Initialize the recognizer.
	// ///////////////////////////////////////////////////////////////////////
	/**
	 * Initialize the document recognize engine for recognize a document image.
	 * This method should call before using Recognizer. The first argument is
	 * instance of current activity. The third argument should be full path of
	 * the database.
	 * 
	 * @param context
	 *            current activity context
	 * @param languageCodes
	 *            language table used (for OCR, ROCR)
	 * @param externalStorageDbPath
	 *            path of database
	 * @return RESULT_OK if initialize engine succeeded.
	 * @throws RecognizeException
	 *             if any error is occred
	 */
	public int initializeEngine(Context context, Languages[] languageCodes,
			String externalStorageDbPath) throws RecognizeException {
		// An empty path is rejected as well as a null path.
		if (context == null || languageCodes == null
				|| languageCodes.length <= 0
				|| externalStorageDbPath == null
				|| externalStorageDbPath.length() < 1) {
			throw new RecognizeException(Recognizer.ERR_INVALID_ARGUMENT);
		}
		int[] languages = Language.getLanguageIntArray(languageCodes);
		int retCode = nInitialize(context, languages, externalStorageDbPath);
		if (retCode != Recognizer.RESULT_OK) {
			// On failure the mode becomes -1, so getResult returns null. mInitialized is left as
			// it was, so an earlier successful initialization still counts.
			mCurrRecogMode = -1;
			throw new RecognizeException(retCode);
		}
		// This is the only place that enables the recognize methods, apart from the AssetManager
		// overload.
		mInitialized = true;
		return retCode;
	}

	/**
	 * Initialize the document recognize engine for recognize a document image
	 * including business card, loading the data through the AssetManager.
	 * 
	 * This method should call before using Recognizer. The first argument is
	 * instance of current activity.
	 * 
	 * @param context
	 *            current activity context
	 * @param languageCodes
	 *            language table used
	 * @param assetManager
	 *            AssetManager instance
	 * @param dataLoad
	 *            whether or not to load all data.
	 * @param key
	 *            byte array of key
	 * @see Language
	 * @return RESULT_OK if initialization succeeded.
	 * @throws RecognizeException
	 *             if any error is occured
	 */
	public int initializeEngine(Context context, Languages[] languageCodes,
			AssetManager assetManager, boolean dataLoad, byte[] key)
			throws RecognizeException {
		// The key must be non-null and non-empty. dataLoad is passed through unchecked.
		if (context == null || languageCodes == null
				|| languageCodes.length <= 0
				|| assetManager == null
				|| key == null
				|| key.length <= 0) {
			throw new RecognizeException(Recognizer.ERR_INVALID_ARGUMENT);
		}
		int[] languages = Language.getLanguageIntArray(languageCodes);
		int retCode = nInitialize(context, languages, assetManager, dataLoad,
				key);

		if (retCode != Recognizer.RESULT_OK) {
			mCurrRecogMode = -1;
			throw new RecognizeException(retCode);
		}
		mInitialized = true;
		return retCode;
	}

	// ///////////////////////////////////////////////////////////////////////
	// Release the recognize engine.
	// ///////////////////////////////////////////////////////////////////////
	/**
	 * Release the recognizer. Clean up resources.
	 * 
	 * @return result code of the engine
	 */
	public int finalizeEngine() {
		return nFinalize();
	}

	/**
	 * Returns null for every input, so callers must handle a null result.
	 */
	public byte[] rotateByteArray(byte[] data, int width, int height,
			int direction) {
		return null;
	}

	/**
	 * This method does recognize document image.
	 * <p/>
	 * If the engine success to recognize, return value is RESULT_OK. If any
	 * error is occurred in engine, a RecognizeException with the error code is
	 * thrown.
	 * 
	 * @param bmpImage
	 *            input image
	 * @param option
	 *            currently instance
	 * @return RESULT_OK if recognize succeeded
	 * @throws RecognizeException
	 *             if any error is occurred
	 * @see RecognitionOption
	 */
	public int recognizeDocument(Image bmpImage, RecognitionOption option)
			throws RecognizeException {
		if (mInitialized == false) {
			throw new RecognizeException(Recognizer.ERR_NOT_INITIALIZE);
		}
		// The layouts are cleared and the mode switched before the arguments are checked. A call
		// rejected with ERR_INVALID_ARGUMENT still wipes the previous results, and getResult then
		// returns the empty OCR layout.
		resetLayout();
		mCurrRecogMode = 1; // OCR
		if (bmpImage == null || !bmpImage.isValid() || option == null) {
			throw new RecognizeException(Recognizer.ERR_INVALID_ARGUMENT);
		}
		// The flag is cleared just before the engine runs. A cancel requested before this call
		// started is therefore discarded.
		mCancelCallbackFlag = 0;
		int retCode = nRecognizeDocument(bmpImage, option);
		if (retCode != Recognizer.RESULT_OK) {
			throw new RecognizeException(retCode);
		}
		// This is checked only after the engine returned RESULT_OK. A cancel raised during the run
		// turns a successful return into ERR_CANCELED, while the layout may already hold whatever
		// was inserted.
		if (mCancelCallbackFlag == 1) {
			throw new RecognizeException(Recognizer.ERR_CANCELED);
		}
		return retCode;
	}

	/**
	 * This method does recognize document image with user defined region.
	 * <p/>
	 * If the engine success to recognize, return value is RESULT_OK. If any
	 * error is occurred in engine, a RecognizeException with the error code is
	 * thrown.
	 * 
	 * @param bmpImage
	 *            the image to do recognize
	 * @param rect
	 *            array of regions
	 * @param option
	 *            currently instance
	 * @return RESULT_OK if recognize succeeded
	 * @throws RecognizeException
	 *             if any error is occurred
	 * @see RecognitionOption
	 */
	public int recognizeRegions(Image bmpImage, Rect[] rect,
			RecognitionOption option) throws RecognizeException {
		if (mInitialized == false) {
			throw new RecognizeException(Recognizer.ERR_NOT_INITIALIZE);
		}
		// As in recognizeDocument, results are cleared and the mode set before the arguments are
		// checked.
		resetLayout();
		mCurrRecogMode = 2; // ROCR
		if (bmpImage == null || !bmpImage.isValid() || option == null
				|| rect == null || rect.length < 1) {
			throw new RecognizeException(Recognizer.ERR_INVALID_ARGUMENT);
		}

		mCancelCallbackFlag = 0;
		// left, top, right, bottom for each region
		int rectArrayLength = 4 * rect.length;
		// Flattens the regions to left, top, right, bottom in order. For example, two rects give 8
		// ints: [l0, t0, r0, b0, l1, t1, r1, b1]. Every element of rect must be non-null, or a
		// NullPointerException is thrown after the layouts were reset.
		int[] rectCoordinates = new int[rectArrayLength];
		for (int i = 0, rectArrayIndex = 0; i < rect.length; i++) {
			rectCoordinates[rectArrayIndex++] = rect[i].left;
			rectCoordinates[rectArrayIndex++] = rect[i].top;
			rectCoordinates[rectArrayIndex++] = rect[i].right;
			rectCoordinates[rectArrayIndex++] = rect[i].bottom;
		}
		int retCode = nRecognizeRegions(bmpImage, option, rectCoordinates);
		if (retCode != Recognizer.RESULT_OK) {
			throw new RecognizeException(retCode);
		}
		if (mCancelCallbackFlag == 1) {
			throw new RecognizeException(Recognizer.ERR_CANCELED);
		}
		return retCode;
	}

	/**
	 * Switches the result mode to business card. No business card parsing is
	 * done, so this always returns false.
	 * 
	 * @param option
	 *            currently instance
	 * @return false
	 * @throws RecognizeException
	 *             if the engine is not initialized or option is null
	 * @see RecognitionOption
	 */
	public boolean getBizResultFromDocResult(RecognitionOption option)
			throws RecognizeException {
		if (mInitialized == false) {
			throw new RecognizeException(Recognizer.ERR_NOT_INITIALIZE);
		}
		if (option == null) {
			throw new RecognizeException(Recognizer.ERR_INVALID_ARGUMENT);
		}
		// Only the mode changes. The layouts are not reset, so getResult afterwards returns
		// bcrLayout as it currently stands.
		mCurrRecogMode = 0; // BCR
		return false;
	}

	/**
	 * Business card recognition. No recognizer is called, so this always
	 * throws a RecognizeException.
	 * @param image
	 * @param biz_option
	 * @return
	 * @throws RecognizeException
	 */
	public int recognizeBizcard(Image image, RecognitionOption biz_option) throws RecognizeException {
		int retCode = -1;
		if (mInitialized == false) {
			throw new RecognizeException(Recognizer.ERR_NOT_INITIALIZE);
		}
		// The reset and the mode switch happen before argument validation.
		resetLayout();
		mCurrRecogMode = 0; // BCR
		if (image == null || !image.isValid() || biz_option == null) {
			throw new RecognizeException(Recognizer.ERR_INVALID_ARGUMENT);
		}
		mCancelCallbackFlag = 0;
		if (retCode != Recognizer.RESULT_OK) {
			throw new RecognizeException(retCode);
		}
		if (mCancelCallbackFlag == 1) {
			throw new RecognizeException(Recognizer.ERR_CANCELED);
		}
		return retCode;
	}

	public int recognizeBarcode(Image barcodeImage,
			BarcodeOption barcodeOption) throws RecognizeException {
		int retCode = -1;
		if (mInitialized == false) {
			throw new RecognizeException(Recognizer.ERR_NOT_INITIALIZE);
		}
		// The reset and the mode switch to barcode happen before argument validation.
		resetLayout();
		mCurrRecogMode = 3; // barcode
		if (barcodeImage == null || !barcodeImage.isValid()
				|| barcodeOption == null) {
			throw new RecognizeException(Recognizer.ERR_INVALID_ARGUMENT);
		}
		mCancelCallbackFlag = 0;
		if (retCode != Recognizer.RESULT_OK) {
			throw new RecognizeException(retCode);
		}
		if (mCancelCallbackFlag == 1) {
			throw new RecognizeException(Recognizer.ERR_CANCELED);
		}
		return retCode;
	}
	
	/**
	 * extract barcode.
	 * @param barcodeImage
	 * @param barcodeOption
	 * @return
	 * @throws RecognizeException
	 */
	public int extractBarcode(Image barcodeImage,
			BarcodeOption barcodeOption) throws RecognizeException {
		int retCode = -1;
		if (mInitialized == false) {
			throw new RecognizeException(Recognizer.ERR_NOT_INITIALIZE);
		}
		resetLayout();
		// The version check runs after resetLayout but before the mode switch. A rejected call
		// clears the results yet leaves the previous mode in place.
		if (VersionInfo.availableThisFunction("4.4.2.13") == false) {
			throw new RecognizeException(Recognizer.ERR_NOT_SUPPORTED_VERSION);
		}
		mCurrRecogMode = 3; // barcode
		if (barcodeImage == null || !barcodeImage.isValid()
				|| barcodeOption == null) {
			throw new RecognizeException(Recognizer.ERR_INVALID_ARGUMENT);
		}
		mCancelCallbackFlag = 0;
		if (retCode != Recognizer.RESULT_OK) {
			throw new RecognizeException(retCode);
		}
		if (mCancelCallbackFlag == 1) {
			throw new RecognizeException(Recognizer.ERR_CANCELED);
		}
		return retCode;
	}

	/**
	 * Version information of this engine. Not supported, always returns null.
	 * 
	 * @return null
	 */
	public String getCoreEngineVersion() {
		return null;
	}

	/**
	 * Text lines of an image. Not supported, always returns null.
	 * 
	 * @param image
	 * @param recogOption
	 * @return null
	 */
	public int[] getTextLines(Image image, long recogOption) {
		return null;
	}

	/**
	 * Checks the arguments for preprocessing. No output image is produced.
	 * 
	 * @param inputImage
	 *            input image
	 * @param outputImage
	 *            output image
	 * @param recogOption
	 *            recognition option
	 */
	public void getPreprocessedImage(Image inputImage,
			Image outputImage, RecognitionOption recogOption)
			throws RecognizeException {
		if (mInitialized == false) {
			throw new RecognizeException(Recognizer.ERR_NOT_INITIALIZE);
		}
		// inputImage is only null-checked here, not isValid-checked as in the recognize methods.
		if (inputImage == null || recogOption == null || outputImage == null) {
			throw new RecognizeException(Recognizer.ERR_INVALID_ARGUMENT);
		}
	}

	public String getEngineReleaseVersion() {
		return null;
	}
	/**
	 * Detects edges of the input image as long[8].<br>
	 * <p/>
	 * 
	 * This function needs engine version 4.4.2.73. No edges are produced, so
	 * after the argument checks ERR_NO_RESULT is thrown.
	 * @param inImage
	 * @return long[8]
	 * */
	public long[] detectEdges(Image inImage) throws RecognizeException {
		long[] pselQuad = null;
		if (mInitialized == false) {
			throw new RecognizeException(Recognizer.ERR_NOT_INITIALIZE);
		}
		if	(VersionInfo.availableThisFunction("4.4.2.73")	== false)	{
			throw new RecognizeException(Recognizer.ERR_NOT_SUPPORTED_VERSION);
		}
		if (inImage == null || !inImage.isValid()) {
			throw new RecognizeException(Recognizer.ERR_INVALID_ARGUMENT);
		}
		// pselQuad is never assigned after its declaration, so this check decides the outcome once
		// the earlier checks pass.
		if (pselQuad == null || pselQuad.length <= 0)
			throw new RecognizeException(Recognizer.ERR_NO_RESULT);
		return pselQuad;
	}
	/**
	 * Generate and return the image being detected region that has been cropped. 
	 * 
	 * @param inImage
	 * @param outImage
	 * @return
	 */
	public int getDetectedRegionImage(Image inImage, Image outImage) throws RecognizeException {
		long[] region;
		if (mInitialized == false) {
			throw new RecognizeException(Recognizer.ERR_NOT_INITIALIZE);
		}
		if	(VersionInfo.availableThisFunction("4.4.2.73")	== false)	{
			throw new RecognizeException(Recognizer.ERR_NOT_SUPPORTED_VERSION);
		}
		if (inImage == null || !inImage.isValid() || outImage == null) {
			throw new RecognizeException(Recognizer.ERR_INVALID_ARGUMENT);
		}
		// Any RecognizeException from detectEdges propagates, so cropImage runs only with a region
		// that detectEdges returned.
		region = detectEdges(inImage);
		return cropImage(inImage, outImage, region);
	}
	/**
	 * Generate and return the image that has been cropped based on the detected region. 
	 * 
	 * @param inImage
	 * @param outImage
	 * @param region
	 * @return
	 */
	public int cropImage(Image inImage, Image outImage, long[] region) throws RecognizeException {
		int	retCode	=	-1;
		if (mInitialized == false) {
			throw new RecognizeException(Recognizer.ERR_NOT_INITIALIZE);
		}
		if	(VersionInfo.availableThisFunction("4.4.2.73")	== false)	{
			throw new RecognizeException(Recognizer.ERR_NOT_SUPPORTED_VERSION);
		}
		// region must hold exactly 8 values. Any other length is ERR_INVALID_ARGUMENT.
		if ( inImage == null
				|| !inImage.isValid()
				|| outImage == null
				|| region == null
				|| region.length != 8
		) {
			throw new RecognizeException(Recognizer.ERR_INVALID_ARGUMENT);
		}
		if (retCode != Recognizer.RESULT_OK) {
			throw new RecognizeException(retCode);
		}
		return retCode;
	}
}

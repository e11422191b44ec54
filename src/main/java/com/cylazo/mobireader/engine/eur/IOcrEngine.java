package com.cylazo.mobireader.engine.eur;

import com.cylazo.mobireader.engine.recogdata.OcrResult;
import com.cylazo.mobireader.util.GrayRawImage;

/**
 * This is the contract for OCR engines. Results are read through getResult, and failures through
 * getLastError or the return value of recognize.
 */
public interface IOcrEngine {
	/* Return value list */
	// success/fail
	public static final int ERR_NONE = 0;							//success
	/**
	 * Codes are grouped by range: 1xx for general failures, 2xx for parameter errors and 3xx for
	 * run-time errors. A new code belongs in the range of its group.
	 */
	public static final int ERR_FAILURE = 100;						//failure
	public static final int ERR_LIB_LOAD_FAIL = 101;				//failed to load library
	public static final int ERR_FILE_OPERATION = 102;				//file operation error
	public static final int ERR_FAILURE_SYSTEM_CALL = 103; 			//system call error
	public static final int ERR_NO_HEAP_MEMORY = 104;				//insufficient memory
	public static final int ERR_NO_RECOGNIZER = 105;				//no recognizer
	public static final int ERR_REJECTION = 106;					//recognize failed(rejected)
	public static final int ERR_ENGINE_IS_RUNNING = 107;			//an engine is already running
	public static final int ERR_NOT_IMPLEMENTED = 199;				//not implemented API
	
	//parameter error
	public static final int ERR_PARAM_NULL = 201;					//null parameter
	public static final int ERR_PARAM_INVALID = 202;				//invalid parameter
	public static final int ERR_PARAM_LARGE_IMAGE = 231;			//too large image to process
	public static final int ERR_PARAM_INVALID_IMAGE = 232;			//invalid image to process
	public static final int ERR_PARAM_UNSUPPORTED_LANG = 211; 		//unsupported language
	
	// run-time error
	public static final int ERR_RECOG_UNKNOWN_MODE = 302;  			//invalid recognize mode
	public static final int ERR_RECOG_SMALL_ARRAY_SIZE = 321;		//too small array size
	public static final int ERR_RECOG_OUT_OF_BOUNDARY = 322;		//location is out of boundary of an image
	public static final int ERR_RECOG_INSUFFICIENT_MEMORY = 323;	//insufficient memory detected
	public static final int ERR_RECOG_ABNORMAL_MEMORY = 324;		//abnormal memory access detected
	public static final int ERR_RECOG_NO_TEXT = 341;				//text is empty
	public static final int ERR_RECOG_INSUFFICIENT_INFO = 342;		//unsufficient information
	public static final int ERR_RECOG_PREDEFINE_ERROR = 343;		//incorrect definition
	public static final int ERR_RECOG_CANCELED = 345;				//recognition canceled by observer

	/* Language code */
	//One language
	public static final int LID_Max = 0xFFFF;						//Maximum language ID
	/**
	 * IDs from 1024 upward are reserved for user-defined databases. The built-in IDs below stay
	 * under 1024, and every ID stays at or under LID_Max.
	 */
	public static final int LID_FirstUserLanguageID = 1024;			//First language code for user defined DB
	public static final int LID_ChineseTraditional = 0x0042;		//Traditional Chinese
	public static final int LID_KoreanChinese = 0x0046;				//Korean + Chinese + English
	public static final int LID_Japanese = 0x0043;					//Japanese + English

	/* Custom parameter key */
	public static final int KEY_PARAM_LANG = 1;
	public static final int KEY_PARAM_DB_PATH = 2;
	public static final int KEY_PARAM_OBSERVER = 3;
	public static final int KEY_PARAM_HANJA_TO_HANGUL = 4;

	public OcrResult getResult();
	public int getRecognizeMode();
	public int getLastError();
	/**
	 * This returns the engine's own status code, using the ERR_* values.
	 */
	public int finalizeEngine();
	/**
	 * Run OCR.
	 * @param image - raw image to process
	 * @return nonzero if start failed, zero otherwise
	 * @throws IllegalArgumentException - if the image is not acceptable
	 */
	public int recognize(GrayRawImage image) throws IllegalArgumentException;
	/** Clear each result */
	public void clearResult();
	/** Cancel OCR operation */
	public void setCancel(boolean cancel);
}

package com.cylazo.ocr.ocrengine.utils;

/**
 * This class contains error code and error message.
 * 
 * 
 */
public class RecognizeException extends Exception {
	private static final long serialVersionUID = -4523528036381531147L;

	public static final String ERR_CANCELED = "CANCELED"; /*
															 * Function stopped by user
															 */
	public static final String ERR_DB_PATH = "WRONG_DB_PATH"; /* db dir path | wrong database path */
	public static final String ERR_INTERNAL_FAILURE = "INTERNAL_FAILURE"; /*
																			 * an error occurred while engine work
																			 */

	public static final String ERR_NOT_ENOUGH_MEMORY = "NOT_ENOUGH_MEMORY"; /* There is not enough memory. */
	public static final String ERR_FIRED_LICENSE_DATE = "FIRED_LICENSE_DATE"; /* The license expires. */

	public static final String ERR_LICENSE = "LICENSE_ERROR"; /* license key is wrong. */

	public static final String ERR_INVALID_ARGUMENT = "INVALID_ARGUMENT"; /* Bad Argument */

	public static final String ERR_NO_RESULT = "NO_RESULT"; /* The result is nothing */

	public static final String ERR_LOAD_ASSET = "LOAD_ASSET_EXCEPTION"; /*
																		 * Exception occurred while moving the assets dir
																		 */

	public static final String ERR_NOT_INITIALIZE = "NOT_INITIALIZE"; /* Engine is not initialized */

	public static final String ERR_AlREADY_INITIALIZED = "AlREADY_INITIALIZED"; /* Engine is already initialized */

	public static final String RESULT_OK = "RESULT_OK"; /* Success */

	public static final String ERR_NOT_LOAD_DB = "NOT_LOAD_DB"; /* dic or pattern is not loaded */

	public static final String ERR_WRONG_IMAGE = "WRONG_IMAGE";

	public static final String ERR_FAIL_LOAD_PATTERN = "FAIL_LOAD_PATTERN";

	public static final String ERR_FAIL_LOAD_KEYWORD = "FAIL_LOAD_KEYWORD";

	public static final String ERR_FAIL_LOAD_DIC = "FAIL_LOAD_DICTONARY";

	public static final String ERR_NOT_SUPPORTED_VERSION = "NOT_SUPPORTED_VERSION";

	public static final String ERR_NOT_CORRESPOND_MODE = "NOT_CORRESPOND_MODE"; /*
																				 * The mode is not initialized properly
																				 */

	private String mErrorMessage = RESULT_OK;

	/**
	 * 0 means success.
	 */
	private int mErrorCode = 0;

	public static boolean sIsShowCoreEngineMessage = false;

	/**
	 * Maps the engine result code to one of the message constants above. toString returns that
	 * constant.
	 */
	public RecognizeException(int errcode) {
		mErrorCode = errcode;

		// maps the engine error code to its message
		switch (mErrorCode) {
		case 0:
			mErrorMessage = RESULT_OK;
			break;
		case 1:
			mErrorMessage = ERR_NOT_INITIALIZE;
			break;
		case 2:
			mErrorMessage = ERR_LICENSE;
			break;
		case 3:
			mErrorMessage = ERR_INVALID_ARGUMENT;
			break;
		case 5:
			mErrorMessage = ERR_NOT_ENOUGH_MEMORY;
			break;
		case 6:
			mErrorMessage = ERR_INTERNAL_FAILURE;
			break;
		case 7:
			mErrorMessage = ERR_CANCELED;
			break;
		case 8:
			mErrorMessage = ERR_AlREADY_INITIALIZED;
			break;
		case 9:
			mErrorMessage = ERR_FAIL_LOAD_DIC;
			break;
		case 10:
			mErrorMessage = ERR_FAIL_LOAD_PATTERN;
			break;
		case 11:
			mErrorMessage = ERR_FAIL_LOAD_KEYWORD;
			break;
		case 12:
			mErrorMessage = ERR_WRONG_IMAGE;
			break;
		case 13:
			mErrorMessage = ERR_FIRED_LICENSE_DATE;
			break;
		case 14:
			mErrorMessage = ERR_NO_RESULT;
			break;
		case 15:
			mErrorMessage = ERR_DB_PATH;
			break;
		case 16:
			mErrorMessage = ERR_LOAD_ASSET;
			break;
		case 17:
			mErrorMessage = ERR_NOT_CORRESPOND_MODE;
			break;
		case 18:
			mErrorMessage = ERR_NOT_LOAD_DB;
			break;
		case 19:
			mErrorMessage = ERR_NOT_SUPPORTED_VERSION;
			break;
		// Codes not listed, including 4 and negatives, map to RESULT_OK, while getErrorCode still
		// returns the raw code.
		default:
			mErrorMessage = RESULT_OK;
		}
	}

	/**
	 * Keeps the cause but leaves code 0 and message RESULT_OK, so a wrapped exception reports
	 * RESULT_OK from toString.
	 */
	public RecognizeException(Throwable t) {
		super(t);
	}

	/**
	 * Returns only the constant, e.g. code 5 gives NOT_ENOUGH_MEMORY; the cause and class name are
	 * not included.
	 */
	public String toString() {
		return mErrorMessage;
	}

	public int getErrorCode() {
		return mErrorCode;
	}
}

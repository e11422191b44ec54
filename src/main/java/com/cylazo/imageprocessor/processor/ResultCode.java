/*
 * Turns integer status codes from the native image calls into one of three shared exception
 * objects that callers can throw: 0 maps to OK, 1 to DATE_EXPIRED and any other value to
 * ERROR_FATAL.
 */
package com.cylazo.imageprocessor.processor;

/**
 * the class which is result code of ImageProcessor
 *
 */
public class ResultCode extends Exception{
	public final static ResultCode OK = new ResultCode(0,"OK");
	public final static ResultCode DATE_EXPIRED = new ResultCode(1,"Date Expired");
	public final static ResultCode ERROR_FATAL = new ResultCode(2,"Fatal Error");
	private int errorCode = 0;
	private String errorDescription = null;
	
	public ResultCode(int errorCode, String errorDescription) {
		this.errorCode = errorCode;
		this.errorDescription = errorDescription;
	}
	
	public String toString(){
		return String.format("Error : %d (%s)", errorCode, errorDescription);
	}
	
	/**
	 * Example: convertResult(7) falls to the default case and returns ERROR_FATAL, whose toString
	 * gives "Error : 2 (Fatal Error)".
	 */
	public static ResultCode convertResult(int resultCode){		
		ResultCode errorCode;		
		switch(resultCode){
			case 0:
				errorCode = ResultCode.OK;
				break;
			case 1:
				errorCode = ResultCode.DATE_EXPIRED;
				break;
			default:
				errorCode = ResultCode.ERROR_FATAL;
		}
		
		return errorCode;
	}
}

/*
 * Unchecked exception for download failures, with an optional message.
 */
package net.daum.android.dictionary.exception;

public class DownloadException extends RuntimeException {
	
	public DownloadException(){}
	public DownloadException(String detailMessage){
		super(detailMessage);
	}
}

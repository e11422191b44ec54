/*
 * Unchecked exception for camera failures; only the default constructor exists.
 */
package net.daum.android.dictionary.exception;

public class OcrCameraException extends RuntimeException {
	
}

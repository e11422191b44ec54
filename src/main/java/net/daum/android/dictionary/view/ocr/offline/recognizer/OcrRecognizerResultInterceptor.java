/*
 * Rewrites a recognized word before the recognizer hands it to its processor.
 */
package net.daum.android.dictionary.view.ocr.offline.recognizer;

public interface OcrRecognizerResultInterceptor {
	String process(String text);
}

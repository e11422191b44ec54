/*
 * Turns a word starting with a double i, in any case, into one starting with lowercase "li" and
 * keeps the rest; null becomes an empty string.
 */
package net.daum.android.dictionary.view.ocr.offline.recognizer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OcrRecognizerResultRefineInterceptor implements
		OcrRecognizerResultInterceptor {
	public static final String LI = "li";
	public static final Pattern refinedPattern = Pattern.compile("^(ii)(.*)$", Pattern.CASE_INSENSITIVE);

	@Override
	public String process(String text) {
		StringBuilder sb = new StringBuilder(text == null ? 0 : text.length());
		if (text != null) {
			// Matching ignores case, so "II" and "Ii" also qualify.
			Matcher m = refinedPattern.matcher(text);
			if (m.find()) {
				// replaceFirst swaps the whole anchored match for "li", so the tail is added back
				// from group 2. For example, "iight" becomes "li" + "ght".
				sb.append(m.replaceFirst(LI));
				sb.append(m.group(2));
			} else {
				sb.append(text);
			}
		}

		return sb.toString();
	}
}

package net.daum.mf.login.impl;

import android.util.Log;

import java.util.Locale;

/**
 * The login library's log: debug lines and errors under one tag.
 */
public final class Logging {

	private static final String TAG = "MobileLogin";

	private Logging() {
	}

	public static void debug(String message) {
		debug(TAG, message);
	}

	public static void debug(String tag, String message) {
		Log.d(tag == null ? TAG : tag, String.valueOf(message));
	}

	public static void debug(String tag, String message, Throwable e) {
		Log.d(tag == null ? TAG : tag, String.valueOf(message), e);
	}

	public static void error(String message, Throwable e) {
		error(TAG, message, e);
	}

	public static void error(String tag, String message, Throwable e) {
		Log.e(tag == null ? TAG : tag, String.valueOf(message), e);
	}

	/** A duration or time in milliseconds as h:mm:ss.SSS. */
	public static String formatMSec(long ms) {
		return String.format(Locale.US, "%d:%02d:%02d.%03d", ms / 3600000, ms / 60000 % 60, ms / 1000 % 60, ms % 1000);
	}
}

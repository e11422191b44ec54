/*
 * Wraps Android Log with one shared tag and a switch that silences all output, and times work
 * through a shared map from numbered keys to start times. setWorkStart issues a key and
 * printWorkDuration consumes it, logging elapsed milliseconds at debug level.
 */
package com.cylazo.ocr.ocrengine.utils;

import android.os.SystemClock;
import android.util.Log;

import java.util.TreeMap;

public class Logger {
	private static String TAG = "";

	private static boolean DISPLAY_LOG = true;

	private static int TIME_IDX = 0;

	private static TreeMap<Integer, Long> TIME_MAP = new TreeMap<Integer, Long>();

	public static void setTag(String tag) {
		TAG = new String(tag);
	}

	public static void setDisplayLog(boolean displayLog) {
		DISPLAY_LOG = displayLog;
	}

	public static void i(String infoMsg) {
		if (DISPLAY_LOG) {
			Log.i(TAG, infoMsg);
		}
	}

	public static void e(String errorMsg) {
		if (DISPLAY_LOG) {
			Log.e(TAG, errorMsg);
		}
	}

	public static void v(String verboseMsg) {
		if (DISPLAY_LOG) {
			Log.v(TAG, verboseMsg);
		}
	}

	public static void d(String debugMsg) {
		if (DISPLAY_LOG) {
			Log.d(TAG, debugMsg);
		}
	}

	public static void w(String warningMsg) {
		if (DISPLAY_LOG) {
			Log.w(TAG, warningMsg);
		}
	}

	public static int setWorkStart() {
		if (DISPLAY_LOG) {
			synchronized (TIME_MAP) {
				TIME_MAP.put(++TIME_IDX, SystemClock.elapsedRealtime());
				return TIME_IDX;
			}
		}
		// With logging off, no start time is stored and the last issued index is returned
		// unchanged.
		return TIME_IDX;
	}

	public static long printWorkDuration(Integer key, String prefix) {
		long duration = 0;
		if (DISPLAY_LOG) {
			long startTime;
			synchronized (TIME_MAP) {
				// Each key is removed when used, so it must come from setWorkStart while logging
				// was on and be passed only once.
				startTime = TIME_MAP.remove(key);
			}
			duration = SystemClock.elapsedRealtime() - startTime;
			d(prefix + duration);
		}
		return duration;
	}
}

/*
 * Scales pixel sizes drawn for one fixed density bucket to pixels for the current screen, using
 * display metrics that init caches once. init must run before any from* call; until then scale is
 * zero and the shared conversion throws.
 */
package net.daum.mf.common.graphics;

import android.content.Context;

public final class DipUtils {
	
	public static final float LOW_DENSITY = 0.75f; // (120 / 160)
	public static final float MEDIUM_DENSITY = 1.0f; // (160 / 160)
	public static final float HIGH_DENSITY = 1.5f;// (240 / 160)
	public static final float XHIGH_DENSITY = 2.0f;// (320 / 160)

	public static float scale = 0;
	public static int density = 0;
	
	private static boolean initialized;
	
	public static void init(Context context) {
		// Only the first call reads the metrics. Later calls are ignored, even when they pass a
		// different context.
		if (!initialized) {
			scale = context.getResources().getDisplayMetrics().density;
			density = context.getResources().getDisplayMetrics().densityDpi;
			initialized = true;
		}
	}
	
	private static double _convertDpiToPixel(double dpi) throws RuntimeException {
		if (scale == 0)
			throw new RuntimeException("DipUtils.init(Context) must be called at least 1");
		return dpi * scale;
	}

	public static int fromMediumDensityPixel(int px) throws RuntimeException {
		return (int) (_convertDpiToPixel((float) px / MEDIUM_DENSITY) + 0.5);
	}
	
	public static int fromHighDensityPixel(int px) throws RuntimeException {
		// Divides by the bucket factor to get dp, multiplies by scale, then adds 0.5 so the int
		// cast rounds non-negative results to the nearest whole pixel. With scale 2.0, an input of
		// 30 gives 30 / 1.5 * 2.0 + 0.5 = 40.5, which becomes 40.
		return (int) (_convertDpiToPixel((float) px / HIGH_DENSITY) + 0.5);
	}
	
	public static int fromLowDensityPixel(int px) throws RuntimeException {
		return (int) (_convertDpiToPixel((float) px / LOW_DENSITY) + 0.5);
	}

	public static int fromXHighDensityPixel(int px) throws RuntimeException {
		return (int) (_convertDpiToPixel((float) px / XHIGH_DENSITY) + 0.5);
	}
}

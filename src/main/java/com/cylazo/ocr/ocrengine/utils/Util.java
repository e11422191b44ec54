/*
 * Builds single-bit int masks from a bit position.
 */
package com.cylazo.ocr.ocrengine.utils;

/**
 * Utility class
 */
public class Util {
	public static int bitFlag(int shift){
		// Java uses only the shift's low five bits: 3 gives 8, 31 gives a negative value, 32 gives
		// 1.
		return (1<<shift);
	}
}

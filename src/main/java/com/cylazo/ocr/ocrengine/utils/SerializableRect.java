package com.cylazo.ocr.ocrengine.utils;

import java.io.Serializable;

/**
 * A rectangle (left, top, right, bottom) that can be serialized with the recognition results,
 * which android.graphics.Rect cannot.
 */
public class SerializableRect implements Serializable {
	private static final long serialVersionUID = 1L;

	public int left;
	public int top;
	public int right;
	public int bottom;

	public SerializableRect() {
	}

	public SerializableRect(int left, int top, int right, int bottom) {
		set(left, top, right, bottom);
	}

	public void set(int left, int top, int right, int bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	public void setEmpty() {
		left = top = right = bottom = 0;
	}
}

package net.daum.android.dictionary.util;

/**
 * A width and height in pixels; -1 stands for a size that could not be read.
 */
public class D7Size {
	private int width;
	private int height;

	public D7Size(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}

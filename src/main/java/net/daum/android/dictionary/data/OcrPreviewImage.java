/*
 * Pairs raw preview bytes with a copied size Point; the byte array itself is kept as given.
 */
package net.daum.android.dictionary.data;

import android.graphics.Point;

public class OcrPreviewImage {
	public byte[] data;
	public Point previewSize;
	
	public OcrPreviewImage(byte[] data, Point previewSize) {
		this.data = data;
		this.previewSize = new Point(previewSize.x, previewSize.y);
	}
}

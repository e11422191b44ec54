package net.daum.android.dictionary.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;

import java.io.ByteArrayInputStream;

/**
 * Bitmap helpers for the photo OCR screen: reading an image's size without decoding it, choosing
 * a sample size, decoding and rotating.
 */
public class D7Bitmap {

	/**
	 * The size of the encoded image, read from its header only; -1 x -1 when it can't be read.
	 */
	public static D7Size getBitmapSize(byte[] data) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inJustDecodeBounds = true;
		BitmapFactory.decodeByteArray(data, 0, data.length, opt);
		return new D7Size(opt.outWidth, opt.outHeight);
	}

	/**
	 * The size scaled to fit within maxWidth x maxHeight (either way round), keeping the aspect
	 * ratio; a size that already fits is returned as it is.
	 */
	public static D7Size getBitmapSizeForBest(D7Size size, int maxWidth, int maxHeight) {
		int longSide = Math.max(maxWidth, maxHeight), shortSide = Math.min(maxWidth, maxHeight);
		int boundWidth = size.getWidth() >= size.getHeight() ? longSide : shortSide;
		int boundHeight = size.getWidth() >= size.getHeight() ? shortSide : longSide;
		float scale = Math.min(1f, Math.min((float) boundWidth / size.getWidth(), (float) boundHeight / size.getHeight()));
		return new D7Size(Math.round(size.getWidth() * scale), Math.round(size.getHeight() * scale));
	}

	/**
	 * The largest power of two whose square doesn't take the source's pixel count below the
	 * target's: BitmapFactory's inSampleSize for that reduction.
	 */
	public static int getBitmapSampleSize(int sourcePixels, int targetPixels) {
		int sampleSize = 1;
		while (targetPixels > 0 && (long) sourcePixels / ((long) sampleSize * sampleSize * 4) >= targetPixels) {
			sampleSize *= 2;
		}
		return sampleSize;
	}

	public static Bitmap createBitmapFromBytes(byte[] data, Rect outPadding, BitmapFactory.Options opt) {
		try {
			return BitmapFactory.decodeStream(new ByteArrayInputStream(data), outPadding, opt);
		} catch (OutOfMemoryError e) {
			DaumLog.e("createBitmapFromBytes, OutOfMemoryError : " + e.getMessage());
			return null;
		}
	}

	/**
	 * The bitmap turned clockwise by the given degrees; the same bitmap when there is nothing to
	 * turn or no memory to turn it.
	 */
	public static Bitmap getRotatedBitmap(Bitmap bitmap, int degrees) {
		if (degrees % 360 == 0 || bitmap == null) {
			return bitmap;
		}
		Matrix m = new Matrix();
		m.setRotate(degrees, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
		try {
			return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
		} catch (OutOfMemoryError e) {
			DaumLog.e("getRotatedBitmap, OutOfMemoryError : " + e.getMessage());
			return bitmap;
		}
	}
}

package com.cylazo.mobireader.util;

import android.graphics.Bitmap;
import android.graphics.Point;

/**
 * 
 * 이미지를 스케일링 하기 위한 Interface
 *
 */
public interface ImageScaler {
	/**
	 * Implementations scale source toward the bounds given in size.
	 */
	public Bitmap scaleImage( Bitmap source, Point size );
}

package com.cylazo.mobireader.util;

import android.graphics.Bitmap;
import android.graphics.Point;

/**
 * 
 * Image의 Ratio와 상관없이 X,Y 축을 주어진 크기로 Scaling하는 방법을 제공
 *
 */
public class AbsoluteXYImageScaler implements ImageScaler {
	@Override
	public Bitmap scaleImage( Bitmap bm, Point size ) {
		return Bitmap.createScaledBitmap(bm, size.x, size.y, true);
	}

}

/*
 * Shrinks a bitmap to fit within a target size while keeping its aspect ratio.
 */
package com.cylazo.mobireader.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;

/**
 * 
 * Image의 Ratio를 유지하면서 X,Y 축 중 한쪽을 기준으로 Scaling하는 방법을 제공
 *
 */
public class XYFitImageScaler implements ImageScaler {
	/**
	 * Returns null when the bitmap already fits both limits. Otherwise the factor comes from the
	 * width when the bitmap is wider than tall, and from the height otherwise: 2000 by 1000 into
	 * 800 by 800 scales by 0.4 to 800 by 400.
	 */
	@Override
	public Bitmap scaleImage( Bitmap bm, Point size ) {
		Bitmap resizedBitmap = null;
		float ratio = ((float)bm.getWidth()) / ((float)bm.getHeight());
		
		if( bm.getWidth() > size.x || bm.getHeight() > size.y ){
			float sizingRatio;
			if( ratio > 1.f ){
				sizingRatio = ((float)size.x) / ((float)bm.getWidth());
			}else{
				sizingRatio = ((float)size.y) / ((float)bm.getHeight());
			}
	
			Matrix m = new Matrix();
			m.setScale(sizingRatio, sizingRatio);
			
			resizedBitmap = Bitmap.createBitmap(bm, 0, 0,
					bm.getWidth(), bm.getHeight(), m, true );
		}
		return resizedBitmap;
	}

}

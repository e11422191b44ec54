package com.cylazo.mobireader.util;

/**
 * 
 * 이미지를 스케일링 하기 위한 Factory
 *
 */
public class ImageScalerFactory {
	/**
	 * Scale이 필요한 Image의 특성을 따라.. 
	 * 특성에 따른 ImageScaler를 생성
	 */
	public static final int ABSOLUTE_XY = 0;
	public static final int FIT_XY = 1;
	
    /**
     * 이미지를 스케일링 하기 위한 Factory
     * @param image_type  이미지 타입을 나타내는 상수값
     * @return
     *         이미지 타입에 따른 스케일러
     */
	static public ImageScaler getScaler( int image_type ){
		// Any image_type other than the two constants returns null.
		ImageScaler scaler = null;
		switch( image_type ){
		case ABSOLUTE_XY:
			scaler = new AbsoluteXYImageScaler();
			break;
		case FIT_XY:
			scaler = new XYFitImageScaler();
			break;
		}
		return scaler;
	}
	
}

package com.cylazo.mobireader.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

/**
 * 
 * Bitmap 생성 시 발생할 수 있는 OutOfMemory 예외를 처리하기 위한 유틸리티 클래스
 * 지정된 회수만큼 raw bitmap을 반환을 시도하고 
 * 실패할 경우 OutOfMemoryError 예외를 발생
 *
 */
public class SafetyBitmapFactory {
	static private final int RETRY_COUNT = 3;
	private static final String className = "SafetyBitmapFactory";
	/**
	 * On success retryCount is set to -1 to leave the loop, so reaching 0 means all three attempts
	 * failed. A null decode result counts as success and is returned as is.
	 */
	static public Bitmap decodeFile( String pathName ){
		Bitmap ret_value = null;
		int retryCount = RETRY_COUNT;
		while( retryCount > 0 ){
			try{
				ret_value = BitmapFactory.decodeFile(pathName);
				retryCount = -1;
			}catch(OutOfMemoryError e){
				Log.e(className, "OutOfMemoryError");
				--retryCount;
			}
		}
		if( retryCount == 0 )
			throw new OutOfMemoryError();
		return ret_value;
	}
}

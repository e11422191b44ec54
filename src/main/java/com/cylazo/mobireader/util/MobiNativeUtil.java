/*
 * Loads the native library when the class is first used and offers its image routines as static
 * native methods, from edge detection to conversion of pixel formats to grayscale. The result of
 * the load is kept in mLastErr and read through getLastErr. After a failed load, calling any
 * native method throws UnsatisfiedLinkError.
 */
package com.cylazo.mobireader.util;

public class MobiNativeUtil {
	public static final String TAG="MobiNativeUtil";
	public static final int JNI_ERR_NONE  = 1; 
	public static final int JNI_ERR_LOAD_FAIL = 2;
	public static final int IMAGE_OK = 1;
	public static final int IMAGE_TOO_DARK = 2;
	public static final int IMAGE_TOO_BRIGHT = 3;
	public static final int IMAGE_CHECK_ERR = 4;
	
	
	static {
		try{
			System.loadLibrary("MobiNativeUtilP");
			setLastErr(JNI_ERR_NONE);
		}catch( UnsatisfiedLinkError err ){
			setLastErr(JNI_ERR_LOAD_FAIL);
		}
	}
	
	public static int getLastErr(){
		return mLastErr;
	}
	
	// set by the static initializer above
	private static int mLastErr;
	/**
	 * mLastErr has no initializer of its own. Static initializers run in textual order, so giving
	 * it one would overwrite the value the static block stored.
	 */
	private static void setLastErr( int aLastErr ){
		mLastErr = aLastErr;
	}
	
	/**
	 * Being static synchronized, concurrent calls run one at a time on the class lock.
	 */
	public static synchronized native byte mobiEdgeDetection( byte[] aImageBuffer , int aImageWidth, int aImageHeight , int aLeft, int aTop,
                                                      int aRight , int aBottom, int aLineWidth , int aLineHeight,
                                                       int aMaxBrightness, int aLevel ); 
	public static native void mobiYUV422SPtoGRAY(byte[] srcImgBuf, int srcImgBufLen, byte[] dstImgBuf, int dstImgBufLen,
			 int ImageWidth,int ImageHeight, int rowStride, int left, int top);
	public static native void mobiYUV422SPtoRGB565(byte[] srcImgBuf, int srcImgBufLen, byte[] dstImgBuf, int dstImgBufLen,
			 int ImageWidth,int ImageHeight, int rowStride, int left, int top);
	public static native void mobiYUYVtoGRAY(byte[] srcImgBuf, int srcImgBufLen, byte[] dstImgBuf, int dstImgBufLen);
	public static native void mobiRGB565toGRAY(byte[] srcImgBuf, int srcImgBufLen, byte[] dstImgBuf, int dstImgBufLen);
	public static native void mobiRGB8888toGRAY(byte[] srcImgBuf, int srcImgBufLen, byte[] dstImgBuf, int dstImgBufLen);
	public static native int  mobiContrastStrech(byte[] srcImgBuf, int srcImgBufLen, int ImageValueTh);
	public static native boolean  checkBlurredFields( byte[] srcImgBuf, int srcImgBufLen, int Width, int Height, int left, int top );
	
	
	/**
	 * Distinct single bits 1, 2, 4 and 8, so flags can be combined with | and tested with &.
	 */
	public static final byte  EDGE_LEFT = (0x1 << 0);
	public static final byte  EDGE_TOP = (0x1 << 1);
	public static final byte  EDGE_RIGHT = (0x1 << 2);
	public static final byte  EDGE_BOTTOM = (0x1 << 3);
}

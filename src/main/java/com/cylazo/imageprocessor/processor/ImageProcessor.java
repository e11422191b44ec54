package com.cylazo.imageprocessor.processor;

public class ImageProcessor {
    /**
     * Loading the native library here means it loads once, when getInstance creates the first
     * instance.
     */
    private ImageProcessor(){
    	System.loadLibrary("DioImageProcessor");
    }

	private static ImageProcessor mImageProcessor = null;
	
	/**
	 * Synchronized so that concurrent first calls create one instance and load the library only
	 * once.
	 */
	public static synchronized ImageProcessor getInstance() {
		if(mImageProcessor == null){
			mImageProcessor = new ImageProcessor();
		}
		
		return mImageProcessor;
	}	
	
	/**
	 * the function to verify the degree of blur. 
	 * @param rawImageData the raw image
	 * @param imageWidth the width of image
	 * @param imageHeight the height of image
	 * @param threshold the threshold of blur
	 * @return true on blured, false on otherwise
	 * @throws ResultCode code
	 */
	public boolean isBlured(byte[] rawImageData, int imageWidth, int imageHeight, double threshold)throws ResultCode{		
		// This one-element array is an out parameter: the native call writes the measured blur
		// value into index 0.
		double blurSize[] = new double[1];
		int resultCode = DioBlurDetection(rawImageData, imageWidth, imageHeight, blurSize);
		if(resultCode != 0){	throw ResultCode.convertResult(resultCode);}
		
		// A blur value equal to or above the threshold counts as blurred.
		return blurSize[0] < threshold ? false:true ;
	}
	
	/**
	 * The function to convert RGB8888 byte array to GRAY byte array
	 * @param rgb8888ImageData the raw image
	 * @param size size of image
	 * @return the array of gray image which is converted by rgb format byte array 
	 * @throws ResultCode code
	 */
	public byte[] RGB8888ToGray(byte[] rgb8888ImageData, int size) throws ResultCode{
		// Four RGB8888 bytes become one gray byte, so a size of 400 gives a 100-byte result; the
		// shift drops any remainder below 4.
		byte[] grayDataArray = new byte[size >> 2];
		int resultCode = DioRGB8888toGRAY(rgb8888ImageData, size, grayDataArray, grayDataArray.length);
		if(resultCode != 0){		throw ResultCode.convertResult(resultCode);	}
		
		return grayDataArray;
	}
 	
	/**
	 * The native method to convert RGB8888 byte array to GRAY byte array.
	 * @param data data to convert
	 * @param sourceSize the size of source image
	 * @param dest the array to receive converted data
	 * @param destSize the size of destination image
	 * @return the result of method
	 */
	public native static int DioRGB8888toGRAY(byte[] data, int sourceSize, byte[] dest, int destSize);
	public native static int DioBlurDetection(byte[] rawImageData, int imageWidth, int imageHeight, double[] resultBlurSize );	

}

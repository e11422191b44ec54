/*
 * Grayscale image held as a width, a height and a byte buffer with one byte per pixel, as MobiUtil
 * fills it.
 */
package com.cylazo.mobireader.util;

public class GrayRawImage {
	
	public GrayRawImage(){
		mWidth = 0;
		mHeight = 0;
		mRawData = null;
	}
	
	public GrayRawImage( int width, int height, byte[] raw_data ){
		mWidth = width;
		mHeight = height;
		mRawData = raw_data;
	}
	
	public void setImageSize( int width, int height ){
		mWidth = width;
		mHeight = height;
	}
	
	public void setImageData( byte[] raw_data ){
		mRawData = raw_data;
	}
	
	public int getWidth(){
		return mWidth;
	}
	
	public int getHeight(){
		return mHeight;
	}
	
	public byte[] getImageData(){
		return mRawData;
	}
	
	/**
	 * Needs positive sizes and at least width times height bytes; 640 by 480 needs 307200. The
	 * setters check nothing.
	 */
	public boolean isValid(){
		return ( mWidth > 0 && mHeight > 0 && mRawData != null && mRawData.length >= mWidth * mHeight ); 
	}
	
	private int mWidth;
	private int mHeight;
	private byte[] mRawData;
}

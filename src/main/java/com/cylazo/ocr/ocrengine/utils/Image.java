package com.cylazo.ocr.ocrengine.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 *  class to store bitmap image.
 *  You can convert the image type to byte[] by getImageData<br>
 */
public class Image {
	public static final int YCBCR		= 0;
	public static final int ARGB8888	= 1;
	public static final int RGB565		= 2;
	public static final int GRAY		= 3;

	public enum BitsPerPixelType
	{
		BPP_8,	// for 1 byte per pixel
		BPP_24,	// for 3bytes per pixel
	}
	
	private Bitmap				mImage = null;
	private byte[]				mImageData = null;
	private int					mImageType = ARGB8888;
	private int					mBitsPerPixel = 8;
	private int 				mResolution = 0;
	/** image width and height */
	private int					mImageWidth, mImageHeight;
	/** image byte width in case of grayscale image */
	private int					mImageByteWidth;
	/**
	 *  Constructor
	 *  
	 */
	public Image() {
		mImage = null;
		mImageWidth = -1;
		mImageHeight = -1;
	} /* Image */

	public Image(Bitmap image, BitsPerPixelType bitsPerPixel, int resolution) {
		if (image == null)
			Logger.e("ERROR! input image is NULL!");
		else {
			mImage = image;
			mImageWidth = image.getWidth();
			mImageHeight = image.getHeight();
			
			if (bitsPerPixel == BitsPerPixelType.BPP_8) {
				mBitsPerPixel = 8;
				mImageType = GRAY;
			} else {
				mBitsPerPixel = 24;
				mImageType = ARGB8888;
			}
			
			mResolution = resolution;
			// This is bytes per row, so a 640-pixel-wide image gives 640 at 8 bits per pixel and
			// 1920 at 24.
			mImageByteWidth = mImageWidth * (mBitsPerPixel / 8);
		}
	} /* Image */
	
	public Image(byte[] image, int width, int height, int resolution) {
		if (image == null)
			Logger.e("ERROR! input image is NULL!");
		else {
			mImageData = image;
			mImageWidth = width;
			mImageHeight = height;
			mBitsPerPixel = 8;
			mResolution = resolution;
			mImageType = YCBCR;
			mImageByteWidth = mImageWidth * (mBitsPerPixel / 8);
		}
	} /* Image */
	
	int getImageType() {
		return mImageType;
	}
	
	/**
	 *  return image data, an Bitmap object is converted to byte[] automatically when it is called for the first time. <br>
	 *  if there is no byte[] data yet, the Bitmap image is compressed to JPEG.
	 *  @return byte array of the image.
	 */
	public byte[] getImageData() {
		// The first call JPEG-encodes the bitmap at quality 100 and caches the result. Later calls
		// return the cached bytes even if the bitmap has since changed or been recycled, and those
		// bytes are encoded JPEG, not raw pixels.
		if (mImageData == null) {
			if ((mImage != null)) {
				ByteArrayOutputStream	bais = new ByteArrayOutputStream();
				mImage.compress(Bitmap.CompressFormat.JPEG, 100, bais);
				mImageData = bais.toByteArray();
				try {
					bais.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		return mImageData;
	} /* getImageData */
	
	public void setByteArrayImage(byte[] image, int width, int height, int resolution, int bpp, int byteWidth) {
		// Invalid input returns before anything changes, leaving the previous image in place.
		if (image == null || width < 1 || height < 1)
			return;
		
		if (mImage != null) {
			if (!mImage.isRecycled()) {
				mImage.recycle();
				mImage = null;
			}
		}

		// There is one pixel per input byte, and createBitmap needs at least width*height entries,
		// e.g. 307200 bytes for a 640x480 image.
		int[] resImage = new int[image.length];
		for (int i = 0; i < image.length; i++) {
			// Java bytes are signed, so masking with 0xFF turns byte 0xC8 into 200 instead of -56,
			// giving an opaque gray of (200,200,200).
			int pixelValue = image[i]&0xFF;
			resImage[i] = Color.argb(0xFF, pixelValue, pixelValue, pixelValue);
		}

		mImage =  Bitmap.createBitmap(resImage, width, height, Bitmap.Config.ARGB_8888);
		mImageWidth = width;
		mImageHeight = height;
		mImageType = GRAY;
		mImageByteWidth = byteWidth;
		// This keeps a reference to the caller's array, so later changes to that array show
		// through getImageData.
		mImageData = image;
		mResolution = resolution;
		mBitsPerPixel = bpp;
		if (mImage == null)
			Logger.e("image is null!!");
	} /* setByteArrayImage */

	
	public Bitmap getImage() {
		return mImage;
	}
	
	public int getImageWidth() {
		return mImageWidth;
	}
	
	public int getImageHeight() {
		return mImageHeight;
	}
	
	public int getImageByteWidth() {
		return mImageByteWidth;
	}
	
	public int getBitsPerPixel() {
		return mBitsPerPixel;
	}
	
	void setResolution(int resolution) {
		mResolution = resolution;
	}
	
	/**
	 *  get resolution. <br>
	 *  if it is zero, android devices or OCR Engine may ignore this value.
	 *  @return image resolution
	 */
	public int getResolution() {
		return mResolution;
	} /* getResolution */

	/**
	 *  if bitmap image is not null and it's not rocycled <br>
	 *  
	 *  @return true is this image is valid.
	 */
	public boolean isValid() {
		// The -1 sizes from the default constructor and the 0 sizes left by a null input or by
		// clear all make the image invalid here.
		if (mImageWidth <= 0 || mImageHeight <= 0)
			return false;
		
		if (mImageType == YCBCR)
			return mImageData != null ? true : false;
		else if (mImageType >= ARGB8888) {
			return mImage != null && !mImage.isRecycled() ? true : false;
		} else {
			return true;
		}
	} /* isValid */
	
	/**
	 *  recycle the bitmap image.
	 */
	public void clear() {
		if (mImage != null) {
			if (!mImage.isRecycled()) {
				mImage.recycle();
			}
		}
		// mImageType is not reset here, and the zero sizes alone make isValid return false
		// afterwards.
		mImage = null;
		mImageWidth = 0;
		mImageHeight = 0;
		mBitsPerPixel = 8;
		mResolution = 0;
		mImageByteWidth = 0;
		mImageData = null;
	} /* clear */

	public void saveImage(String savePath) {
		FileOutputStream out = null;
		try {
			File fStream = new File(savePath);
			out = new FileOutputStream(fStream);
			
			// The image is saved at JPEG quality 90, lower than the 100 used by getImageData.
			mImage.compress(Bitmap.CompressFormat.JPEG, 90, out);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (out != null)
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
	}
	
	public void saveYUVImage(String savePath) {
		FileOutputStream out = null;
		
		try {
			File fStream = new File(savePath);

			// converts the Y-channel bytes to gray pixels
			int[] resImage = new int[mImageData.length];
			for (int i = 0; i < mImageData.length; i++) {
				int pixelValue = mImageData[i]&0xFF;
				resImage[i] = Color.argb(0xFF, pixelValue, pixelValue, pixelValue);
			}

			Bitmap imageTest = Bitmap.createBitmap(resImage, mImageWidth, mImageHeight, Bitmap.Config.RGB_565);

			fStream.createNewFile();
			out = new FileOutputStream(fStream);

			imageTest.compress(Bitmap.CompressFormat.JPEG, 90, out);
			imageTest.recycle();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (out != null)
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
	}

	public static void saveCropedYUVImage(String savePath, byte[] nImage, int width, int height) {
		FileOutputStream out = null;
		
		try {
			File fStream = new File(savePath);

			// converts the Y-channel bytes to gray pixels
			int length = width * height;
			// Only the first width*height bytes are read, so nImage may be longer than that but
			// not shorter.
			int[] resImage = new int[length];
			for (int i = 0; i < length; i++) {
				int pixelValue = nImage[i]&0xFF;
				resImage[i] = Color.argb(0xFF, pixelValue, pixelValue, pixelValue);
			}

			Bitmap imageTest = Bitmap.createBitmap(resImage, width, height, Bitmap.Config.RGB_565);

			fStream.createNewFile();
			out = new FileOutputStream(fStream);

			imageTest.compress(Bitmap.CompressFormat.JPEG, 90, out);
			imageTest.recycle();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (out != null)
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
	}
}

/*
 * Reads files into byte arrays and turns bitmaps into GrayRawImage buffers through the native
 * converters. Both converters size a buffer for the bitmap's pixel format and copy its pixels into
 * it. They then run the 8888 or the 565 gray conversion, and yield null when memory runs out.
 */
package com.cylazo.mobireader.util;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class MobiUtil {
	/**
	 * 파일 내용을 Buffer로 읽어들이는 유틸리티
	 * 
	 * @param aFilename
	 *          파일의 이름
	 * @return 해당 파일의 데이터
	 */
	public static byte[] readBytedata(String aFilename) {
		// The buffer is sized from the file length, so an empty file gives an empty array. An
		// IOException, a missing file included, is logged, and the result is null when the failure
		// came before allocation.
		FileInputStream imgfile;
		File file;
		byte[] imgbuf = null;

		try {
			file = new File(aFilename);
			imgfile = new FileInputStream(file);

			int bytesize = (int) file.length();
			imgbuf = new byte[bytesize];

			if (imgfile.read(imgbuf) == -1) {
				Log.e("DIOOCREngine", "failed to read image");
			}
			imgfile.close();
		} catch (IOException e) {
			Log.e("DIOOCREngine", "IOException in ReadBytedata");
		}

		return imgbuf;
	}

	public static GrayRawImage BitmapToGrayRaw( Bitmap bitmapPicture ){
		GrayRawImage ret_value = new GrayRawImage();
		if( bitmapPicture == null )
			return null;
		int byte_per_pixel;
		ByteBuffer bitmap_buffer;
		try{
			ret_value.setImageSize(bitmapPicture.getWidth(), bitmapPicture.getHeight());
			// byte_per_pixel is a shift count. An ARGB 8888 bitmap of width 100 has 400 row bytes,
			// giving 400/100/2 = 2 and a buffer of width*height << 2. An RGB 565 bitmap gives 1,
			// so two bytes per pixel.
			byte_per_pixel = bitmapPicture.getRowBytes() / bitmapPicture.getWidth() / 2;
			bitmap_buffer = ByteBuffer.allocate( ret_value.getWidth() * ret_value.getHeight() << byte_per_pixel );
			// The gray buffer holds one byte per pixel, as GrayRawImage.isValid expects.
			ret_value.setImageData( new byte[ret_value.getWidth() * ret_value.getHeight()] );
			bitmapPicture.copyPixelsToBuffer(bitmap_buffer);
		}catch(OutOfMemoryError e){
			e.printStackTrace();
			return null;
		}
		switch( byte_per_pixel ){
		case 2:
			MobiNativeUtil.mobiRGB8888toGRAY(bitmap_buffer.array(), bitmap_buffer.array().length,
					ret_value.getImageData(), ret_value.getImageData().length );
			break;
		default:
			MobiNativeUtil.mobiRGB565toGRAY(bitmap_buffer.array(), bitmap_buffer.array().length,
					ret_value.getImageData(), ret_value.getImageData().length );
			break;
		}
		return ret_value;
	}
	
	public static GrayRawImage JpegFileToGrayRaw( String aOriginalImageFileName, Rect aCropRect ){
		GrayRawImage ret_value = new GrayRawImage();
		Bitmap bitmapPicture = null;
		int byte_per_pixel;
		ByteBuffer bitmap_buffer;
		try{
			// SafetyBitmapFactory retries the decode on memory errors and throws OutOfMemoryError
			// after its last try, which the catch below turns into null.
			bitmapPicture = SafetyBitmapFactory.decodeFile(aOriginalImageFileName);
			if( bitmapPicture == null )
				return null;
			// The crop rectangle must lie inside the decoded image. Because cropping comes first,
			// the gray image takes the rectangle's size.
			if( aCropRect != null )
				bitmapPicture = Bitmap.createBitmap(bitmapPicture,aCropRect.left, aCropRect.top, aCropRect.width(), aCropRect.height());
			ret_value.setImageSize(bitmapPicture.getWidth(), bitmapPicture.getHeight());
			byte_per_pixel = bitmapPicture.getRowBytes() / bitmapPicture.getWidth() / 2;
			bitmap_buffer = ByteBuffer.allocate( ret_value.getWidth() * ret_value.getHeight() << byte_per_pixel );
			ret_value.setImageData( new byte[ret_value.getWidth() * ret_value.getHeight()] );
			bitmapPicture.copyPixelsToBuffer(bitmap_buffer);
		}catch(OutOfMemoryError e){
			return null;
		}
		switch( byte_per_pixel ){
		case 2:
			MobiNativeUtil.mobiRGB8888toGRAY(bitmap_buffer.array(), bitmap_buffer.array().length,
					ret_value.getImageData(), ret_value.getImageData().length );
			break;
		default:
			MobiNativeUtil.mobiRGB565toGRAY(bitmap_buffer.array(), bitmap_buffer.array().length,
					ret_value.getImageData(), ret_value.getImageData().length );
			break;
		}
		return ret_value;
	}
}

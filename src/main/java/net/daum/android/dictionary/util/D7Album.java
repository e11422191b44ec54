package net.daum.android.dictionary.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Picking an image from the album for the photo OCR screen: the pick request (answered in the
 * activity's onActivityResult with request code 1), the picked image's EXIF rotation and the
 * image itself, decoded no larger than needed.
 */
public class D7Album {
	public static final int REQUEST_CODE_ALBUM = 1;

	public static void doTakeAlbumAction(Activity activity) {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		activity.startActivityForResult(intent, REQUEST_CODE_ALBUM);
	}

	/**
	 * The clockwise rotation in degrees that the picked image's EXIF orientation asks for; 0 when
	 * it has none.
	 */
	public static int getOrientationDegree(Activity activity, Intent data) {
		InputStream in = null;
		try {
			in = activity.getContentResolver().openInputStream(data.getData());
			switch (new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				return 90;
			case ExifInterface.ORIENTATION_ROTATE_180:
				return 180;
			case ExifInterface.ORIENTATION_ROTATE_270:
				return 270;
			default:
				return 0;
			}
		} catch (Exception e) {
			DaumLog.e("getOrientationDegree : " + e.getMessage());
			return 0;
		} finally {
			D7File.close(in);
		}
	}

	/**
	 * The picked image, sampled down by powers of two while its longer side stays above maxSize;
	 * null when it can't be read.
	 */
	public static Bitmap getBitmapFromAlbum(Activity activity, Intent data, int maxSize) {
		Uri uri = data.getData();
		InputStream in = null;
		try {
			BitmapFactory.Options opt = new BitmapFactory.Options();
			opt.inJustDecodeBounds = true;
			in = activity.getContentResolver().openInputStream(uri);
			BitmapFactory.decodeStream(in, null, opt);
			D7File.close(in);
			int longSide = Math.max(opt.outWidth, opt.outHeight);
			opt = new BitmapFactory.Options();
			opt.inSampleSize = 1;
			while (maxSize > 0 && longSide / (opt.inSampleSize * 2) >= maxSize) {
				opt.inSampleSize *= 2;
			}
			in = activity.getContentResolver().openInputStream(uri);
			return BitmapFactory.decodeStream(in, null, opt);
		} catch (IOException | RuntimeException e) {
			DaumLog.e("getBitmapFromAlbum : " + e.getMessage());
			return null;
		} finally {
			D7File.close(in);
		}
	}
}

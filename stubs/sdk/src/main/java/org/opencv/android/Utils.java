/*
 * Stand-in for OpenCV's org.opencv.android.Utils, whose conversions are native code built for
 * Android only. It copies the pixels of an ARGB_8888 Bitmap to and from an RGBA Mat (CV_8UC4)
 * with Bitmap.getPixels/setPixels and Mat.put/get; only the two overloads the app calls. It stands
 * ahead of the AAR's class on the class path (see README).
 */
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

public class Utils {

    /** Makes mat the bitmap's size, four channels in RGBA order. */
    public static void bitmapToMat(Bitmap bitmap, Mat mat) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] rgba = new byte[pixels.length * 4];
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            rgba[i * 4] = (byte) (pixel >> 16);
            rgba[i * 4 + 1] = (byte) (pixel >> 8);
            rgba[i * 4 + 2] = (byte) pixel;
            rgba[i * 4 + 3] = (byte) (pixel >>> 24);
        }
        mat.create(height, width, CvType.CV_8UC4);
        mat.put(0, 0, rgba);
    }

    /** Writes an RGBA mat of the bitmap's size into the bitmap. */
    public static void matToBitmap(Mat mat, Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        byte[] rgba = new byte[width * height * 4];
        mat.get(0, 0, rgba);
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = (rgba[i * 4 + 3] & 0xff) << 24 | (rgba[i * 4] & 0xff) << 16
                    | (rgba[i * 4 + 1] & 0xff) << 8 | (rgba[i * 4 + 2] & 0xff);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }
}

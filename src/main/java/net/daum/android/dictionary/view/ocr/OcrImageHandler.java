/*
 * Turns a camera bitmap into recognized text with the Cylazo OCR engine and rotates bitmaps before
 * recognition. recognizeImage first makes sure the five engine database files exist under external
 * storage, copying any missing ones out of the app assets. It then initializes the singleton
 * Recognizer for the language picked from transType, runs recognition, and reduces the OcrLayout
 * text to letters only. Every failure path, including exceptions, ends in a null result rather
 * than an error.
 */
package net.daum.android.dictionary.view.ocr;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Environment;

import com.cylazo.ocr.ocrengine.Recognizer;
import com.cylazo.ocr.ocrengine.option.Language;
import com.cylazo.ocr.ocrengine.option.Language.Languages;
import com.cylazo.ocr.ocrengine.option.RecognitionOption;
import com.cylazo.ocr.ocrengine.result.OcrLayout;
import com.cylazo.ocr.ocrengine.result.ResultLayout;
import com.cylazo.ocr.ocrengine.utils.Image;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import net.daum.android.dictionary.util.D7File;
import net.daum.android.dictionary.util.DaumLog;

public class OcrImageHandler {

    private static final String ASSETS_OCR_PATH = "ocr/";
    private static final String OCR_DB_PATH = Environment.getExternalStorageDirectory().getPath() + "/DaumDic/OCR/DB/";
    private static final String[] OCR_DB_FILES = new String[] { "ENWList.db", "hweng20.db", "Kelistksc.db", "ocr60j.db", "ocr62k.db" };


    /**
     * Returns null when the databases can't be prepared, when initializeEngine returns a nonzero
     * code, when the result is not an OcrLayout, when no letters remain, or when any exception is
     * thrown, because the catch swallows it.
     */
    public static String recognizeImage(Bitmap bitmap, int transType, Context context) {
        String OCRString = null;

        try {
            if (initOcrDBDirectory(context) == true) {
                int res = Recognizer.getInstance().initializeEngine(context, getLanguageByDicType(transType), OCR_DB_PATH);
                if (res == 0) {
                    RecognitionOption options = new RecognitionOption();
                    options.setFindAllText(true);
                    options.setProhibitVerticalCjkText(true);

                    // The engine keeps its result internally, so getResult must be called on the
                    // same singleton after recognizeDocument finishes.
                    Recognizer.getInstance().recognizeDocument(convertBitmapToCylazoImage(bitmap), options);

                    ResultLayout layoutResult = Recognizer.getInstance().getResult();

                    if (layoutResult != null && layoutResult instanceof OcrLayout) {
                        OcrLayout ocrLayout = (OcrLayout) layoutResult;

                        String removeSpecialString = removeSpecialChars(ocrLayout.toString());

                        if (removeSpecialString != null && removeSpecialString.trim().length() > 0) {
                            OCRString = removeSpecialString;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

        return OCRString;
    }

    /**
     * Keeps only characters for which Character.isLetter is true, dropping digits, spaces and
     * punctuation. For example, "Hi, 2 you" becomes "Hiyou", and CJK ideographs count as letters
     * and stay.
     */
    private static String removeSpecialChars(String str) {
        StringBuffer sb = new StringBuffer(str.length());
        for (char ch : str.toCharArray()) {
            if (Character.isLetter(ch)) {
                sb.append(ch);
            }
        }

        return sb.toString();
    }

    private static Image convertBitmapToCylazoImage(Bitmap bitmap) {
        // Recognizer에 Bitmap 이미지를 전달하기 위해서는 cylazo.utiles.Image를 사용해야 한다.
        return new Image(bitmap, Image.BitsPerPixelType.BPP_8, 0);
    }

    /**
     * Rotates about the bitmap's center. On success the input bitmap is recycled and must not be
     * used again, so callers must switch to the returned one. A rotation of 0, a null bitmap or an
     * OutOfMemoryError returns the input unchanged.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        if (degrees != 0 && bitmap != null) {
            Matrix m = new Matrix();
            m.setRotate(degrees, (float) bitmap.getWidth() / 2, (float) bitmap.getHeight() / 2);

            try {
                Bitmap converted = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
                bitmap.recycle();
                bitmap = converted;

            } catch (OutOfMemoryError ex) {
                // 메모리가 부족하여 회전을 시키지 못할 경우 그냥 원본을 반환

                DaumLog.e("DDOcrCameraLayout::rotate, OutOfMemoryError : " + ex.getMessage());
            }
        }

        return bitmap;
    }

    /**
     * Maps the dictionary type to one engine language: 0 is simplified Chinese, 1 Japanese, 2
     * Korean Hanja, and any other value English.
     */
    private static Languages[] getLanguageByDicType(int transType) {
        Languages[] languages;

        switch (transType) {
        case 0:
            languages = new Language.Languages[] { Languages.CHINESE_SIMPLIFIED };
            break;

        case 1:
            languages = new Language.Languages[] { Languages.JAPANESE };
            break;

        case 2:
            languages = new Language.Languages[] { Languages.KOREAN_HANJA };
            break;

        default:
            languages = new Language.Languages[] { Languages.ENGLISH };
            break;
        }

        return languages;
    }

    /**
     * Returns true when all five files already exist or were copied. Copying stops at the first
     * file that fails and returns false, so recognition is skipped. If the directory can't be
     * created, listFiles returns null, every file counts as missing, and a copy is attempted
     * anyway.
     */
    private static boolean initOcrDBDirectory(Context context) {
        boolean isDir = true;

        File dir = new File(OCR_DB_PATH);

        if (!dir.exists()) {
            dir.mkdirs();
        }

        File[] files = dir.listFiles();
        if (hasAllOcrFile(files) == false) {
            for (String ocrFileName : OCR_DB_FILES) {
                if (copyAssetFile(context, ocrFileName) == false) {
                    isDir = false;
                    break;
                }
            }
        }

        return isDir;
    }

    /**
     * Checks names only, not sizes or contents, so a file that was truncated on disk still counts
     * as present.
     */
    private static boolean hasAllOcrFile(File[] files) {
        boolean hasFile = true;

        for (String ocrFileName : OCR_DB_FILES) {
            if (hasTargetFile(ocrFileName, files) == false) {
                hasFile = false;
                break;
            }
        }

        return hasFile;
    }

    private static boolean hasTargetFile(String ocrFileName, File[] files) {
        if (files != null) {
            for (File file : files) {
                if (ocrFileName.equals(file.getName())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * A target that already exists is reported as copied without being read. This lets
     * initOcrDBDirectory loop over every name and copy only the missing ones.
     */
    private static boolean copyAssetFile(Context context, String orgAssetFileName) {
        boolean isCopied = false;
        AssetManager am = context.getAssets();

        String targetFilePath = OCR_DB_PATH + orgAssetFileName;

        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;

        File targetFile = new File(targetFilePath);
        if (targetFile.exists() == true) {
            return true;
        }

        try {
            bis = new BufferedInputStream(am.open(ASSETS_OCR_PATH + orgAssetFileName));
            bos = new BufferedOutputStream(new FileOutputStream(targetFilePath));

            byte[] buff = new byte[1024];
            int len;

            // Streams in 1024-byte chunks until read returns -1 at the end of the asset.
            while ((len = bis.read(buff, 0, buff.length)) >= 0) {
                bos.write(buff, 0, len);
            }
            bos.flush();

            isCopied = true;
        } catch (IOException e) {
            DaumLog.e("OcrRecognizer.IOException:: " + e.getMessage());
        } catch (Exception e) {
            DaumLog.e("OcrRecognizer.Exception:: " + e.getMessage());
        } finally {
            D7File.close(bis);
            D7File.close(bos);
            // Deleting a partial file on failure makes the next call retry the copy, since an
            // existing file would otherwise be taken as complete.
            if (isCopied == false) {
                targetFile.delete();
            }
        }

        return isCopied;
    }

}

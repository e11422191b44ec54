/*
 * OCR engine backed by a native library. The constructor loads the library. initializeEngine
 * copies recognition databases from the assets into the app's files directory and starts the
 * native engine with one language ID. recognize then runs document recognition on the calling
 * thread, passing this engine to the native call so the result tree is built during it. Progress
 * and Cancel are public entry points to the protected progress and cancel hooks.
 */
package com.cylazo.mobireader.engine.eur;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.os.Environment;
import android.util.Log;

import com.cylazo.mobireader.engine.recogdata.Document;
import com.cylazo.mobireader.util.GrayRawImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.TreeSet;

public class OcrEngineEur4_Integrate extends OcrEngine{
	private int[] mLanguage;
	private String mMMFDirPath;
	private String DBPath;

	public static final File stoageDir = Environment.getExternalStorageDirectory();
	public static final File mobiImagesFolder = new File(stoageDir.getAbsolutePath()+"/OcrEngine");
	public static final File mobiTmpFolder = new File(mobiImagesFolder.getAbsolutePath()+"/tmp");

	public final static int CHN = 0;
	public final static int JPN = 1;
	public final static int KH = 2;

	@Override
	public int recognize(final GrayRawImage image) {
		// The flag is reset before the run, so a cancel left from an earlier run does not stop
		// this one.
		setCancel(false);
		grayImage = image;
		// Must be a Document before the native call, since the inherited addDocument helpers cast
		// result to Document.
		result = new Document();
		int res = nativeRecognizeDocument( grayImage.getImageData(), this, grayImage.getWidth(), grayImage.getHeight());

		// The image data is released after the run, so the caller's GrayRawImage holds no data
		// afterwards and needs new data before it can be recognized again.
		grayImage.setImageData(null);
		grayImage = null;
		System.gc();

		return res;
	}

	@Override
	public int finalizeEngine() {
		return FinalizeEngine();
	}	

	public int initializeEngine(Context ctx, int lang) throws IllegalArgumentException, IOException{
		int ret = 0;

		// The language constant maps to one ID in the set, and an unknown lang leaves the set
		// empty. Example: JPN (1) gives LID_Japanese, so mLanguage becomes {0x0043}.
		TreeSet<Integer> set = new TreeSet<Integer>();
		
		// Runs before Initialize because it sets DBPath, the database directory passed to the
		// native engine.
		putJapaneseNChineseDBParameters(ctx);
		switch(lang){
			case OcrEngineEur4_Integrate.JPN:
				set.add(OcrEngineEur4_Integrate.LID_Japanese);
				break;
			case OcrEngineEur4_Integrate.CHN:
				set.add(OcrEngineEur4_Integrate.LID_ChineseTraditional);
				break;
			case OcrEngineEur4_Integrate.KH:
				set.add(OcrEngineEur4_Integrate.LID_KoreanChinese);
				break;
		}


		Object[] obj = set.toArray();
		mLanguage = new int[set.size()];
		for(int i=0; i<obj.length; ++i){
			mLanguage[i] = (Integer)obj[i];
		}
		
		// Only the database path and language list are passed; the business-card flag is false and
		// every buffer argument is null.
		ret = Initialize(false, DBPath, mLanguage, null, null, null, null);
		System.gc();

		return ret;
	}

	// Copies an asset into the app's files directory unless a file of the same length is already there
	private void CopyAssetsToFiles(Context ctx, String AssetsFilename, String TargetFilename){
        try{
            FileOutputStream fos = null;
            InputStream is = null;
            File isFile = new File(ctx.getFilesDir().getAbsoluteFile() + "/" + TargetFilename);
            if(isFile != null){
				AssetFileDescriptor asset = ctx.getAssets().openFd(AssetsFilename);
				long assetLength;
				try{
					assetLength = asset.getLength();
				} finally {
					asset.close();
				}
            	// File.length() is 0 for a missing file, so a missing target is copied. An
            	// existing target is replaced only when its size differs from the asset, not when
            	// only its content does.
            	if(assetLength == isFile.length()){
            		return;
            	}
            }
            
            try{
            is = ctx.getAssets().open(AssetsFilename);
			fos = ctx.openFileOutput(TargetFilename, Context.MODE_PRIVATE);
			// The whole asset is read into one buffer sized by available() and written in a single
			// call.
			byte[] buffer = new byte[is.available()];
       		if(is.read(buffer) != -1){
       			fos.write(buffer);
       			fos.close();
        	}else{
        		Log.e("DIOOCR", "assets file read faild");
        	}
			is.close();
        	fos.flush();
        	fos.close();
            } finally {
            	closeQuietly(is);
            	closeQuietly(fos);
            }
        }      
        catch (IOException e) {
        	Log.e("DIOOCR", "IOException in CopyAssetsToFiles");
		}
	}
	
	private static void closeQuietly(java.io.Closeable c){
		if(c == null){
			return;
		}
		try{
			c.close();
		} catch (IOException e) {
		}
	}

	private void putJapaneseNChineseDBParameters(Context ctx){    
		CopyAssetsToFiles(ctx, "ENWList.db.mpg", "ENWList.db");
        CopyAssetsToFiles(ctx, "hweng20.db.mpg", "hweng20.db");
        CopyAssetsToFiles(ctx, "ocr60j.db.mpg", "ocr60j.db");
        CopyAssetsToFiles(ctx, "ocr62k.db.mpg", "ocr62k.db");
        CopyAssetsToFiles(ctx, "HWCardreader.db.mpg", "HWCardreader.db");
        // The same directory the assets were copied into, ending with a slash.
        DBPath = ctx.getFilesDir()+"/";
	}

	public void Progress(int pos){
    	progress(pos);
    }    

	public int Cancel(){
		return cancel();
	}
	
	/**
	 * A load failure is not rethrown: the object is still built, and getLastError then reports
	 * ERR_LIB_LOAD_FAIL.
	 */
	public OcrEngineEur4_Integrate(){
		try{
			System.loadLibrary("OcrEngineEur4_Integrate");
			Log.e("DioOCR", "OcrEngineEur4_Integrate loaded");
		} catch (UnsatisfiedLinkError ule) {
			mLastErrorCode = ERR_LIB_LOAD_FAIL;
			Log.e("DioOCR", "OcrEngineEur4_Integrate load UnsatisfiedLinkError");
		} catch (SecurityException se) {
			mLastErrorCode = ERR_LIB_LOAD_FAIL;
			Log.e("DioOCR", "OcrEngineEur4_Integrate load SecurityException");
		}
	}

	/**
	 * @param lang linguistic code ID. {@link #LID_ChineseTraditional}, {@link #LID_KoreanChinese}, {@link #LID_Japanese}
	 */
    public int Initialize(boolean aBizcard, String mMMFDirPath, int[] lang, ByteBuffer FormP, ByteBuffer[] LexiMorphT, ByteBuffer[] LexiMorphD, ByteBuffer[] correctDict){
    	return nativeInitialize(aBizcard, mMMFDirPath, lang, FormP, LexiMorphT, LexiMorphD, correctDict);
    }

    public int FinalizeEngine() {
    	return nativeFinalize();
	}

	/**
	 * Empty because recognize here calls the native code directly instead of starting a thread on
	 * run.
	 */
	@Override
	public void run() {
	}

    private native int nativeInitialize(boolean aBizcard, String mMMFDirPath, int[] lang, ByteBuffer FormP, ByteBuffer[] LexiMorphT, ByteBuffer[] LexiMorphD, ByteBuffer[] correctDict);
    private native int nativeFinalize();
    private native int nativeRecognizeDocument(byte[] lpunImage, OcrEngineEur4_Integrate engine, int uDataWidth, int uDataHeight);  
    
}

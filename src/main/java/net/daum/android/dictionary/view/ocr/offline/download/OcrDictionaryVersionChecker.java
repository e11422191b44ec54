/*
 * Decides in the background whether a dictionary type's offline OCR data must be downloaded. It
 * first reports any locally stored version to the listener as progress. It then fetches the online
 * version and compares the two. The verdict reaches the listener through onPost on the UI thread.
 */
package net.daum.android.dictionary.view.ocr.offline.download;

import android.content.Context;
import android.os.AsyncTask;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.data.OcrDictionaryVersion;
import net.daum.android.dictionary.db.OcrDictionaryVersionHelper;
import net.daum.android.dictionary.db.OcrDictionaryVersionTable;
import net.daum.android.dictionary.util.AsyncTaskListener;
import net.daum.android.dictionary.util.DaumLog;

public class OcrDictionaryVersionChecker
		extends AsyncTask<Constants.DicType, OcrDictionaryVersion, OcrDictionaryVersionChecker.Result> {
	private Context context; 
	private AsyncTaskListener<OcrDictionaryVersion, Result> listener;
	
	public OcrDictionaryVersionChecker(Context context, AsyncTaskListener<OcrDictionaryVersion, Result> listener) {
		this.context = context;
		this.listener = listener;
	}
	
	/**
	 * NEED_UPDATE also covers having no local version. CONNECTION_ERROR means the online lookup
	 * returned null. ERROR stays when an exception escapes.
	 */
	public enum Result { 
		NEED_UPDATE
		, IS_LASTEST_VERSION 
		, CONNECTION_ERROR
		, ERROR
	}
	
	@Override
	protected Result doInBackground(Constants.DicType... params) {
		Result result = Result.ERROR;
		try {
			OcrDictionaryVersionTable versionTable = new OcrDictionaryVersionTable(context);
			
			// Only the first type passed to execute is checked; calling with none throws, which is
			// caught and yields ERROR.
			OcrDictionaryVersion dbVersion = versionTable.get(params[0]);
			if (dbVersion != null) {
				publishProgress(dbVersion);
			}
			
			OcrDictionaryVersionApi api = new OcrDictionaryVersionApi();
			OcrDictionaryVersion onlineVersion = api.get(params[0]);
			
			if (onlineVersion != null) {
				if (dbVersion == null) {
					result = Result.NEED_UPDATE;
				} else {
					OcrDictionaryVersionHelper helper = new OcrDictionaryVersionHelper(versionTable, onlineVersion);
					if (helper.isLatestVersion()) {
						result = Result.IS_LASTEST_VERSION;
					} else {
						result = Result.NEED_UPDATE;
					}
				}
			} else {
				result = Result.CONNECTION_ERROR;
			}
		} catch (Exception e) {
			DaumLog.e("OcrDictionaryVersionChecker.Exception :: " + e.getMessage());
		}
		
		return result;
	}
	
	@Override
	protected void onProgressUpdate(OcrDictionaryVersion... values) {
		// Only the first published version is forwarded.
		if (values != null && values.length > 0) {
			listener.onProgress(values[0]);
		}
	}
	
	@Override
	protected void onPostExecute(Result result) {
		listener.onPost(result);
	}
}

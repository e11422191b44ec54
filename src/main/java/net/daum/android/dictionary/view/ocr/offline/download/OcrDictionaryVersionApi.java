/*
 * Looks up the current offline OCR dictionary version from a JSON endpoint, then opens the data
 * URL it names to fill in the file's size and name. get builds the query string, turns the root
 * object into an OcrDictionaryVersion, and probes the file only when that conversion succeeded. It
 * returns null when no root object comes back or conversion fails.
 */
package net.daum.android.dictionary.view.ocr.offline.download;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.data.OcrDictionaryVersion;
import net.daum.android.dictionary.json.JSonDefine;
import net.daum.android.dictionary.util.DaumLog;

import org.json.simple.JSONObject;

public class OcrDictionaryVersionApi extends JSonDefine {
	public static final String JSON_REQUEST_URL = "https://api.wordbook.example/app/data_file.json"; 
	
	public OcrDictionaryVersionApi() {
	}
	
	public OcrDictionaryVersion get(Constants.DicType dicType) {
		OcrDictionaryVersion ocrDictionaryVersion = null;
		StringBuffer args = new StringBuffer();
		if (dicType != null) {
			// For a type whose value is X, the request becomes the base URL plus "?dic=X"; a null
			// type requests the bare URL.
			args.append("?").append("dic").append("=").append(dicType.getValue());
		}
		
		String requestUrl = JSON_REQUEST_URL + args.toString();
		JSONObject jsonObject = getJSonRootObject(requestUrl);
		if (jsonObject != null) {
			ocrDictionaryVersion = convertToOcrDictionaryVersion(jsonObject);
			if (ocrDictionaryVersion != null) {
				setFileInfo(ocrDictionaryVersion);
			}
		}
		
		return ocrDictionaryVersion;
	}
	
	private OcrDictionaryVersion convertToOcrDictionaryVersion(JSONObject jsonObject) {
		OcrDictionaryVersion ocrDictionaryVersion = null;
		try {
			// A missing or non-numeric version throws here, the empty catch swallows it, and the
			// method returns null.
			int version = Integer.parseInt(String.valueOf(jsonObject.get("version")));
			// A missing data_url does not fail; String.valueOf turns it into the text "null".
			String dataUrl = String.valueOf(jsonObject.get("data_url"));
			Constants.DicType dicType = Constants.DicType.find(String.valueOf(jsonObject.get("dic")));
			
			ocrDictionaryVersion = new OcrDictionaryVersion(dicType, version, dataUrl); 
		} catch(Exception e) {}
		return ocrDictionaryVersion;
	}
	
	private void setFileInfo(OcrDictionaryVersion ocrDictionaryVersion) {
		URLConnection urlConection = null;
		try {
			URL url = new URL(ocrDictionaryVersion.getDataUrl());
			urlConection = url.openConnection();
			urlConection.connect();
			// getContentLength gives -1 when the server sends no length.
			ocrDictionaryVersion.setFileLength(urlConection.getContentLength());
		
			String header = urlConection.getHeaderField("Content-Disposition");
			if (header != null && header.indexOf("=") != -1) {
				// Takes everything after the first '=' and strips quotes, so attachment;
				// filename="a.zip" yields a.zip.
				ocrDictionaryVersion.setFileName(header.substring(header.indexOf("=") + 1, header.length()).replace("\"", ""));
			}
		} catch (IOException e) {
			DaumLog.e("OcrDictionaryVersionApi : ", e);
		} finally {
			// The instanceof test also skips a null connection left when the URL could not be
			// built or opened.
			if (urlConection instanceof HttpURLConnection) {
				((HttpURLConnection) urlConection).disconnect();
			}
		}
	}
}

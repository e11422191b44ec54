/*
 * Removes one dictionary type's offline OCR data from local storage by deleting its version record
 * first and then its dictionary rows, using two tables opened on the given context.
 */
package net.daum.android.dictionary.view.ocr.offline.download;

import android.content.Context;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.db.OcrDictionaryTable;
import net.daum.android.dictionary.db.OcrDictionaryVersionTable;

public class OcrDictionaryDeleter {
	public static final void delete(Context context, Constants.DicType dicType) {
		OcrDictionaryTable dictionaryTable = new OcrDictionaryTable(context);
		OcrDictionaryVersionTable versionTable = new OcrDictionaryVersionTable(context);
		
		versionTable.delete(dicType);
		dictionaryTable.delete(dicType);
	}
}

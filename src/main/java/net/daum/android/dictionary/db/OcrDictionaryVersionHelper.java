/*
 * Compares a given dictionary version with the stored one and can save it through the version
 * table. isLatestVersion is true only when a row exists for the same type with an equal or higher
 * version. It throws when no version or type is given. saveVersion passes the given version to
 * upsert.
 */
package net.daum.android.dictionary.db;

import net.daum.android.dictionary.data.OcrDictionaryVersion;

public class OcrDictionaryVersionHelper {
	private OcrDictionaryVersionTable currentVersionTable;
	private OcrDictionaryVersion ocrDictionaryVersion;
	
	public OcrDictionaryVersionHelper(OcrDictionaryVersionTable currentVersionTable, OcrDictionaryVersion ocrDictionaryVersion) {
		this.currentVersionTable = currentVersionTable;
		this.ocrDictionaryVersion = ocrDictionaryVersion ;
		
	}
	
	public boolean isLatestVersion(){
		if(ocrDictionaryVersion == null || ocrDictionaryVersion.getDicType() == null)
			throw new IllegalArgumentException("dicType is null");
		
		OcrDictionaryVersion currentVersion = currentVersionTable.get(ocrDictionaryVersion.getDicType());
		
		return currentVersion != null && currentVersion.getVersion() >= ocrDictionaryVersion.getVersion();
	}
	
	public boolean saveVersion(){
		return currentVersionTable.upsert(ocrDictionaryVersion);
	}

}

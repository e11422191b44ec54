/*
 * Keeps one version row per dictionary type, holding the version number and the write time in
 * milliseconds, through inherited CommonTable helpers. The public get and upsert open a database,
 * use the protected overloads that take an open database, and then close it. This lets several
 * steps share one connection. upsert reads the existing row inside a transaction and then inserts
 * it, updates it or leaves it unchanged.
 */
package net.daum.android.dictionary.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Date;

import net.daum.android.dictionary.Constants.DicType;
import net.daum.android.dictionary.data.OcrDictionaryVersion;
import net.daum.android.dictionary.util.DaumLog;

public class OcrDictionaryVersionTable extends CommonTable {
	public static final String TABLE_NAME = "ocr_dictionary_version";
	public static final int TABLE_VERSION = 1;
	public static final String FIELD_NAMES = "dic_type, version, date";
	/**
	 * dic_type is the primary key, so each type has at most one row.
	 */
	public static final String FIELD_INFOS = "dic_type text primary key, version integer, date long ";
	
	
	public OcrDictionaryVersionTable(Context context) {
		super(context);
	}
	
	@Override
	public String getTableName() {
		return TABLE_NAME;
	}
	
	@Override
	public String getFields() {
		return FIELD_NAMES;
	}

	@Override
	public String getFieldsInfo() {
		return FIELD_INFOS;
	}
	
	@Override
	public int getTableVersion() {
		return TABLE_VERSION;
	}
		
	/**
	 * Returns null when no row exists for the type or the read fails.
	 */
	public OcrDictionaryVersion get(DicType dicType){
		SQLiteDatabase db = null;
		OcrDictionaryVersion version = null;
		try {
			db = getReadableDatabase();
			version = get(db, dicType);
		}
		finally{
			if(db != null)
				db.close();
		}
		
		return version;
	}
	
	public boolean upsert(OcrDictionaryVersion ocrDictionaryVersion){
		boolean result = false;
		// Invalid input returns false without opening the database.
		if(!isValid(ocrDictionaryVersion))
			return result;
		
		SQLiteDatabase db = getWritableDatabase();
		if(db == null) return result;
		
		try{
			db.beginTransaction();
			DicType dicType = ocrDictionaryVersion.getDicType();
			Integer version = ocrDictionaryVersion.getVersion();
			
			OcrDictionaryVersion prevInfo = get(db, dicType); 
			// No stored row means insert. An equal version writes nothing and returns false, but
			// the transaction is still marked successful. Example: stored 3 and new 3 gives false;
			// stored 3 and new 2 updates the row to 2.
			if(prevInfo == null){
				result = insert(db, dicType, version );
			} else{
				if(!ocrDictionaryVersion.getVersion().equals(prevInfo.getVersion())){
					result = update(db, dicType, version);
				}	
		  }
		 db.setTransactionSuccessful();
		}catch(Exception e){
			DaumLog.e("requestOcrDictionaryVersion::SQLiteException : "+ e.toString());
		}finally{
			// endTransaction commits only if setTransactionSuccessful was reached, so an exception
			// rolls back any insert or update.
			db.endTransaction();
			db.close();
		}
		
		return result;
	}
	
	public boolean deleteAll(){
		return super.deleteAllSQL();
	}
	
	public boolean delete(DicType dictype){
		boolean result = false;
		SQLiteDatabase db = getWritableDatabase();		
		if(db != null){
			String where = String.format("dic_type = '%s'", dictype.getValue());
			result = super.deleteSQL(db, where);
		}
		return result;
	}
	
	/**
	 * Leaves the database open for the caller to close.
	 */
	protected OcrDictionaryVersion get(SQLiteDatabase db, DicType dicType){
		OcrDictionaryVersion ocrDictionaryVersion = null;
		if(db == null) return ocrDictionaryVersion;

		String where = String.format("dic_type = '%s'", dicType.getValue());
		Cursor cursor = null;
		try {
      	cursor = super.selectRawSQL(db, where, null);
				if(cursor != null && cursor.moveToNext()){
					DicType type = DicType.find(cursor.getString(0));
					// Columns 0 to 2 are read as dic_type, version and date, the order of
					// FIELD_NAMES.
					Integer version = cursor.getInt(1);
					Date date = new Date(cursor.getLong(2));
					
					ocrDictionaryVersion = new OcrDictionaryVersion(type, version, date);
      	} 
			} catch (Exception e) {
				DaumLog.e("OcrDictionaryVersionTable.Exception:: " + e.getMessage());
			}finally{
				if(cursor != null)
					cursor.close();
			}	
		
		return ocrDictionaryVersion ;
	}
	
	protected boolean insert(SQLiteDatabase db, DicType dicType, Integer version){
		boolean result = false; 
		if(db != null){
			// The date is the current time in milliseconds, which get reads back with getLong into
			// a Date.
			String values = String.format("'%s', %d, %d", dicType.getValue(), version, System.currentTimeMillis() );
			result = super.insertSQL(db, values);
		}		
		return result;
	}
	
	protected boolean update(SQLiteDatabase db, DicType dicType, Integer version){
		boolean result = false; 
		if(db != null){
			// Each update also refreshes the date to the current time.
			String update = String.format("version = %d, date = %d", version, System.currentTimeMillis());
			String where = String.format("dic_type = '%s'", dicType.getValue());
			result = super.updateSQL(db, update, where);
		}
		return result;
	}
	
	private boolean isValid(OcrDictionaryVersion ocrDictionaryVersion){
		return ocrDictionaryVersion != null
			     && ocrDictionaryVersion.getDicType() != null
			     && ocrDictionaryVersion.getVersion() != null;
	}
	
}

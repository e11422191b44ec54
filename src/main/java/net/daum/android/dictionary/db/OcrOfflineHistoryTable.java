/*
 * Keeps a per-dictionary-type history of OCR dictionary entries, holding each word id once and
 * capping each type at MAX_COUNT rows. insertIfNotExists checks for the word id, trims the oldest
 * rows of that type when the cap is reached, and inserts, all on one connection. A row count for
 * one dictionary type is cached in memory. insert raises that count and deleteOldItem lowers it. A
 * delete or a count for another type resets it, so repeated inserts for one type avoid count
 * queries.
 */
package net.daum.android.dictionary.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.LinkedList;
import java.util.List;

import net.daum.android.dictionary.Constants.DicType;
import net.daum.android.dictionary.data.OcrDictionary;
import net.daum.android.dictionary.util.DaumLog;

public class OcrOfflineHistoryTable extends CommonTable {
	public static final String TABLE_NAME = "ocr_offline_history";
	public static final int TABLE_VERSION = 1;
	public static final String FIELD_NAMES = "word_id, dic_type, word, content, date";
	/**
	 * _id autoincrements, so ordering a type's rows by _id gives insertion order; getList and
	 * deleteOldItem both rely on that.
	 */
	public static final String FIELD_INFOS = "_id INTEGER PRIMARY KEY AUTOINCREMENT, word_id TEXT, dic_type TEXT, word TEXT, content TEXT, date DATE DEFAULT CURRENT_TIMESTAMP ";
	private static final int NOT_INITIONALIZED = -1;
	private static final int MAX_COUNT = 500;	// 선택된 사전별로 저장되는 최대 개수
	
	/**
	 * Cached row count of currentSaveDicType, NOT_INITIONALIZED until first counted. After that,
	 * getTotalCount returns it for that type without querying.
	 */
	private int currentSaveCount;
	/**
	 * The dictionary type that currentSaveCount belongs to; counting another type replaces both.
	 */
	private DicType currentSaveDicType;
	
	public OcrOfflineHistoryTable(Context context) {
		super(context);
		currentSaveCount = NOT_INITIONALIZED;
	}

	@Override
	public String getTableName() {
		return TABLE_NAME ; 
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

	@Override
	public String[] getIndexs() {
		return new String[]{
			"CREATE INDEX idx_ocr_offline_history_word_id ON ocr_offline_history (word_id)",
			"CREATE INDEX idx_ocr_offline_history_dictype_id ON ocr_offline_history (dic_type, _id)"
		};
	}
	
	public boolean insertIfNotExists(OcrDictionary ocrDictionary){
		SQLiteDatabase db = null;
		try {
			db = getWritableDatabase();
			// An existing word id stops the insert and returns false, even if the stored content
			// differs.
			OcrDictionary oldOcrDictionary = get(db, ocrDictionary.getId());
			if(oldOcrDictionary != null)
				return false;
			
			int currentSaveCount = getTotalCount(db, ocrDictionary.getDicType());
			if(currentSaveCount >= MAX_COUNT){
				// Removes just enough of the oldest rows that the insert lands on MAX_COUNT.
				// Example: 500 stored gives 500 - 500 + 1 = 1 deletion and the insert restores
				// 500; 503 stored deletes 4.
				deleteOldItem(db, ocrDictionary.getDicType(), currentSaveCount - MAX_COUNT + 1);
			}
			 
			return insert(db, ocrDictionary);
		} finally{
			if(db != null)
				db.close();
		}
	}
	
	public List<OcrDictionary> getList(DicType dicType){
		List<OcrDictionary> list = new LinkedList<OcrDictionary>();
		SQLiteDatabase db = null;
		Cursor cursor = null ;
		try {
			db = getReadableDatabase();
			// Newest rows come first because _id grows with each insert.
			cursor = super.selectRawSQL(db, String.format("dic_type = '%s'", dicType.getValue()), "_id desc");
			
			if(cursor != null) {
				while (cursor.moveToNext()) {
					list.add(convertToOcrDictionary(cursor));
				}
			}
		} catch (Exception e) {
			DaumLog.e("OcrDictionaryVersionTable.Exception:: " + e.getMessage());
		}finally{
			if(cursor != null) cursor.close();
			if(db != null)	
				db.close();
		}
		
		return list;
	}
	
	
	/**
	 * Opens and closes its own database around the cached or queried count.
	 */
	public int getTotalCount(DicType dicType){
		int totalCount = 0;
		
		SQLiteDatabase db = null;
		try {
			db = getReadableDatabase();
			totalCount = getTotalCount(db, dicType);
		} finally{
			if(db != null)	
				db.close();
		}
		
		return totalCount;
	}
	
	
	/**
	 * Each id is deleted with its own statement on one shared connection, and each deletion clears
	 * the cached count.
	 */
	public void delete(List<String> wordIds){
		if(wordIds == null || wordIds.isEmpty()) return; 
		
		SQLiteDatabase db = null;
		try {
			db = getWritableDatabase();
			
			for(String wordId: wordIds){
				delete(db, wordId);
			}
		} finally{
			if(db != null)
				db.close();
		}
	}
	
	protected OcrDictionary get(SQLiteDatabase db, String wordId){
		OcrDictionary ocrDictionary = null;
		if(db == null) return ocrDictionary;

		String where = String.format("word_id = '%s'", escapeQuote(wordId));
		Cursor cursor = null;
		try {
      	cursor = super.selectRawSQL(db, where, null);
				if(cursor != null && cursor.moveToNext()){
					ocrDictionary = convertToOcrDictionary(cursor);
      	} 
			} catch (Exception e) {
				DaumLog.e("OcrDictionaryVersionTable.Exception:: " + e.getMessage());
			}finally{
				if(cursor != null)
					cursor.close();
			}	
		
		return ocrDictionary ;
	}
	
	protected boolean insert(SQLiteDatabase db, OcrDictionary ocrDictionary){
		boolean result = false; 
		if(db == null) return result;

		// Values follow FIELD_NAMES order. The date is set to SQLite's local time instead of the
		// column default.
		String values = String.format("'%s', '%s', '%s', '%s', datetime('now', 'localtime')", escapeQuote(ocrDictionary.getId()), ocrDictionary.getDicType().getValue(), escapeQuote(ocrDictionary.getWord()), escapeQuote(ocrDictionary.getContents()) );
		result = super.insertSQL(db, values);
		// Raises the cached count for the type last counted; insertIfNotExists always counts this
		// entry's type just before inserting.
		currentSaveCount++;
		
		return result;
	}
	
	protected int getTotalCount(SQLiteDatabase db, DicType dicType){
		int count = 0 ;

		// The cache is used only once it is set and only for the same type. A new type resets it
		// before counting.
		if(currentSaveCount > NOT_INITIONALIZED && dicType == currentSaveDicType)
			return currentSaveCount;
		currentSaveCount = NOT_INITIONALIZED;
		currentSaveDicType = dicType;
		
		if(db == null) return count;

		Cursor cursor = null;
		String query = String.format("select count(*) from %s where dic_type = '%s'", getTableName(), dicType.getValue());
		
		try {
      	cursor = super.selectRawSQL(db, query);
      	
				if(cursor != null && cursor.moveToNext()){
					currentSaveCount = cursor.getInt(0);
      	} 
			} catch (Exception e) {
				DaumLog.e("OcrDictionaryVersionInfoTable.Exception:: " + e.getMessage());
			}finally{
				if(cursor != null)
					cursor.close();
			}
		
		// If the count query fails, the result is NOT_INITIONALIZED (-1), not 0; with no database
		// it is 0.
		return currentSaveCount;
	}
	
	protected void delete(SQLiteDatabase db, String wordId){
		if(db == null || wordId == null) return;
		
		try {
			String query= String.format("delete from %s where word_id = '%s' ", getTableName(), escapeQuote(wordId) );
			super.execSQL(db, query);
			// Deleting by word id does not look up the row's type, so the cached count is cleared
			// and the next count queries again.
			currentSaveCount = NOT_INITIONALIZED;
		} catch (Exception e) {
			DaumLog.e("OcrDictionaryVersionInfoTable.Exception:: " + e.getMessage());
		}
	}
	
	protected void deleteOldItem(SQLiteDatabase db, DicType dicType, int deleteCount){
		if(db == null || deleteCount <= 0) return;
		
		try {
			// The oldest rows of the type are those with the lowest _id; the type and the limit
			// are bound arguments.
			String query= String.format("delete from %s where _id in (select _id from %s where dic_type = ? order by _id limit ?) ", getTableName(), getTableName() );
			db.execSQL(query, new Object[]{ dicType.getValue(), deleteCount });
			// Lowers the cache by the requested number of rows, not by a count read back from the
			// database.
			currentSaveCount -= deleteCount;
		} catch (Exception e) {
			DaumLog.e("OcrDictionaryVersionInfoTable.Exception:: " + e.getMessage());
		}
	}
	
	private OcrDictionary convertToOcrDictionary(Cursor cursor){
		OcrDictionary ocrDictionary = null;
		if(cursor != null){
			// Positions 0 to 3 are taken as word_id, dic_type, word and content, the first four of
			// FIELD_NAMES; the date is not carried over.
			ocrDictionary = new OcrDictionary(cursor.getString(0), DicType.find(cursor.getString(1)), cursor.getString(2), cursor.getString(3));
		}
		return ocrDictionary;
	}

	// doubles single quotes so the value can sit inside a quoted SQL literal
	private static String escapeQuote(String value){
		return value == null ? null : value.replace("'", "''");
	}
}

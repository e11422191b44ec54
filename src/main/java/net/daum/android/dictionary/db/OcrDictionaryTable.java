/*
 * Stores OCR dictionary entries in their own SQLite database file and finds the best entry for a
 * recognized word. The batch methods supply the table name, the column list and one quoted value
 * string per row, all in the same column order. createIndex and dropIndex keep index work separate
 * from those loads. findByWord lowercases the word and matches it, together with any candidate
 * spellings, within one dictionary type. It prefers an exact match and then the highest frequency.
 */
package net.daum.android.dictionary.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import net.daum.android.dictionary.Constants.DicType;
import net.daum.android.dictionary.data.OcrDictionary;
import net.daum.android.dictionary.util.DaumLog;

public class OcrDictionaryTable extends D7SQLite implements BatchProcessSupportable {

	public static final String DB_NAME = "daum_ocr_dictionary.db";
	public static final int DB_VERSION = 2;
	public static final String BATCH_TABLE_NAME = "ocr_dictionary";
	public static final String BATCH_FIELD_NAMES = "dic_type, id, word, contents, frequency";
	private static final String QUOTE = "'";
	private static final String QUOTE_COMMA = "','";
	
	
	public OcrDictionaryTable(Context context) {
		super(context, DB_NAME, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// id is the primary key, so each entry id can appear only once across all dictionary
		// types.
		db.execSQL("CREATE TABLE "+BATCH_TABLE_NAME+" (id TEXT PRIMARY KEY, dic_type TEXT, word TEXT, contents TEXT, frequency integer)");
		createIndex(db);
  }
	
  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  	// Any version change discards every stored entry, and the table comes back empty.
  	db.execSQL("DROP TABLE IF EXISTS " + BATCH_TABLE_NAME);
  	onCreate(db);
  }

	@Override
	public void createIndex(SQLiteDatabase db) {
		// The index leads with dic_type and then word, matching findByWord's WHERE filter;
		// frequency follows for its ORDER BY.
		db.execSQL("CREATE INDEX idx_ocr_dictionary_type_word ON "+BATCH_TABLE_NAME+" (dic_type, word, frequency)");
	}
	
  @Override
	public void dropIndex(SQLiteDatabase db) {
  	db.execSQL("DROP INDEX IF EXISTS idx_ocr_dictionary_type_word");
	}
  
  
  @Override
  public void deleteAll(SQLiteDatabase db) {
  	 if(db != null)
  		 db.delete(BATCH_TABLE_NAME, null, null);
  }

  
	@Override
	public String getBatchQuery(Object... params) {
		// Only exactly five values, in BATCH_FIELD_NAMES order (dic_type, id, word, contents,
		// frequency), give a row string; any other count, or null, returns null.
		// Example: ("x","a","b","c",5) gives 'x','a','b','c','5', and the integer column stores 5.
		if(params != null && params.length == 5){
			return QUOTE + escapeQuote(String.valueOf(params[0])) + QUOTE_COMMA + escapeQuote(String.valueOf(params[1]))  + QUOTE_COMMA + escapeQuote(String.valueOf(params[2])) + QUOTE_COMMA + escapeQuote(String.valueOf(params[3])) + QUOTE_COMMA + escapeQuote(String.valueOf(params[4]))  + QUOTE;
		}
		return null;
	}
	
	@Override
	public String getBatchTableName() {
		return BATCH_TABLE_NAME;
	}

	@Override
	public String getBatchFieldNames() {
		return BATCH_FIELD_NAMES;
	}
   
  public OcrDictionary findByWord(DicType dicType, String findWord, List<String> candidates){
      SQLiteDatabase db = getReadableDatabase();
      // Null is also returned when no row matches or when the query throws.
      if(db == null ) return null;
      
      // Only the searched word is lowercased; candidates go into the IN list as given.
      String lowerCaseWord = findWord.toLowerCase();
      OcrDictionary ocrDictionary = null;
      Cursor cursor = null;
      // exact_match ranks the row equal to the lowercased word first, higher frequency breaks
      // ties, and LIMIT 1 keeps one row. Example: searching "Cat" with candidate "cot" returns
      // 'cat' over 'cot' even if 'cot' has the higher frequency.
      String query = String.format("SELECT id, dic_type, word, contents, (CASE WHEN word = '%s' THEN 1 ELSE 0 END) AS exact_match FROM ocr_dictionary WHERE dic_type = '%s' AND word IN (%s) ORDER BY exact_match DESC, frequency DESC LIMIT 1", escapeQuote(lowerCaseWord), dicType.getValue(), getFindWordQuery(lowerCaseWord,candidates));
      
      try {
      	cursor = super.rawQuery(db, query);
      	
				if(cursor != null && cursor.moveToNext()){
					String id = cursor.getString(0);
					DicType type = DicType.find(cursor.getString(1));
					String word = cursor.getString(2);
					String contents = cursor.getString(3);
					ocrDictionary = new OcrDictionary(id, type, word, contents);
      	} 
			} catch (Exception e) {
				DaumLog.e("OcrDictionaryVersionInfoTable.Exception:: " + e.getMessage());
			}finally{
				if(cursor != null)
					cursor.close();
				// The database is closed after every lookup, including when the query fails, so
				// each call opens it again.
				db.close();
			}
      
      return ocrDictionary;
  }

	private String getFindWordQuery(String findWord, List<String> candidates) {
		StringBuilder sb = new StringBuilder();
		// The searched word always leads the IN list, so the list is never empty. Example: ("cat",
		// ["cot"]) gives 'cat', 'cot'.
		sb.append(QUOTE).append(escapeQuote(findWord)).append(QUOTE);
		if(candidates != null && candidates.size() > 0){
			for (String word : candidates) {
				sb.append(", ").append(QUOTE).append(escapeQuote(word)).append(QUOTE);
			}
		}
		return sb.toString();
	}

	// doubles single quotes so the value can sit inside a quoted SQL literal
	private static String escapeQuote(String value) {
		return value == null ? null : value.replace(QUOTE, "''");
	}
	
	public int delete(DicType dicType){
		int count = 0;
		try {
			SQLiteDatabase db = getWritableDatabase();
			// dic_type is passed as a bound argument; any exception is swallowed and 0 is
			// returned.
			count = db.delete(BATCH_TABLE_NAME, "dic_type = ?", new String[]{dicType.getValue()} );	
		} catch (Exception e) {
		}
		
		return count;
	}
	
	/**
	 * Counts rows of all dictionary types together; returns 0 when no database is available or the
	 * query fails.
	 */
	public int getTotalCount(){
		int totalCount = 0;
		
		SQLiteDatabase db = getReadableDatabase();
		if(db == null) return totalCount;
		
		Cursor cursor = null;
		String query = "select count(*) from "+BATCH_TABLE_NAME;
		
		try {
      	cursor = super.rawQuery(db, query);
      	
				if(cursor != null && cursor.moveToNext()){
					totalCount = cursor.getInt(0);
      	} 
			} catch (Exception e) {
				DaumLog.e("OcrDictionaryVersionInfoTable.Exception:: " + e.getMessage());
			}finally{
				if(cursor != null)
					cursor.close();
				db.close();
			}
		
		return totalCount;
	}
}

/*
 * Stores the OCR history list, where each row has a number key, a recognized name, a language, an
 * image value and a date. Inserts leave out the number column so SQLite assigns it. getList
 * returns rows with the newest date first, then the highest number. update changes only the date
 * of the row chosen by number. Reads run inside a transaction and close the database before
 * returning.
 */
package net.daum.android.dictionary.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import net.daum.android.dictionary.data.OcrHistory;
import net.daum.android.dictionary.util.DaumLog;

public class OcrHistoryTable extends CommonTable {

	public static final String TABLE_NAME = "ocr_history";
	public static final int TABLE_VERSION = 3;
	public static final String FIELDN_NUM = "ocrhistory_num";
	public static final String FIELDN_NAME = "ocrhistory_name";
	public static final String FIELDN_LANG = "ocrhistory_lang";
	public static final String FIELDN_IMAGE = "ocrhistory_image";
	public static final String FIELDN_DATE = "ocrhistory_date";
	public static final String FIELD_NAMES = FIELDN_NUM + ", " + FIELDN_NAME + ", " + FIELDN_LANG + ", " +FIELDN_IMAGE + ", " + FIELDN_DATE;
	/**
	 * ocrhistory_num as INTEGER PRIMARY KEY is SQLite's rowid alias, so it gets a value
	 * automatically when an insert leaves it out.
	 */
	public static final String FIELD_INFOS = FIELDN_NUM + " INTEGER PRIMARY KEY, " + FIELDN_NAME + " TEXT, " + FIELDN_LANG + " TEXT, " +FIELDN_IMAGE + " TEXT, " + FIELDN_DATE + " DATE ";
	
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
	 * Same as FIELD_NAMES without ocrhistory_num; insert's VALUES must follow this order.
	 */
	public String getFieldsForInsert() {
		
			return FIELDN_NAME + ", " + FIELDN_LANG + ", " +FIELDN_IMAGE + ", " + FIELDN_DATE;
	}

	
	public OcrHistoryTable(Context context) {
		super(context);
	}
	
	/**
	 * Returns defaultvalue when no database is available or the count query fails.
	 */
	public int getCount(int defaultvalue) {
		int count = defaultvalue;
		SQLiteDatabase db = null;
		try {
			db = getReadableDatabase();
			if (db != null) {
				db.beginTransaction();
					String query = "SELECT count(*) FROM " + getTableName();
					Cursor cursor = rawQuery(db, query);
					db.setTransactionSuccessful();

					if(cursor != null && cursor.moveToNext()) {
						count = cursor.getInt(0);
					}
					if(cursor != null) {
						cursor.close();
					}
			}
		}
		catch (Exception e) {
			DaumLog.e(OcrHistoryTable.class.getSimpleName() + ".Exception:: " + e.getMessage());

		}
		finally {
			if (db != null) {
				db.endTransaction();
				db.close();
			}
		}
		
		return count;
	}
	
	public ArrayList<OcrHistory> getList() {
			Cursor cursor = null;
			SQLiteDatabase db = getReadableDatabase();
			ArrayList<OcrHistory> list = new ArrayList<OcrHistory>();
			if (db != null) {
				if (list != null) {
					try {
						db.beginTransaction();
						cursor = super.selectRawSQL(db, null, FIELDN_DATE + " DESC, " + FIELDN_NUM + " DESC");	//최신순 정렬
						db.setTransactionSuccessful();
					} catch (Exception e) {
						DaumLog.e("DDOcrHistoryTable::getList::Exception : "
								+ e.toString());
					} finally {
						db.endTransaction();
					}
	
					// Rows are read after the transaction has ended. The language column is
					// declared TEXT and inserted as a quoted value, but read with getInt, which
					// converts numeric text.
					if (cursor != null) {
						while (cursor.moveToNext()) {
							int num = cursor.getInt(0);
							String name = cursor.getString(1);
							int lang = cursor.getInt(2);
							String image = cursor.getString(3);
							String date = cursor.getString(4);
							OcrHistory data = new OcrHistory(num, name, lang, image,date, OcrHistory.TYPE_SELECT);
							if (data != null)
								list.add(data);
						}
						cursor.close();
					}
				}
				db.close();
			}
			
			return list;
		}
	
	protected boolean insert(String word, int lang, String image,String date ){
		// The name goes through sqlEscapeString with no quotes added here; lang, image and date
		// are each wrapped in single quotes.
		String query = "INSERT INTO " + getTableName() + " ("
				+ getFieldsForInsert() + ") VALUES" 
				+ " ("
				+ sqlEscapeString(word) + ", "
				+ "'" + lang +"'" + ", "
				+ "'" + image + "'" + ", "
				+ "'" + date + "'"
				+ ");";
		return super.execSQL(query);
	}
	
	public boolean insert(OcrHistory data) {
		return insert(data.getWord(), data.getLang(), data.getImage(), data.getDate());
	}
	
	public boolean delete(int num) {
		return super.deleteSQL(FIELDN_NUM + "='" + num + "'");
	}

	public boolean deleteAll() {
		return super.deleteAllSQL();
	}
	
	public boolean update(OcrHistory data) {
		// Sets the row's date to data's date. Because getList sorts by date first, a newer date
		// moves that row to the top of the list.
		return super.updateSQL(FIELDN_DATE + "='" + data.getDate() + "'", FIELDN_NUM + "='" + data.getNum() + "'");
	}

}

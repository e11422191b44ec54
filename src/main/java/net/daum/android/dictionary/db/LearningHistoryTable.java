/*
 * Keeps one row per dictionary type, wordbook and learning type, holding the time that learning
 * was last done. It rebuilds a Learning of the matching subclass from that row. save looks up the
 * key inside a transaction and either inserts a new row or only refreshes latest_dttm, so repeated
 * saves keep a single row per key. SQL text is built with String.format, with string values quoted
 * through sqlString and ints written with %d.
 */
package net.daum.android.dictionary.db;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.Locale;

import net.daum.android.dictionary.data.Learning;
import net.daum.android.dictionary.data.LearningBlankLetter;
import net.daum.android.dictionary.data.LearningFlashCard;
import net.daum.android.dictionary.data.LearningMultipleChoice;
import net.daum.android.dictionary.util.DaumLog;
import net.daum.android.dictionary.util.DaumUtils;

public class LearningHistoryTable extends CommonTable {
	// version 1
	public static final String TABLE_NAME = "learning_history";
	public static final int TABLE_VERSION = 1;

	@Override
	public String getTableName() {
		return TABLE_NAME;
	}

	public static final String FIELD_NAMES = "dic_type, wordbook_id, learning_type, latest_dttm";
	public static final String FIELD_INFOS = "dic_type TEXT, wordbook_id INTEGER, learning_type INTEGER, latest_dttm TEXT, PRIMARY KEY (dic_type, wordbook_id, learning_type) ";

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

	public LearningHistoryTable(Context context) {
		super(context);
	}

	/**
	 * DatabaseUtils.sqlEscapeString wraps the value in single quotes and doubles any quotes
	 * inside, so it's becomes 'it''s'. String.valueOf turns null into the text null, which is then
	 * quoted like any other value.
	 */
	private static String sqlString(String value) {
		return DatabaseUtils.sqlEscapeString(String.valueOf(value));
	}

	/**
	 * Opens its own readable connection and closes it after the lookup. The protected overload
	 * below takes the caller's connection, so save can reuse it inside its transaction.
	 */
	public Learning get(String dicType, int wordbookId, int type) {
		SQLiteDatabase db = super.getReadableDatabase();
		Learning t = get(db, dicType, wordbookId, type);
		if(db != null) db.close();
		return t;
	}
	protected Learning get(SQLiteDatabase db, String dicType, int wordbookId, int type) {
		if(db == null) return null;

		Learning t = null;
		String selection = String.format(Locale.getDefault(), "dic_type = %s AND wordbook_id = %d AND learning_type = %d", sqlString(dicType), wordbookId, type);
		Cursor c = null;
		// A select that throws gives null, the same result as a missing row.
		try {
			c = super.selectRawSQL(db, selection, null);
		} catch (Exception e) {
			return t;
		}
		if(c.moveToNext()) {
			// 0: flash card, 1: multiple choice, 2: blank letter
			if(type == LearningFlashCard.LEARNING_TYPE) {
				t = new LearningFlashCard(dicType, wordbookId);
			} else if(type == LearningMultipleChoice.LEARNING_TYPE) {
				t = new LearningMultipleChoice(dicType, wordbookId);
			} else if(type == LearningBlankLetter.LEARNING_TYPE) {
				t = new LearningBlankLetter(dicType, wordbookId);
			}
			// Index 3 is latest_dttm when columns come back in FIELD_NAMES order. Only the first
			// row is read; the primary key allows at most one match.
			t.setLatestDateTime(c.getString(3));
		}
		c.close();
		return t;
	}

	protected boolean insert(SQLiteDatabase db, String dicType, int wordbookId, int type) {
		// The four values follow FIELD_NAMES order, with latest_dttm set to the current time from
		// DaumUtils.
		String sets = String.format(Locale.getDefault(),
				"%s, %d, %d, '%s'",
				// values list
				sqlString(dicType), wordbookId, type,
				DaumUtils.currrentDateTime()
				);
		return super.insertSQL(db, sets);
	}

	public boolean delete(String dicType, int wordbookId, int type) {
		String where = String.format(Locale.getDefault(), "dic_type = %s AND wordbook_id = %d AND learning_type = %d", sqlString(dicType), wordbookId, type);
		return super.deleteSQL(where);
	}

	public boolean deleteAll() {
		return super.deleteAllSQL();
	}

	protected boolean update(SQLiteDatabase db, String dicType,
			int wordbookId, int type) {
		String sets = String.format("latest_dttm = '%s'", DaumUtils.currrentDateTime());
		String where = String.format(Locale.getDefault(), "dic_type = %s AND wordbook_id = %d AND learning_type = %d", sqlString(dicType), wordbookId, type);
		return super.updateSQL(db, sets, where);
	}
	
	/**
	 * A null Learning returns false without opening the database. Any exception is logged and
	 * leaves ret false; endTransaction then rolls back, because setTransactionSuccessful was not
	 * reached.
	 */
	public boolean save(Learning t) {
		if(t == null) return false;
		boolean ret = false;
		SQLiteDatabase db = super.getWritableDatabase();
		if(db != null) {
			try {
				db.beginTransaction();
				String dicType = t.getDicType();
				int wordbookId = t.getWordbookId();
				int type = t.getType();
				
				if(get(db, dicType, wordbookId, type) == null) {
					ret = insert(db, dicType, wordbookId, type);
				} else {
					ret = update(db, dicType, wordbookId, type);	
				}
				db.setTransactionSuccessful();

			} catch (Exception e) {
				DaumLog.e("requestMainWordBookInfo::SQLiteException : " + e.toString());
			} finally {
				db.endTransaction();
			}

			db.close();
		}
		return ret;
	}
}

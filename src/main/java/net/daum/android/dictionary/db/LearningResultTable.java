/*
 * Stores an O or X answer for each word, per dictionary type, wordbook and learning type, and
 * merges stored answers back into a caller's word list. save writes each answered word with a
 * replace, so a word answered again overwrites its earlier row. fillLearningResult reads the rows
 * back to mark words and to collect those with no stored answer. Multi-row writes run in a single
 * transaction on one connection that the method opens and closes.
 */
package net.daum.android.dictionary.db;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.daum.android.dictionary.data.LearningWord;
import net.daum.android.dictionary.util.DaumLog;

import org.apache.commons.lang.StringUtils;

public class LearningResultTable extends CommonTable {
	// version 1.
	public static final String TABLE_NAME = "learning_result";
	public static final int TABLE_VERSION = 1;

	@Override
	public String getTableName() {
		return TABLE_NAME;
	}

	public static final String FIELD_NAMES = "dic_type, wordbook_id, learning_type, wordid, ox";
	public static final String FIELD_INFOS = "dic_type TEXT, wordbook_id INTEGER, learning_type INTEGER, wordid TEXT, ox TEXT, PRIMARY KEY (dic_type, wordbook_id, learning_type, wordid) ";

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

	public LearningResultTable(Context context) {
		super(context);
	}

	private static String sqlString(String value) {
		return DatabaseUtils.sqlEscapeString(String.valueOf(value));
	}

	/**
	 * Gives an empty list when nothing matches but null when the select throws; fillLearningResult
	 * accepts both.
	 */
	public List<LearningWord> getList(String dicType, int wordbookId, int type) {
		SQLiteDatabase db = super.getReadableDatabase();
		List<LearningWord> t = getList(db, dicType, wordbookId, type);
		if(db != null) db.close();
		return t;
	}
	protected List<LearningWord> getList(SQLiteDatabase db, String dicType, int wordbookId, int type) {
		List<LearningWord> groups = new ArrayList<LearningWord>();
		String selection = String.format(Locale.getDefault(), "dic_type = %s AND wordbook_id = %d AND learning_type = %d", sqlString(dicType), wordbookId, type);
		Cursor c = null;
		try {
			c = super.selectRawSQL(db, selection, null);
		} catch (Exception e) {
			return null;
		}
		while(c.moveToNext()) {
			LearningWord t = new LearningWord();
			// Indexes 3 and 4 are wordid and ox when columns come back in FIELD_NAMES order.
			t.setId(c.getString(3));
			t.setOx(c.getString(4));
			groups.add(t);
		}
		c.close();
		return groups;
	}

	protected boolean insert(SQLiteDatabase db, String dicType, int wordbookId, int type, String wordid, String ox) {
		String sets = String.format(Locale.getDefault(),
				"%s, %d, %d, %s, %s",
				// values list
				sqlString(dicType), wordbookId, type,
				sqlString(wordid), sqlString(ox)
				);
		return super.insertSQL(db, sets);
	}
	
	/**
	 * Builds the same values as insert but sends them through replaceSQL. Because wordid is part
	 * of the primary key, a word saved twice keeps only its latest answer.
	 */
	protected boolean replace(SQLiteDatabase db, String dicType, int wordbookId, int type, String wordid, String ox) {
		String sets = String.format(Locale.getDefault(),
				"%s, %d, %d, %s, %s",
				// values list
				sqlString(dicType), wordbookId, type,
				sqlString(wordid), sqlString(ox)
				);
		return super.replaceSQL(db, sets);
	}
	
	/**
	 * All deletes share one transaction, so one that throws rolls back the whole batch. ret
	 * becomes true once a connection is opened, whatever the deletes did, and a null wordids array
	 * commits nothing but still returns true.
	 */
	public boolean delete(String dicType, int wordbookId, int type, String[] wordids) {
		boolean ret = false;
		SQLiteDatabase db = super.getWritableDatabase();
		if(db != null) {
			try {
				db.beginTransaction();
				if(wordids != null) {
					for(String id:wordids) {
						delete(db, dicType, wordbookId, type, id);
					}
				}
				db.setTransactionSuccessful();
			} catch (Exception e) {
				DaumLog.e("requestMainWordBookInfo::SQLiteException : " + e.toString());
			} finally {
				db.endTransaction();
			}

			db.close();
			ret = true;
		}
		return ret;
	}

	protected boolean delete(SQLiteDatabase db, String dicType, int wordbookId, int type) {
		String where = String.format(Locale.getDefault(), "dic_type = %s AND wordbook_id = %d AND learning_type = %d", sqlString(dicType), wordbookId, type);
		return super.deleteSQL(db, where);
	}

	protected boolean delete(SQLiteDatabase db, String dicType, int wordbookId, int type, String wordid) {
		String where = String.format(Locale.getDefault(), "dic_type = %s AND wordbook_id = %d AND learning_type = %d AND wordid = %s", sqlString(dicType), wordbookId, type, sqlString(wordid));
		return super.deleteSQL(db, where);
	}

	public boolean deleteAll() {
		return super.deleteAllSQL();
	}

	
	/**
	 * Words with a blank answer are skipped, so they never overwrite an existing row. Once a
	 * connection is opened the result is true, even when an exception rolled the transaction back.
	 */
	public boolean save(String dicType, int wordbookId, int type, List<LearningWord> list) {
		SQLiteDatabase db = super.getWritableDatabase();
		if(db == null) {
			return false;		
		}
		
		try {
			db.beginTransaction();
			if(list != null) {
				for(LearningWord t:list) {
					if(StringUtils.isNotBlank(t.getOx())) {
						replace(db, dicType, wordbookId, type, t.getId(), t.getOx());
					}
				}
			}
			db.setTransactionSuccessful();
		} catch (Exception e) {
			DaumLog.e("requestMainWordBookInfo::SQLiteException : " + e.toString());
		} finally {
			db.endTransaction();
		}

		db.close();
		
		return true;
	}
	
	/**
	 * Example: with stored rows w1=O and w2=X and a list of w1, w2, w3, w1 is marked O, w2 is
	 * marked X, and w3 is added to unAnsweredList. Matching is case-sensitive, an id found in both
	 * sets gets O, and unmatched words keep whatever ox they already had.
	 */
	public void fillLearningResult(String dicType, int wordbookId, int type, List<LearningWord> learningWordList, List<LearningWord> unAnsweredList) {
		List<LearningWord> list = getList(dicType, wordbookId, type);
		
		Set<String> oSet = new HashSet<String>();
		Set<String> xSet = new HashSet<String>();
		
		if(list != null) {
			String ox;
			for(LearningWord t : list) {
				ox = t.getOx();
				if(StringUtils.equals(ox, "O")) {
					oSet.add(t.getId());
				} else if(StringUtils.equals(ox, "X")) {
					xSet.add(t.getId());
				}
			}
		}
		
		for(LearningWord t : learningWordList) {
			if(oSet.contains(t.getId())) {
				t.setOx("O");
			} else if(xSet.contains(t.getId())) {
				t.setOx("X");
			} else {
				if(unAnsweredList != null)
					unAnsweredList.add(t);
			}
		}
		
	}
	
	public void fillLearningResult(String dicType, int wordbookId, int type, List<LearningWord> learningWordList) {
		fillLearningResult(dicType, wordbookId, type, learningWordList, null);
	}
}

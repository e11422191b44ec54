/*
 * Base for one table's SQL. Subclasses give the table name, column list and column definitions,
 * and the methods build SELECT, INSERT, REPLACE, UPDATE, DELETE, CREATE and DROP text by string
 * concatenation, then run it through the CommonDatabase held in mDB. The context constructor
 * creates that CommonDatabase, whose constructor first opens the program's database. Values and
 * WHERE fragments are pasted in as given, so callers escape values with sqlEscapeString. The
 * database getters retry before giving up and record the failure in mErrorCode.
 */
package net.daum.android.dictionary.db;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import net.daum.android.dictionary.util.DaumLog;
import net.daum.android.dictionary.util.DaumUtils;

public abstract class CommonTable {
	public static final int NOT_FIND_DATABASE = 1;

	protected Context mContext = null;
	protected int mErrorCode = 0;
	protected CommonDatabase mDB = null;
	
	/**
	 * Null means no indexes; otherwise each entry is a full SQL statement that onCreate runs after
	 * CREATE TABLE, in array order.
	 */
	public String[] getIndexs() {
		return null;
	}

	abstract public String getFields();
	abstract public String getFieldsInfo();
	abstract public String getTableName();
	abstract public int getTableVersion();

	public void setContext(Context context) {
		mContext = context;
	}

	public void setDatabase(CommonDatabase commonDB) {
		mDB = commonDB;
	}
	public CommonDatabase getDatabase() {
		return mDB;
	}

	public CommonTable() {
	}

	public CommonTable(Context context) {
		create(context);
	}

	public void create(Context context) {
		mDB = new CommonDatabase(context);
		mContext = context;
	}

	/**
	 * For table config and field config_name this gives config.config_name, for use in joins.
	 */
	public String getJoinFieldName(String field) {
		return getTableName() + "." + field;
	}
	
	// 실패 시 100ms 간격으로 15번 재시도한 뒤 쓰기용 DB로 연다
	public synchronized SQLiteDatabase getReadableDatabase() {
		SQLiteDatabase db = null;
		try {
			// Both a null result and an SQLiteException count as a failed try, so 15 tries with
			// 100 ms sleeps wait about 1.5 s in all.
			for(int i = 0; i < 15; i++) {
				try {
					db = mDB.getReadableDatabase(); 
					if(db != null) {
						return db;
					}
				} catch (SQLiteException e) {
					DaumLog.e("### SQLiteException::getReadableDatabase : "+e.getMessage());
				}

				DaumUtils.sleep(100);
			}
			
			// This last attempt is outside the inner catch, so its exception reaches the outer
			// one, which sets mErrorCode and returns null.
			db = mDB.getWritableDatabase();
		} catch (Exception e) {
			DaumLog.e("### last getReadableDatabase Exception : "+e.getMessage());
			mErrorCode = NOT_FIND_DATABASE;
		}
		return db;
	}
	
	public synchronized SQLiteDatabase getWritableDatabase() {
		SQLiteDatabase db = null;
		try {
			// Same retry pattern as getReadableDatabase, and the final attempt is again a writable
			// open.
			for(int i = 0; i < 15; i++) {
				try {
					db = mDB.getWritableDatabase(); 
					if(db != null) {
						return db;
					}
				} catch (SQLiteException e) {
					DaumLog.e("### SQLiteException::getWritableDatabase : "+e.getMessage());
				}
				
				DaumUtils.sleep(100);
			}
			
			db = mDB.getWritableDatabase();
		} catch (Exception e) {
			DaumLog.e("### last getWritableDatabase Exception : "+e.getMessage());
			mErrorCode = NOT_FIND_DATABASE;
		}
		return db;
	}
	
	/**
	 * Columns come back in getFields order, which subclasses read by index.
	 */
	protected String getSelectQuery() {
		return "SELECT " + getFields() + " FROM " + getTableName();
	}
	
	public synchronized Cursor rawQuery(SQLiteDatabase db, String query) {
		return mDB.rawQuery(db, query);
	}

	protected synchronized Cursor selectRawSQL(SQLiteDatabase db, String query) {
		return rawQuery(db, query);
	}

	/**
	 * Each of where and orderby is added only when non-null: where a=1 and orderby b give SELECT
	 * ... FROM t WHERE a=1 ORDER BY b.
	 */
	protected synchronized Cursor selectRawSQL(SQLiteDatabase db, String where, String orderby) {
		if( where == null && orderby == null) {
			return rawQuery(db, getSelectQuery());
		} else if( where == null && orderby != null) {
			return rawQuery(db, getSelectQuery() + " ORDER BY " + orderby);
		} else if( where != null && orderby == null) {
			return rawQuery(db, getSelectQuery() + " WHERE " + where);
		} else {
			return rawQuery(db, getSelectQuery() + " WHERE " + where + " ORDER BY " + orderby);
		}
	}

	public synchronized boolean execSQL(String query) {
		return mDB.execSQL(query);
	}

	public synchronized boolean execSQL(SQLiteDatabase db, String query) {
		return mDB.execSQL(db, query);
	}

	/**
	 * fieldValues must list already-escaped values in the same order as getFields.
	 */
	protected synchronized String getInsertQuery(String fieldValues) {
		return "INSERT INTO " + getTableName() + " (" + getFields() + ") VALUES (" + fieldValues + ");";
	}
	
	/**
	 * On a primary-key or unique conflict, SQLite deletes the existing row and inserts this one.
	 */
	protected synchronized String getReplaceQuery(String fieldValues) {
		return "REPLACE INTO " + getTableName() + " (" + getFields() + ") VALUES (" + fieldValues + ");";
	}
	
	protected synchronized boolean replaceSQL(String fieldValues) {
		return execSQL( getReplaceQuery(fieldValues) );
	}
	protected synchronized boolean replaceSQL(SQLiteDatabase db, String fieldValues) {
		return execSQL( db, getReplaceQuery(fieldValues) );
	}
	
	protected synchronized boolean insertSQL(String fieldValues) {
		return execSQL( getInsertQuery(fieldValues) );
	}
	protected synchronized boolean insertSQL(SQLiteDatabase db, String fieldValues) {
		return execSQL(db, getInsertQuery(fieldValues));
	}

	protected synchronized String getUpdateQuery(String setUpdates, String where) {
		// Without a where clause, every row of the table is updated.
		if( where == null) {
			return "UPDATE " + getTableName() + " SET " + setUpdates + ";";
		} else {
			return "UPDATE " + getTableName() + " SET " + setUpdates + " WHERE " + where + ";";
		}
	}

	protected synchronized boolean updateSQL(String setUpdates, String where) {
		return execSQL( getUpdateQuery(setUpdates, where) );
	}
	protected synchronized boolean updateSQL(SQLiteDatabase db, String setUpdates, String where) {
		return execSQL( db, getUpdateQuery(setUpdates, where) );
	}

	protected synchronized boolean deleteSQL(String where) {
		return execSQL("DELETE FROM " + getTableName() + " WHERE " + where + ";");
	}
	
	protected synchronized boolean deleteSQL(SQLiteDatabase db, String where) {
		return execSQL(db, "DELETE FROM " + getTableName() + " WHERE " + where + ";");
	}
	
	protected synchronized boolean deleteAllSQL() {
		return execSQL("DELETE FROM " + getTableName());
	}
	protected synchronized boolean deleteAllSQL(SQLiteDatabase db) {
		return execSQL(db, "DELETE FROM " + getTableName());
	}

	/**
	 * There is no IF NOT EXISTS, so on an existing table this statement fails and onCreate logs
	 * the error and returns false.
	 */
	protected String getCreateQuery() {
		return "CREATE TABLE " + getTableName() + " ( " + getFieldsInfo() + ");";
	}

	protected String getDropQuery() {
		return "DROP TABLE IF EXISTS " + getTableName();
	}

	public synchronized boolean createSQL() {
		return execSQL( getCreateQuery() );
	}

	public boolean dropSQL() {
		return execSQL( getDropQuery() );
	}
	
	/**
	 * Any exception is swallowed; the result is true only when the DROP statement ran.
	 */
	public synchronized boolean dropSQL(SQLiteDatabase db) {
		boolean ret = false;
		try {
			db.execSQL( getDropQuery() );
			ret = true;
		} catch (SQLiteException e) {
		} catch (Exception e) {
		}
		return ret;
	}

	// 해당 table 및 인덱스 생성
	public synchronized boolean onCreate(SQLiteDatabase db) {
		boolean ret = false;
		try {
			// If an index statement fails, this method does not undo the table or any earlier
			// indexes; it logs the error and returns false.
			db.execSQL( getCreateQuery() );
			String[] indexs = getIndexs(); 
			if(indexs != null) {
				for(int i = 0; i < indexs.length; i++) {
					String query = indexs[i];
					db.execSQL(query);
				}
			}
			ret = true;
		} catch (SQLiteException e){
			DaumLog.e("SQLiteException : " + e.getMessage());
		} catch (Exception e) {
			DaumLog.e("Exception : " + e.getMessage());
		}
		return ret;
	}

	/**
	 * Runs a single upgrade statement; failures are logged and reported as false rather than
	 * thrown.
	 */
	public synchronized boolean onUpgrade(SQLiteDatabase db, String query) {
		boolean ret = false;
		try {
			db.execSQL(query);
			ret = true;
		} catch (SQLiteException e){
			DaumLog.e("SQLiteException : " + e.getMessage());
		} catch (Exception e) {
			DaumLog.e("Exception : " + e.getMessage());
		}
		return ret;
	}

	/**
	 * Wraps the value in single quotes and doubles any inner quote, so O'Neil becomes 'O''Neil'.
	 */
	public static String sqlEscapeString(String value) {
		return DatabaseUtils.sqlEscapeString(value);
	}
}

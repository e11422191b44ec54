/*
 * Wraps Android's SQLiteOpenHelper with helpers that run SQL statements and queries. Each helper
 * logs any exception through DaumLog and reports failure as false or a null cursor instead of
 * throwing. The overload taking a SQLiteDatabase uses a connection the caller owns and leaves it
 * open, while the one taking only the query opens, commits and closes its own connection.
 */
package net.daum.android.dictionary.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import net.daum.android.dictionary.util.DaumLog;

public class D7SQLite extends SQLiteOpenHelper {

	protected Context mContext;
	public Context getContext() {return mContext;}
	
	/**
	 * Passes a null CursorFactory, so queries use the platform's default cursors; the context is
	 * kept for subclasses.
	 */
	public D7SQLite(Context context, String dbname, int dbversion) {
		super(context, dbname, null, dbversion);
		mContext = context;
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
	
	/**
	 * Runs on the caller's connection with no transaction and no close, so it can sit inside a
	 * transaction the caller already began.
	 */
	public boolean execSQL(SQLiteDatabase db, String query) {
		boolean succ = false;
		
		try {
			db.execSQL(query);
			succ = true;
		} catch (SQLiteException e) {
			DaumLog.e("SQLiteException=" + e.getMessage());
		} catch (Exception e) {
			DaumLog.e("Exception=" + e.getMessage());
		}
		
		return succ;
	}
	
	public boolean execSQL(String query) {
		boolean succ = false;
		SQLiteDatabase db = null;
		
		try {
			db = getWritableDatabase();
		} catch (SQLiteException e) {
			DaumLog.e("SQLiteException=" + e.getMessage());
			
			if (succ)
				db.close();
			
			return false;
		}
		
		// The finally block ends the transaction and closes the connection on every path,
		// including the early returns; if setTransactionSuccessful is not reached, the statement
		// is rolled back.
		try {
			db.beginTransaction();
			db.execSQL(query);
			db.setTransactionSuccessful();
			succ = true;
		} catch (SQLiteException e) {
			DaumLog.e("SQLiteException=" + e.getMessage());
			succ = false;
			return false;
		} catch (Exception e) {
			DaumLog.e("Exception=" + e.getMessage());
			succ = false;
			return false;
		} finally {
			db.endTransaction();
			db.close();
		}
		
		return succ;
	}
	
	/**
	 * Returns null when the query throws, so callers must check the result and close any returned
	 * cursor themselves.
	 */
	public Cursor rawQuery(SQLiteDatabase db, String query) {
		Cursor cursor = null;
		
		try {
			cursor = db.rawQuery(query, null);
		} catch (SQLiteException e) {
			DaumLog.e("SQLiteException=" + e.getMessage());
		} catch (Exception e) {
			DaumLog.e("Exception=" + e.getMessage());
		}
		
		return cursor;
	}
	
	public void closeDatabase(SQLiteDatabase db) {
		try {
			db.close();
		} catch (Exception e) {
			DaumLog.e("Exception=" + e.getMessage());
		}
	}
	
	public void closeCursor(Cursor cs) {
		try {
			cs.close();
		} catch (Exception e) {
			DaumLog.e("Exception=" + e.getMessage());
		}
	}
}

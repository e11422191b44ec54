/*
 * Rebuilds one table in bulk. startBatch opens a transaction, drops the indexes and deletes every
 * row. Each insert adds one row's SELECT expression to a pending statement, and every 500 rows
 * that statement runs as one INSERT ... SELECT ... UNION SELECT. endBatch flushes the remainder,
 * recreates the indexes and marks success, and close then ends the transaction and closes the
 * database, so the calls must run in that order.
 */
package net.daum.android.dictionary.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

public class BatchProcessHelper {
	private static final int BULK_INSERT_SIZE = 500;
	
	private static final String INSERT_QUERY_FORMAT = "INSERT INTO %s (%s) ";
	private static final String SELECT = " SELECT ";
	private static final String UNION_SELECT = " UNION SELECT ";
	private BatchProcessSupportable batchProcessSupportable;
	private int batchCount;
	private SQLiteDatabase db;
	private StringBuilder batchQuery;
	private String insertQuery;

	public BatchProcessHelper(BatchProcessSupportable batchProcessSupportable) {
		this.batchProcessSupportable = batchProcessSupportable;
		batchQuery = new StringBuilder();
		batchCount = 0;
		insertQuery = String.format(INSERT_QUERY_FORMAT, batchProcessSupportable.getBatchTableName(), batchProcessSupportable.getBatchFieldNames());
	}

	public void startBatch() {
		db = batchProcessSupportable.getWritableDatabase();
		if (db == null) throw new SQLiteException();
		db.setLockingEnabled(false);
		Cursor pragmaCursor = db.rawQuery("PRAGMA synchronous=OFF", null);
		try {
			pragmaCursor.moveToFirst();
		} finally {
			pragmaCursor.close();
		}
		db.beginTransaction();
		batchProcessSupportable.dropIndex(db);
		batchProcessSupportable.deleteAll(db);
	}

	public void endBatch() {
		insertBatch();
		batchProcessSupportable.createIndex(db);
		db.setLockingEnabled(true);
		db.setTransactionSuccessful();
	}

	public void close() {
		// This commits only if endBatch reached setTransactionSuccessful; otherwise the deleted
		// rows and dropped indexes are rolled back.
		db.endTransaction();
		db.close();
	}

	public void insert(Object... params) {
		insertByQuery(batchProcessSupportable.getBatchQuery(params));
	}

	public void insertByQuery(String query) {
		if (!isValidQuery(query)) {
			return;
		}
		
		// UNION drops identical rows, so a duplicate row within one chunk is stored only once.
		if (batchCount == 0) {
			batchQuery.append(SELECT);
		} else {
			batchQuery.append(UNION_SELECT);
		}
		batchQuery.append(query);
		batchCount++;
		if (batchCount >= BULK_INSERT_SIZE) {
			insertBatch();
			batchCount = 0;
		}
	}

	private boolean isValidQuery(String query) {
		return true;
	}

	private void insertBatch() {
		if (batchQuery.length() > 0) {
			// With rows 1,'a' and 2,'b' pending, this yields INSERT INTO t (f)  SELECT 1,'a' UNION
			// SELECT 2,'b'.
			batchQuery.insert(0, insertQuery);
			db.execSQL(batchQuery.toString());
			batchQuery.delete(0, batchQuery.length());
		}
	}
}

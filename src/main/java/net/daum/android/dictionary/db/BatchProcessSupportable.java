/*
 * Callbacks through which BatchProcessHelper gets its target table, columns and database, clears
 * rows, drops and rebuilds indexes, and turns parameters into one row's SELECT expression.
 */
package net.daum.android.dictionary.db;

import android.database.sqlite.SQLiteDatabase;

public interface BatchProcessSupportable {

	String getBatchTableName();

	String getBatchFieldNames();
	
	void deleteAll(SQLiteDatabase database);
	
	void dropIndex(SQLiteDatabase database);

	void createIndex(SQLiteDatabase database);

	SQLiteDatabase getWritableDatabase();

	String getBatchQuery(Object... params);
}

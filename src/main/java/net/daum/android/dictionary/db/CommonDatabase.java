package net.daum.android.dictionary.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import net.daum.android.dictionary.database.DaumDictionaryRoomKt;
import net.daum.android.dictionary.util.DaumLog;

public class CommonDatabase extends D7SQLite {
	public static final String DB_NAME = "daum_dictionary.db";
	// The program's database (DaumDictionaryDatabase) holds this file at 300 and upgrades a 250 one.
	public static final int DB_VERSION = 300;

	public CommonDatabase(Context context) {
		super(context, DB_NAME, DB_VERSION);
		// The program's database creates the file, or upgrades an older one, before these tables open it.
		DaumDictionaryRoomKt.getDaumDictionaryDatabase(context).getOpenHelper().getWritableDatabase();
	}

	// Creates the tables of this version that the program's database doesn't hold (learning_history, ...).
	@Override
	public void onOpen(SQLiteDatabase db) {
		onCreate(db);
	}

	// 해당 table 생성
	@Override
	public void onCreate(SQLiteDatabase db) {
		// A failed create is only logged and is not thrown.
		boolean res = new DatabaseConfigTable(getContext()).onCreate(db);
		if(!res) {
			DaumLog.e("Don't create database.");
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Migration steps are chosen from oldVersion alone, and they run only when the stored
		// version is below DB_VERSION.
		if(oldVersion < newVersion) {
			DaumLog.v("Database upgrade : " + oldVersion + " -> " + newVersion);
			new DatabaseConfigTable(getContext()).onUpgradeByVersion(db, oldVersion); 
		}
	}
}

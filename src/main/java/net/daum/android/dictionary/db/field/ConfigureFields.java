/*
 * One named configuration value with its type, registration and modification dates, and a flag
 * that setInit clears.
 */
package net.daum.android.dictionary.db.field;

import android.database.DatabaseUtils;

public class ConfigureFields {
	protected boolean mIsDB;
	public String mName;
	public String mValue;
	public String mType;
	public String mRegDate;
	public String mModDate;
	
	public ConfigureFields(){
		setInit("", "", "");
	}
	public ConfigureFields(String name, String value){
		setInit(name, value, "");
	}
	public ConfigureFields(String name, String value, String type){
		setInit(name, value, type);
	}
	/**
	 * Every constructor calls this method, so a new entry always starts with empty dates and mIsDB
	 * false.
	 */
	public void setInit(String name, String value, String type){
		mIsDB = false;
		mName = name;
		mValue = value;
		mType = type;
		mRegDate = "";
		mModDate = "";
	}
	
	/**
	 * Produces the escaped values for name, value, type, registration date and modification date
	 * as a comma-separated list; mIsDB is not included.
	 */
	public String getInsertQuery(){
		String query = DatabaseUtils.sqlEscapeString(mName)+", "
		+DatabaseUtils.sqlEscapeString(mValue)+", "
		+DatabaseUtils.sqlEscapeString(mType)+", "
		+DatabaseUtils.sqlEscapeString(mRegDate)+", "
		+DatabaseUtils.sqlEscapeString(mModDate)+" ";
		return query;
	}
}

/*
 * Creates and upgrades a group of app tables and records each one's version as a row in the
 * configuration table under the type "database". Tables are registered by a version number in
 * getTableVersionMap. A fresh create builds every registered table, while onUpgradeByVersion
 * builds only the groups newer than a given version. Both paths run each table's onCreate on the
 * caller's connection and then insert a config row holding the table's name and its own table
 * version.
 */
package net.daum.android.dictionary.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.daum.android.dictionary.db.field.ConfigureFields;

public class DatabaseConfigTable extends ConfigureTable {
	public String getType() {
		return TYPE;
	}
	public static final String TYPE = "database";

	public DatabaseConfigTable(Context context) {
		super(context);
	}

	@Override
	public boolean onCreate(SQLiteDatabase db) {		
		ConfigureFields conf = new ConfigureFields();
		
		// The config table must exist first because the rows inserted below go into it; a false
		// result stops before any other table is made.
		if(!super.onCreate(db)) return false;
	
		// The first row records the config table itself as version 1.
		conf.setInit("config", "1", getType());
		insertSQL(db, conf.getInsertQuery());
		
		List<CommonTable>tables = getTables(db);		
		// One ConfigureFields instance is reused, with setInit called again before each insert.
		for(CommonTable table : tables) {
			table.onCreate(db);			
			conf.setInit(table.getTableName(), Integer.toString(table.getTableVersion()), getType());
			insertSQL(db, conf.getInsertQuery());
		}
		
		return true;
	}

	public boolean onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		return true;
	}
	
	public void onDropAll(SQLiteDatabase db) {
		super.dropSQL(db);
		
		List<CommonTable>tables = getTables(db);
		for(CommonTable table : tables) {
			table.dropSQL(db);
		}
	}
	
	/**
	 * Example: with an old version of 200, only the 250 group is created
	 * (OcrDictionaryVersionTable and OcrOfflineHistoryTable); with 100, the 200 and 250 groups
	 * give four tables. Insert results are not checked, so this always returns true.
	 */
	public boolean onUpgradeByVersion(SQLiteDatabase db, int oldTableVersion) {
		List<CommonTable> tables = getUpgradeTables(db, oldTableVersion);
		ConfigureFields conf = new ConfigureFields();
		
		for(CommonTable table : tables) {
			table.onCreate(db);
			conf.setInit(table.getTableName(), Integer.toString(table.getTableVersion()), getType());
			//the result is ignored here.
			insertSQL(db, conf.getInsertQuery());			
		}
		return true;
	}
	
	/**
	 * Groups tables into lists keyed by version number, creating each list on its first add. It is
	 * backed by a HashMap, so groups come back in no fixed order.
	 */
	private class TableVersionMap{
		private Map<Integer,List<CommonTable>> tableVersionMap = new HashMap<Integer,List<CommonTable>>();
		
		public void add(int versionNo, CommonTable ct){
			//if the list by tableVersion doesn't exist, make it.
			if(!tableVersionMap.containsKey(versionNo)){
				List<CommonTable> lct = new LinkedList<CommonTable>();
				tableVersionMap.put(versionNo , lct);
			}
			
			//add to list
			tableVersionMap.get(versionNo).add(ct);
		}
		
		public Set<Integer> getVersionSet(){
			return tableVersionMap.keySet();
		}
		
		public  List<CommonTable> getTables(int versionNo){
			return tableVersionMap.get(versionNo);
		}
		
	}
	
	private List<CommonTable> getTables(SQLiteDatabase db) {
		List<CommonTable> upgradeTables = new LinkedList<CommonTable>();
		List<CommonTable> nowTables = null;
		TableVersionMap tableVersionMap = getTableVersionMap();
		
		for(Integer currentTableVersion : tableVersionMap.getVersionSet()){
			nowTables = tableVersionMap.getTables(currentTableVersion);
			
			if(nowTables == null || nowTables.isEmpty())continue ;
			
			upgradeTables.addAll(nowTables);
		}
		
		return upgradeTables;
	}
	
	private List<CommonTable> getUpgradeTables(SQLiteDatabase db, Integer oldTableVersion) {
		List<CommonTable> upgradeTables = new LinkedList<CommonTable>();
		List<CommonTable> nowTables = null;
		TableVersionMap tableVersionMap = getTableVersionMap();
		
		for(Integer currentTableVersion : tableVersionMap.getVersionSet()){
			// Only strictly newer groups are taken: a group whose version equals the old one is
			// skipped.
			if(oldTableVersion >= currentTableVersion)continue;
				
			nowTables = tableVersionMap.getTables(currentTableVersion);
			
			if(nowTables == null || nowTables.isEmpty())continue ;
			
			upgradeTables.addAll(nowTables);
		}
		
		return upgradeTables;
	}
		
	/**
	 * tables are registered here by the table version they belong to.
	 */
	private TableVersionMap getTableVersionMap(){
		// A table added here with a version above every existing one is created by
		// onUpgradeByVersion for any caller that passes a lower old version, and by onCreate on a
		// fresh install.
		TableVersionMap tableVersionMap = new TableVersionMap();
		tableVersionMap.add(100 , new OcrHistoryTable(mContext));
		tableVersionMap.add(100 , new WebTranslatorSiteTable(mContext));
		tableVersionMap.add(200 , new LearningHistoryTable(mContext));
		tableVersionMap.add(200 , new LearningResultTable(mContext));        
		tableVersionMap.add(250, new OcrDictionaryVersionTable(mContext));
		tableVersionMap.add(250, new OcrOfflineHistoryTable(mContext));
		
		return tableVersionMap;
	}
}

/*
 * Keeps a list of web translator sites (name, URL, language and creation date) in the SQLite table
 * reader_sites, with the rowid as each site's id. The readers open their own database, run a
 * select through the inherited helpers, walk the cursor and close the database before returning.
 * The count and id lookups return -1 when the query throws, so callers can tell a failure from an
 * empty result. The list insert seeds the table from a WebTranslatorBookmark inside one
 * transaction, and update and delete address a row by its rowid.
 */
package net.daum.android.dictionary.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.dictionary.data.WebTranslatorBookmark;
import net.daum.android.dictionary.data.WebTranslatorSite;
import net.daum.android.dictionary.util.DaumLog;
import net.daum.android.dictionary.util.DaumUtils;

public class WebTranslatorSiteTable extends CommonTable {
	public static final String TABLE_NAME 	= "reader_sites";
	public static final int TABLE_VERSION 	= 4;
	
	public static final String FIELDN_ID 	= "rowid"; // the program's reader_sites (version 300) has no reader_id
	public static final String FIELDN_NAME = "reader_name";
	public static final String FIELDN_URL 	= "reader_url";
	public static final String FIELDN_LANG 	= "reader_lang";
	public static final String FIELDN_CDATE= "reader_cdate";
	/**
	 * Column order here must match the positional reads in getList (0 to 4) and the order of
	 * values in insert.
	 */
	public static final String FIELD_NAMES = FIELDN_ID+", "
	+FIELDN_NAME+", "
	+FIELDN_URL+", "
	+FIELDN_LANG+", "
	+FIELDN_CDATE;
	/**
	 * Column definitions handed to the base table through getFieldsInfo; the id column is the
	 * SQLite rowid.
	 */
	public static final String FIELD_INFOS = FIELDN_ID+" INTEGER PRIMARY KEY, "
	+FIELDN_NAME+" TEXT, "
	+FIELDN_URL+" TEXT, "
	+FIELDN_LANG+" TEXT, "
	+FIELDN_CDATE+" DATE ";
	
	public String getTableName(){return TABLE_NAME;}
	public String getFields(){return FIELD_NAMES;}
	public String getFieldsInfo(){return FIELD_INFOS;}
	public int getTableVersion(){return TABLE_VERSION;}
	public WebTranslatorSiteTable(Context context){super(context);}
	
    /**
     * Returns sites newest id first, or null when no readable database is available. If the select
     * throws, the error is logged and an empty list is returned.
     */
    public List<WebTranslatorSite> getList(){
    	SQLiteDatabase db = getReadableDatabase();
    	if(null==db){
    		return null;
    	}
    	
    	List<WebTranslatorSite> list = new ArrayList<WebTranslatorSite>();
    	if(null!=list){
    		Cursor c = null;
        	try{
        		db.beginTransaction();
        		// No selection, so every row is returned, ordered by rowid descending.
        		c = super.selectRawSQL(db, null, FIELDN_ID+" DESC");
        		db.setTransactionSuccessful();
        	}catch(SQLiteException e){
        		DaumLog.e("SQLiteException="+e.getMessage());
        		c = null;
        	}catch(Exception e2){
        		DaumLog.e("Exception="+e2.getMessage());
        		c = null;
        	}finally{
        		// Runs whether or not the select succeeded, so the transaction never stays open.
        		db.endTransaction();
        	}
        	if(null!=c){
        		while(c.moveToNext()){
            		int id = c.getInt(0);
            		String name = c.getString(1);
            		String url = c.getString(2);
            		String lang = c.getString(3);
            		String cdate = c.getString(4);
            		
            		WebTranslatorSite field = new WebTranslatorSite(id, name, url, lang, cdate); 
            		if(null!=field){
            			list.add(field);
            		}
            	}
            	c.close();
        	}
    	}
    	
    	if(null!=db){db.close();}
    	return list;
    }
    /**
     * Counts rows whose name equals the given one exactly; returns -1 if building or running the
     * query throws.
     */
    public int getCountOfName(String name){
    	int count = 0;
		Cursor c = null;
		SQLiteDatabase db = getReadableDatabase();
		try{
			// The name is escaped into a quoted SQL literal, so quotes inside it cannot break the
			// statement.
			String selected = FIELDN_NAME+"="+sqlEscapeString(name);
    		c = super.selectRawSQL(db, selected, null);
    	}catch(Exception e){
    		if(null!=db){db.close();}
    		return -1;
    	}
		// Rows are counted by walking the cursor rather than with COUNT.
		while(null!=c && c.moveToNext()){count++;}
		c.close();
    	if(null!=db){db.close();}
    	return count;
    }
    /**
     * Counts rows with exactly this URL; returns 0 when there are none and -1 when the query
     * throws.
     */
    public int getCountOfUrl(String url){
    	int count = 0;
		Cursor c = null;
		SQLiteDatabase db = getReadableDatabase();
		try{
			String selected = FIELDN_URL+"="+sqlEscapeString(url);
    		c = super.selectRawSQL(db, selected, null);
    	}catch(Exception e){
    		if(null!=db){db.close();}
    		return -1;
    	}
		while(null!=c && c.moveToNext()){count++;}
		c.close();
		if(null!=db){db.close();}
    	return count;
    }
    /**
     * Leaves out the row with this id so that an edited site is not counted against itself. The
     * quoted id is compared as a number because the rowid is an integer.
     */
    public int getCountOfNameForUpdate(String name, int id){
    	int count = 0;
		Cursor c = null;
		SQLiteDatabase db = getReadableDatabase();
		try{
			String selected = FIELDN_NAME+"="+sqlEscapeString(name)+" AND "+FIELDN_ID+"<>'"+id+"'";
    		c = super.selectRawSQL(db, selected, null);
    	}catch(Exception e){
    		if(null!=db){db.close();}
    		return -1;
    	}
		while(null!=c && c.moveToNext()){count++;}
		c.close();
		if(null!=db){db.close();}
    	return count;
    }
    /**
     * Like getCountOfUrl, except the row with the given id is not counted, so a site being edited
     * does not collide with its own URL.
     */
    public int getCountOfUrlForUpdate(String url, int id){
    	int count = 0;
		Cursor c = null;
		SQLiteDatabase db = getReadableDatabase();
		try{
			String selected = FIELDN_URL+"="+sqlEscapeString(url)+" AND "+FIELDN_ID+"<>'"+id+"'";
    		c = super.selectRawSQL(db, selected, null);
    	}catch(Exception e){
    		if(null!=db){db.close();}
    		return -1;
    	}
		while(null!=c && c.moveToNext()){count++;}
		c.close();
		if(null!=db){db.close();}
    	return count;
    }
    /**
     * Returns the rowid of the first row matching both URL and language, or -1 when nothing
     * matches or the query fails.
     */
    public int getIdOfUrl(String url, String lang){
    	Cursor c = null;
		SQLiteDatabase db = getReadableDatabase();
		try{
			String selected = FIELDN_URL+"="+sqlEscapeString(url)+" AND "+FIELDN_LANG+"="+sqlEscapeString(lang);
			c = super.selectRawSQL(db, selected, null);
    	}catch(Exception e){
    		if(null!=db){db.close();}
    		return -1;
    	}
		
		int id = -1;
		while(null!=c && c.moveToNext()){
			id = c.getInt(0);
			break;
		}
		c.close();
		if(null!=db){db.close();}
    	return id;
    }
    /**
     * Reads rows by rowid descending and adds one to the first: with a highest id of 7 it returns
     * 8. An empty table gives -1, the same value as a failed query.
     */
    public int getNextId(){
    	Cursor c = null;
		SQLiteDatabase db = getReadableDatabase();
		try{
    		c = super.selectRawSQL(db, null, FIELDN_ID+" DESC");
    	}catch(Exception e){
    		if(null!=db){db.close();}
    		return -1;
    	}
		
		int nextid = -1;
		while(null!=c && c.moveToNext()){
			nextid = c.getInt(0);
			break;
		}
		c.close();
		
		if(null!=db){db.close();}
		// The increment is skipped for -1 so that "no rows" is not turned into 0.
		if(nextid!=-1){nextid++;}
    	return nextid;
    }
    
	/**
	 * Builds a literal INSERT; the id is written quoted and the text values are escaped, in
	 * FIELD_NAMES order.
	 */
	protected boolean insert(int id, String name, String url, String lang, String cdate){
		String query = "";
		query += "INSERT INTO "+getTableName()+" ("+getFields()+") VALUES ('"+id+"',";
		query += ""+sqlEscapeString(name)+", "+sqlEscapeString(url)+", ";
		query += ""+sqlEscapeString(lang)+", "+sqlEscapeString(cdate);
		query += ");";
		return super.execSQL(query);
	}
	/**
	 * Runs on the caller's open database, so the insert joins any transaction the caller has
	 * begun.
	 */
	protected boolean insert(SQLiteDatabase db, int id, String name, String url, String lang, String cdate){
		String query = "";
		query += "INSERT INTO "+getTableName()+" ("+getFields()+") VALUES ('"+id+"',";
		query += ""+sqlEscapeString(name)+", "+sqlEscapeString(url)+", ";
		query += ""+sqlEscapeString(lang)+", "+sqlEscapeString(cdate);
		query += ");";
		return super.execSQL(db, query);
	}
	public boolean insert(WebTranslatorSite field){
		int id = field.getId();
		String name = field.getName();
		String url = field.getUrl();
		String lang = field.getLang();
		String cdate = field.getDate();
		return insert(id, name, url, lang, cdate);
	}
	public boolean insert(SQLiteDatabase db, WebTranslatorSite field){
		int id = field.getId();
		String name = field.getName();
		String url = field.getUrl();
		String lang = field.getLang();
		String cdate = field.getDate();
		return insert(db, id, name, url, lang, cdate);
	}
	/**
	 * Ignores the contents of readList and inserts each bookmark from a new WebTranslatorBookmark,
	 * adding each row that was stored to readList.
	 */
	public void insert(List<WebTranslatorSite> readList){
		SQLiteDatabase db = getWritableDatabase();
		if(null==db){
			DaumLog.e("userSaveBookmark : don't get database.");
			return;
		}
		
		WebTranslatorBookmark bookList = new WebTranslatorBookmark();
		
		try{
    		db.beginTransaction();
    		
    		// Ids count down from the bookmark count: with 3 bookmarks they get ids 3, 2 and 1, so
    		// the first bookmark sorts first in getList's descending order.
    		int no = bookList.size();
    		for(int i=0; i<bookList.size(); i++){
    			WebTranslatorBookmark.BookmarkElement ele = bookList.get(i);
    			WebTranslatorSite field = new WebTranslatorSite(no, 
    					ele.getName(), 
    					ele.getUrl(), 
    					ele.getLang(), 
    					DaumUtils.currrentDateTime());
    			boolean ret = insert(db, field);
    			// A failed row is logged and left out of readList, but the loop goes on and the
    			// transaction is still committed.
    			if(false==ret){
    				DaumLog.e("userSaveBookmark : Don't save "+ele.getUrl());
    			}else{
    				readList.add(field);
    			}
    			no--;
    		}
    		db.setTransactionSuccessful();
    	}catch(SQLiteException e){
    		DaumLog.e("SQLiteException="+e.getMessage());
    	}catch(Exception e2){
    		DaumLog.e("Exception="+e2.getMessage());
    	}finally{
    		// Ends the transaction and closes the database even after an exception, which rolls
    		// back the inserts if setTransactionSuccessful was not reached.
    		db.endTransaction();
    		db.close();
    	}
    }
    /**
     * Deletes the single row whose rowid equals id.
     */
    public boolean delete(int id){
    	String query_where= FIELDN_ID+"='"+id+"'";
    	return super.deleteSQL(query_where);
    }
    public boolean deleteAll(){
    	return super.deleteAllSQL();
    }
    /**
     * Rewrites name, URL, language and date of the row whose rowid is the site's id; the id itself
     * is not changed.
     */
    public boolean update(WebTranslatorSite field){
    	String query_value = "";
    	query_value=FIELDN_NAME+"="+sqlEscapeString(field.getName());
    	query_value+=", "+FIELDN_URL+"="+sqlEscapeString(field.getUrl());
    	query_value+=", "+FIELDN_LANG+"="+sqlEscapeString(field.getLang());
    	query_value+=", "+FIELDN_CDATE+"="+sqlEscapeString(field.getDate())+" ";
    	String query_where= FIELDN_ID+"='"+field.getId()+"'";
    	return super.updateSQL(query_value, query_where);
    }
}

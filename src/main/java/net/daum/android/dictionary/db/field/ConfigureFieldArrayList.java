/*
 * Holds configuration entries in a list and looks them up by name with a linear scan that stops at
 * the first match. addConfig copies a new entry's fields into an existing entry with the same name
 * rather than adding a second one.
 */
package net.daum.android.dictionary.db.field;

import java.util.ArrayList;

public class ConfigureFieldArrayList extends ArrayList<ConfigureFields>{
	private static final long serialVersionUID = 1L;
	
	public ConfigureFieldArrayList(){}
	
	public ConfigureFields getConfigureField(String name){
		for(int i=0; i<size(); i++){
			ConfigureFields ele = get(i);
			if(ele.mName.equals(name)){
				return ele;
			}
		}
		return null;
	}
	
	public String getString(String name){
		for(int i=0; i<size(); i++){
			ConfigureFields ele = get(i);
			if(ele.mName.equals(name)){
				return ele.mValue;
			}
		}
		return null;
	}
	
	/**
	 * Missing or empty values give 0; any other value that is not an integer makes parseInt throw
	 * NumberFormatException.
	 */
	public int getInt(String name){
		String val = getString(name);
		if(val==null || val.length()==0){
			return 0;
		}
		return Integer.parseInt(val);
	}

	/**
	 * Copies every field, including mIsDB, so dest keeps its identity but takes on src's contents.
	 */
	public static void configureToConfigure(ConfigureFields dest, ConfigureFields src){
		dest.mName = src.mName;
		dest.mValue = src.mValue;
		dest.mType = src.mType;
		dest.mRegDate = src.mRegDate;
		dest.mModDate = src.mModDate;
		dest.mIsDB = src.mIsDB;
	}
	
	public void addConfig(ConfigureFields co){
		for(int i=0; i<size(); i++){
			ConfigureFields ele = get(i);
			if(ele.mName.equals(co.mName)){
				// Updates the stored object in place, so references already held to it see the new
				// values.
				configureToConfigure(ele, co);
				return;
			}
		}
		add(co);
	}
}

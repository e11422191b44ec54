/*
 * Stores app settings as name/value text rows in the config table, grouped by a type that defaults
 * to MAIN. Each read loads every row of the type through getList and scans for the name. Each save
 * counts matching rows, then inserts or updates. Both open a database and close it before
 * returning. The typed accessors encode booleans as Y or N, the suggestion list as a JSON array
 * and favourite dictionaries as comma-separated text, and getFavoriteDictionary also writes back
 * defaults and the camera-dictionary entry when needed.
 */
package net.daum.android.dictionary.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.data.Banner;
import net.daum.android.dictionary.db.field.ConfigureFieldArrayList;
import net.daum.android.dictionary.db.field.ConfigureFields;
import net.daum.android.dictionary.json.JSonDefine;
import net.daum.android.dictionary.util.DaumLog;

import org.apache.commons.lang.StringUtils;
import org.json.simple.JSONArray;
import org.json.simple.JSONValue;

public class ConfigureTable extends CommonTable {
	/**
	 * Most boolean getters test for NO, so a setting never saved reads as true;
	 * isEnglishCamInstalled tests for YES instead.
	 */
	private static final String YES = "Y";
	private static final String NO = "N";
	
	public static final String TABLE_NAME = "config";
	public static final int TABLE_VERSION = 1;
	public static final String DEFAULT_TYPE = "MAIN";

	public static final String C_LATEST_NOTICE_ID = "latest_notice_id";
	public static final String C_READER_ISSAVED = "reader_issaved";
	public static final String C_USE_WORD_NOTIFICATION = "use_word_notification";
	public static final String C_USE_WORD_NOTIFICATION_SOUND = "use_word_notification_sound";
	public static final String C_PUSH_NOTIFICATION = "use_push_notification";
	public static final String C_PUSH_LAST_TOKEN = "push_last_token";
	public static final String C_LATEST_DIC = "latest_dic";
	public static final String C_SUGGEST_QUERY = "suggest_query";
	public static final String C_BANNER = "banner";
	public static final String C_SHOW_WEB_TRANSLATOR_GUIDE = "show_webtranslator_guide";
	public static final String C_SHOW_LEARNING_FLASH_CARD_GUIDE = "show_learning_flashcard_guide";
	public static final String C_SHOW_DICAPP2X_EVENT = "show_dicapp2x_event";
	public static final String C_FAVORITE_DICTIONARY = "favorite_dic";
	public static final String C_ENGLISH_CAM_INSTALLED = "eng_cam_install";
	public static final String C_OCR_GUIDE = "ocr_guide";
	public static final String C_ENG_WORDBOOK_SOUND_TYPE = "eng_wordbook_sound_type";

	public static final String FIELDN_NAME = "config_name";
	public static final String FIELDN_VALUE = "config_value";
	public static final String FIELDN_TYPE = "config_type";
	public static final String FIELDN_REGDATE = "config_regdate";
	public static final String FIELDN_MODDATE = "config_moddate";

	public static final String FIELD_NAMES = 	FIELDN_NAME+", "+FIELDN_VALUE+", "+
												FIELDN_TYPE+", "+FIELDN_REGDATE+", "+
												FIELDN_MODDATE+" ";		
	/**
	 * config_name alone is the primary key, so one name can hold only one row across all types.
	 */
	public static final String FIELD_INFOS = 	FIELDN_NAME+" text primary key, "+FIELDN_VALUE+" text, "+
												FIELDN_TYPE+" text, "+FIELDN_REGDATE+" text, "+
												FIELDN_MODDATE+" text ";		

	@Override
	public String getTableName() {
		return TABLE_NAME;
	}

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

	public ConfigureTable(Context context) {
		super(context);
	}

	/**
	 * Indexes 0 to 4 match the FIELD_NAMES order used by getSelectQuery.
	 */
	protected void CursorToConfigureField(ConfigureFields field, Cursor cs) {
		field.mName = cs.getString(0);
		field.mValue = cs.getString(1);
		field.mType = cs.getString(2);
		field.mRegDate = cs.getString(3);
		field.mModDate = cs.getString(4);
	}
	
	public void onFirst(SQLiteDatabase db) {
	}

	/**
	 * A null type selects MAIN, and any other type is escaped. If no database opens, the list is
	 * empty. The cursor is read after the transaction ends and before the database is closed.
	 */
	public ConfigureFieldArrayList getList(String type) {
		ConfigureFieldArrayList list = new ConfigureFieldArrayList();
		SQLiteDatabase db = getReadableDatabase();
		if( db == null)
			return list;
		
		Cursor cs = null;
		try {
			db.beginTransaction();

			if( type == null)
				cs = super.selectRawSQL(db, FIELDN_TYPE + "='"+DEFAULT_TYPE+"'", null);
			else
				cs = super.selectRawSQL(db, FIELDN_TYPE + "="+sqlEscapeString(type), null);

			db.setTransactionSuccessful();
		} catch (SQLiteException e) {
			DaumLog.e("ConfigureFieldArrayList::getList::SQLiteException : "+e.toString());
		} catch (Exception e){
			DaumLog.e("ConfigureFieldArrayList::getList::Exception : "+e.toString());
		} finally {
			try {
				// This runs even after an exception, so the transaction opened above is ended.
				// Without setTransactionSuccessful it is rolled back, which loses nothing for a
				// read.
				db.endTransaction();
			} catch (IllegalStateException e) {
				// 트랜잭션 종료 실패는 무시
			}
		}

		if( cs != null) {
			while (cs.moveToNext()) {
				ConfigureFields field = new ConfigureFields();
				if( field != null && field != null) {
					CursorToConfigureField(field, cs);
					list.add(field);
				}
			}
			cs.close();
		}

		if( db != null)
			db.close();
		
		return list;
	}

	protected String getValue(String name) {
		return getValue(null, name);
	}
	
	protected String getValue(String type, String name) {
		ConfigureFieldArrayList cfgList = getList(type);
		String value = null;
		// The first row whose non-empty name matches wins; null means the setting was never saved.
		for(int i=0;i<cfgList.size();i++) {
			ConfigureFields temp = cfgList.get(i);
			if( temp.mName != null && temp.mName.length()!=0 && temp.mName.equals(name)) {
				value = temp.mValue;
				break;
			}
		}
		return value;
	}

	/**
	 * Upserts by type and name. With no matching row, saving latest_dic as x under a null type
	 * inserts 'latest_dic', 'x', 'MAIN', '', ''. With a match, only config_value is updated and
	 * the dates are left alone.
	 */
	public boolean save(SQLiteDatabase db, String type, String name, String value) {
		if (type == null) {
			type = ConfigureTable.DEFAULT_TYPE;
		}

		// String.valueOf turns a null name into the text null, which is then escaped as 'null'.
		String where = FIELDN_TYPE + "=" + sqlEscapeString(type) + " AND " + FIELDN_NAME + "=" + sqlEscapeString(String.valueOf(name));
		Cursor cs = selectRawSQL(db, where, null);
		int cnt = cs.getCount();
		cs.close();

		boolean res;
		if(cnt == 0) {
			// A null value is likewise stored as the text null, which the getters return as that
			// string rather than as null.
			String fieldValues = (sqlEscapeString(String.valueOf(name)) + ", " + sqlEscapeString(String.valueOf(value)) + ", " + sqlEscapeString(type) + ", '', ''");
			res = insertSQL(db, fieldValues);
		} else {
			String setUpdates = (FIELDN_VALUE+"="+sqlEscapeString(String.valueOf(value)));
			res = updateSQL(db, setUpdates, where);
		}
		return res;
	}

	/**
	 * Saves without a type, through save(type, name, value).
	 */
	public boolean save(String name, String value) {
		return save(null, name, value);
	}

	/**
	 * Opens a writable database for one save and closes it in finally; any exception is logged and
	 * reported as false.
	 */
	public boolean save(String type, String name, String value) {
		boolean res = false;
		SQLiteDatabase db = null;
		try {
			db = getWritableDatabase();
			if(db != null) {
				res = save(db, type, name, value);
			}
		} catch (Exception e) {
			DaumLog.e("save:: Exception : " + e.getMessage());
		} finally {
			if (db != null) {
				db.close();
			}
		}
		return res;
	}


	/**
	 * Reader 저장 여부 업데이트
	 */
	public boolean updateReaderIsSaved(boolean isSaved) {
		// This flag is stored as 1 or 0, not as Y or N like the other switches.
		if (isSaved == true) {
			return save(C_READER_ISSAVED, "1");
		} else {
			return save(C_READER_ISSAVED, "0");
		}
	}
	
	/**
	 * 최근 공지 ID 저장
	 */
	public boolean updateLatestNoticeId(String value) {
		return save(C_LATEST_NOTICE_ID, value);
	}

	public String getLatestNoticeId() {
		return getValue(C_LATEST_NOTICE_ID);
	}
	
	/**
	 * 사전 단어 알림 설정
	 */
	public boolean updateWordNotification(boolean isUse) {
		return save(C_USE_WORD_NOTIFICATION, isUse ? YES : NO);
	}
	
	/**
	 * Only an exact N turns this off; a missing row or any other text reads as enabled.
	 */
	public boolean isUseWordNotification() {
		return !NO.equals(getValue(C_USE_WORD_NOTIFICATION));
	}
	
	public boolean updateWordNotificationSound(boolean isUse) {
		return save(C_USE_WORD_NOTIFICATION_SOUND, isUse ? YES : NO);
	}
	
	public boolean isUseWordNotificationSound() {
		return !NO.equals(getValue(C_USE_WORD_NOTIFICATION_SOUND));
	}
	
	/**
	 * 푸시 알림 설정
	 */
	public boolean updatePushNotification(boolean isUse) {
		return save(C_PUSH_NOTIFICATION, isUse ? YES : NO);
	}
	
	/**
	 * Each of these getters opens the database and reads every MAIN row, so calling several in a
	 * row repeats that work.
	 */
	public boolean isUsePushNotification() {
		return !NO.equals(getValue(C_PUSH_NOTIFICATION));
	}

	/**
	 * 푸시 토큰 갱신
	 */
	public boolean updateLastPushToken(String value) {
		return save(C_PUSH_LAST_TOKEN, value);
	}
	
	public String getLastPushToken() {
		return getValue(C_PUSH_LAST_TOKEN);
	}
	
	/**
	 * 최신 사전 타입 갱신
	 */
	public boolean updateLatestDic(String value) {
		return save(C_LATEST_DIC, value);
	}

	public String getLatestDic() {
		return getValue(C_LATEST_DIC);
	}

	/**
	 * 최신 검색어 갱신 (최대 10개)
	 */
	public boolean updateSuggestQuery(List<String> keywords) {
		if (keywords == null) {
			keywords = new ArrayList<String>();
		}

		// Removes the element at index 10 until ten remain, so 12 keywords lose their last two;
		// the caller's list is changed in place.
		while (keywords.size() > 10) {
			keywords.remove(10);
		}

		// json-simple writes the list as a JSON array such as ["a","b"], which getSuggestQuery
		// parses back.
		return save(C_SUGGEST_QUERY, JSONValue.toJSONString(keywords));
	}

	public List<String> getSuggestQuery() {
		List<String> ret = new ArrayList<String>();

		String value = getValue(C_SUGGEST_QUERY);
		if (value != null) {
			// The stored text is cast to a JSON array and copied out in stored order.
			Object s = JSONValue.parse(value);
			JSONArray ja = (JSONArray) s;
			Iterator<String> iter = ja.iterator();
			while (iter.hasNext()) {
				ret.add(iter.next());
			}
		}

		return ret;
	}
	
	/**
	 * 배너 설정
	 */
	public boolean updateBanner(Banner banner) {
		return save(C_BANNER, JSonDefine.toJSONString(banner));
	}

	public Banner getBanner() {
		Banner banner = null;
		
		String value = getValue(C_BANNER);
		if (value != null) {
			Object s = JSonDefine.parseJSONToObject(Banner.class, value);
			if (s != null && s instanceof Banner) {
				banner = (Banner) s;
			}
		}
		
		// A banner whose id is EMPTY counts as no banner, so callers get null.
		if (banner != null && "EMPTY".equals(banner.getId())) {
			banner = null;
		}
		
		return banner;
	}
	
	public boolean updateShowWebTranslatorGuide(boolean value) {
		return save(C_SHOW_WEB_TRANSLATOR_GUIDE, value ? YES : NO);
	}
	
	public boolean isShowWebTranslatorGuide() {
		return !NO.equals(getValue(C_SHOW_WEB_TRANSLATOR_GUIDE));
	}
	
	public boolean updateShowLearningFlashCardGuide(boolean value) {
		return save(C_SHOW_LEARNING_FLASH_CARD_GUIDE, value ? YES : NO);
	}
	
	public boolean isShowLearningFlashCardGuide() {
		return !NO.equals(getValue(C_SHOW_LEARNING_FLASH_CARD_GUIDE));
	}
	
	public boolean updateShowDicapp2xEvent(boolean value) {
		return save(C_SHOW_DICAPP2X_EVENT, value ? YES : NO);
	}
	
	public boolean isShowDicapp2xEvent() {
		return !NO.equals(getValue(C_SHOW_DICAPP2X_EVENT));
	}

	public boolean updateFavoriteDicionary(List<String> dicString) {
		// Commons Lang joins with commas, so the list a, b becomes a,b, which
		// getFavoriteDictionary splits back.
		String csv = StringUtils.join(dicString, ",");
		return save(C_FAVORITE_DICTIONARY, csv);
	}

	public List<String> getFavoriteDictionary() {
		LinkedList<String> favoriteDics = new LinkedList<String>();

		String value = getValue(C_FAVORITE_DICTIONARY);
		// StringUtils.split drops empty tokens, so a,,b yields a and b.
		if (StringUtils.isNotBlank(value)) {
			String[] dics = StringUtils.split(value, ",");
			if (dics != null) {
				favoriteDics.addAll(Arrays.asList(dics));
			}
		}

		// With nothing usable stored, nine default dictionaries are saved and the camera flag is
		// set to Y.
		if (favoriteDics.size() == 0) {
			favoriteDics.add(Constants.DicType.ENG.getValue());
			favoriteDics.add(Constants.DicType.ENCAM.getValue());
			favoriteDics.add(Constants.DicType.EE.getValue());
			favoriteDics.add(Constants.DicType.KOR.getValue());
			favoriteDics.add(Constants.DicType.JP.getValue());
			favoriteDics.add(Constants.DicType.CH.getValue());
			favoriteDics.add(Constants.DicType.HANJA.getValue());
			favoriteDics.add(Constants.DicType.VI.getValue());
			favoriteDics.add(Constants.DicType.ID.getValue());

			updateFavoriteDicionary(favoriteDics);
			save(C_ENGLISH_CAM_INSTALLED, YES);
		} else {
			if (forceAddEnglishCam(favoriteDics)) {
				// The camera dictionary goes in as the second entry, so a stored list x,y becomes
				// x, the camera type's value, y. Setting the flag to Y keeps this from happening
				// again after the user removes it.
				favoriteDics.add(1, Constants.DicType.ENCAM.getValue());
				updateFavoriteDicionary(favoriteDics);
				save(C_ENGLISH_CAM_INSTALLED, YES);
			}
		}

		return favoriteDics;
	}

	/**
	 * True only when the list is non-empty, the flag isn't Y and the camera type is absent. If the
	 * camera type is already present, the flag is left unset.
	 */
	private boolean forceAddEnglishCam(List<String> favoriteDics) {
		boolean result = false;

		if (favoriteDics.size() > 0) {
			if (!isEnglishCamInstalled()) {
				result = true;
				for (String dicString : favoriteDics) {
					if (dicString.equals(Constants.DicType.ENCAM.getValue())) {
						result = false;
						break;
					}
				}
			}
		}

		return result;
	}

	public boolean isEnglishCamInstalled() {
		return YES.equals(getValue(C_ENGLISH_CAM_INSTALLED));
	}
	
	public boolean updateOcrGuide(boolean value) {
		return save(C_OCR_GUIDE, value ? YES : NO);
	}
	
	public boolean showOcrGuide() {
		return !NO.equals(getValue(C_OCR_GUIDE));
	}
	
	/**
	 * 영어 단어장 기본 발음 타입 저장
	 */
	public boolean updateEnglishWordbookSoundType(String value) {
		return save(C_ENG_WORDBOOK_SOUND_TYPE, value);
	}
	
	/**
	 * Returns null until a sound type is saved.
	 */
	public String getEnglishWordbookSoundType() {
		return getValue(C_ENG_WORDBOOK_SOUND_TYPE);
	}
}

/*
 * Converts between the engine's integer language ids and the Languages enum. getLanguageIntArray
 * maps constants to ids in the same order, and getLanguageEnum searches the constants for one with
 * a given id. Several constants share an id, so the reverse lookup returns the first one declared
 * with that id.
 */
package com.cylazo.ocr.ocrengine.option;

/**
 *  set or get language.<br>
 */
public class Language {

	/**
	 * <p>Converts the given languages to their int values.<br>
	 * Return Languages type's intValue()
	 */

	public static int[] getLanguageIntArray(Languages[] lang){
		// lang and each of its elements must be non-null, or a NullPointerException is thrown; an
		// empty array gives an empty result.
		int[] language = new int[lang.length];
		for(int langCount = 0 ; langCount < lang.length ; ++langCount)
			language[langCount] = lang[langCount].intValue();
		return language;
	}
	
	public static Languages getLanguageEnum(int language) {
		
		// values() lists constants in declaration order, so a duplicated id resolves to the
		// earliest one: 64 gives FIRST_CJK_LANGUAGE_ID rather than CHINESE_SIMPLIFIED, and 69
		// gives KOREAN_HANJA.
		Languages[] languagess = Languages.values();
		for(Languages lang : languagess)
			if(lang.intValue() == language)
				return lang;
		// Ids with no constant, such as -1 or 70, return null, so callers must check before using
		// the result.
		return null;
	}
	

	/**
	 * Contains LID as integer value and Name as String value,
	 * LID : the language id used by the engine.
	 */
	public static enum Languages {
		UNDEFINED   	(  0, "undefined"),
		AFRIKAANS    	(  1, "Afrikaans"),
		ALBANIAN     	(  2, "Albanian"),
		BASQUE       	(  3, "Basque"),
		BRETON       	(  4, "Breton"),
		BULGARIAN    	(  5, "Bulgarian"),
		BYELORURUSSIAN	(  6, "Byelorurussian"),
		CATALAN      	(  7, "Catalan"),
		CHECHEN      	(  8, "Chechen"),
		CRIMEANTATAR 	(  9, "Crimeantatar"),
		CROATIAN     	( 10, "Croatian"),
		CZECH        	( 11, "Czech"),
		DANISH       	( 12, "Danish"),
		DUTCH        	( 13, "Dutch"),
		DUTCHBELGIAN 	( 14, "Dutchbelgian"),
		ENGLISH      	( 15, "English"),
		ESTONIAN     	( 16, "Estonian"),
		FIJIAN       	( 17, "Fijian"),
		FINNISH      	( 18, "Finnish"),
		FRENCH       	( 19, "French"),
		GERMAN       	( 20, "German"),
		GERMAN_NEWSPELLING 	(21, "GermanNewspelling"),
		GREEK        	( 22, "Greek"),
		HAWAIIAN     	( 23, "Hawaiian"),
		HUNGARIAN    	( 24, "Hungarian"),
		ICELANDIC    	( 25, "Icelandic"),
		INDONESIAN   	( 26, "Indonesian"),
		IRISH        	( 27, "Irish"),
		ITALIAN      	( 28, "Italian"),
		LABARDIAN     	( 29, "Labardian"),
		LATIN        	( 30, "Latin"),
		LATVIAN      	( 31, "Latvian"),
		LITHUANIAN   	( 32, "Lithuanian"),
		MACEDONIAN   	( 33, "Macedonian"),
		MALAY        	( 34, "Malay"),
		MAORI        	( 35, "Maori"),
		MIXED        	( 36, "Mixed"),
		MOLDAVIAN    	( 37, "Moldavian"),
		MONGOL       	( 38, "Mongol"),
		NORWEGIAN    	( 39, "Norwegian"),
		NORWEGIAN_BOKMAL 	(40, "NorwegianBokmal"),
		NORWEGIAN_NYNORSK    (41, "NorwegianNynorsk"),
		OSSETIC      	( 42, "Ossetic"),
		POLISH       	( 43, "Polish"),
		PORTUGUESES  	( 44, "Portuguese"),
		PORTUGUESE_BRAZILIAN 	(45, "PortugueseBrazilian"),
		PROVENCAL    	( 46, "Provencal"),
		RHAETOROMANIC 	(47, "Rhaetoromanic"),
		ROMANIAN      	( 48, "Romanian"),
		RUSSIAN       	( 49, "Russian"),
		SAMOAN        	( 50, "Samoan"),
		SERBIAN       	( 51, "Serbian"),
		SLOVAK        	( 52, "Slovak"),
		SLOVENIAN     	( 53, "Slovenian"),
		SPANISH       	( 54, "Spanish"),
		SWAHILI       	( 55, "Swahili"),
		SWEDISH       	( 56, "Swedish"),
		TAGALOG       	( 57, "Tagalog"),
		TATAR         	( 58, "Tatar"),
		TURKISH       	( 59, "Turkish"),
		UKRAINIAN     	( 60, "Ukrainian"),
		WELSH         	( 61, "Welsh"),
		DIGITS        	( 62, "Digits"),
		WEST_EUROPEAN   (63, "WestEuropean"),
		FIRST_CJK_LANGUAGE_ID (64, "CJK"), // same id as CHINESE_SIMPLIFIED
		/**
		 * Referring to FIRST_CJK_LANGUAGE_ID is allowed because it is declared above and is
		 * already built, so both constants carry 64.
		 */
		CHINESE_SIMPLIFIED   (FIRST_CJK_LANGUAGE_ID.intValue(), "ChineseSimplified"), // first CJK language id
		CHINESE_TRADITIONAL  (65, "ChineseTraditional"),
		JAPANESE             (66, "Japanese"),
		KOREAN				 (67, "Korean"),

		KOREAN_HANGUL         (68, "KoreanHangul"),
		KOREAN_HANJA          (69, "KoreanHanja"),

		/**
		 * Both markers copy KOREAN_HANJA's id, so the CJK ids span 64 to 69 inclusive.
		 */
		LAST_CJK_LANGUAGE_ID  (KOREAN_HANJA.intValue(), "CJK"), 
		LAST_LID     (KOREAN_HANJA.intValue(), "Last");  // the last language id


		private final int mValue;
		private final String mLanguages;

		private Languages(int value, String language) {
			mValue = value;
			mLanguages = language;
		}

		public int intValue(){
			return mValue;
		}


		@Override
		public String toString(){
			return mLanguages;
		}
	}


}

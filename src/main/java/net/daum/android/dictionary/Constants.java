/*
 * Defines the dictionary identifiers as three linked enums and two wordbook size limits. DicType
 * names a dictionary kind by a short lower-case code, DicId names a four-letter dictionary
 * direction together with a word-id prefix, and WordbookDicType names a wordbook category with
 * listen and learning flags. Each enum's find scans values() for an exact, case-sensitive code
 * match on non-blank input. Misses return null, except DicType, which returns a default.
 * DicType.getWordbookDicType maps back to WordbookDicType, partly through explicit cases and
 * partly by building the wordbook code from its own code.
 */
package net.daum.android.dictionary;

import org.apache.commons.lang.StringUtils;

public class Constants {
	public static final int MAX_WORDBOOK_COUNT = 50;

	public static final int MAX_WORD_COUNT_PER_WORDBOOK = 500;

	/**
	 * Wordbook categories keyed by code. From VIDIC on, each code is the matching DicType value
	 * followed by "dic" (VI gives "vidic", RU gives "rudic"). DicType.getWordbookDicType depends
	 * on that pattern in its default branch, so a new entry must keep it or get an explicit case
	 * there.
	 */
	public enum WordbookDicType {
		ENDIC("endic", DicType.ENG, "영어", true, true),
		KRDIC("krdic", DicType.KOR, "한국어", false, true),
		JPDIC("jpdic", DicType.JP, "일본어", true, true),
		CNDIC("cndic", DicType.CH, "중국어", true, true),
		HANDIC("handic", DicType.HANJA, "한자", false, true),
		VIDIC("vidic", DicType.VI, "베트남어"),
		IDDIC("iddic", DicType.ID, "인도네시아어"),
		ITDIC("itdic", DicType.IT, "이탈리아어"),
		FRDIC("frdic", DicType.FR, "프랑스어"),
		TRDIC("trdic", DicType.TR, "터키어"),
		THDIC("thdic", DicType.TH, "태국어"),
		PLDIC("pldic",DicType.PL,"폴란드어"),
		PTDIC("ptdic",DicType.PT ,"포르투갈어"),
		CSDIC("csdic",DicType.CS ,"체코어"),
		HUDIC("hudic",DicType.HU ,"헝가리어"),
		ARDIC("ardic",DicType.AR ,"아랍어"),
		SVDIC("svdic",DicType.SV ,"스웨덴어"),
		HIDIC("hidic",DicType.HI ,"힌디어"),		
		NLDIC("nldic",DicType.NL ,"네덜란드어"),
		FADIC("fadic",DicType.FA ,"페르시아어"),
		SWDIC("swdic",DicType.SW ,"스와힐리어"),
		RODIC("rodic",DicType.RO ,"루마니아어"),
		RUDIC("rudic",DicType.RU ,"러시아어");
		private String value;
		private DicType dicType;
		private String name;
		private boolean listenEnabled;
		private boolean learningEnabled;

		/**
		 * Shorter form for entries with neither feature: both listen and learning default to
		 * false. Only the first five entries pass flags explicitly, and KRDIC and HANDIC enable
		 * learning without listening.
		 */
		private WordbookDicType(String value, DicType dicType, String name) {
			this(value, dicType, name, false, false);
		}

		private WordbookDicType(String value, DicType dicType,
				String name, boolean listenEnabled, boolean learningEnabled) {
			this.value = value;
			this.dicType = dicType;
			this.name = name;
			this.listenEnabled = listenEnabled;
			this.learningEnabled = learningEnabled;
		}

		public String getValue() {
			return value;
		}

		public DicType getDicType() {
			return dicType;
		}

		public String getName() {
			return name;
		}

		public boolean isListenEnabled() {
			return listenEnabled;
		}

		public boolean isLearningEnabled() {
			return learningEnabled;
		}

		/**
		 * Returns null for a null or blank code as well as for an unknown one. The match is exact,
		 * so "ENDIC" or "Endic" finds nothing.
		 */
		public static WordbookDicType find(String value) {
			if(StringUtils.isNotBlank(value)) {
				for(WordbookDicType wordbookDicType : values()) {
					if(wordbookDicType.getValue().equals(value)) {
						return wordbookDicType;
					}
				}
			}
			return null;
		}
	}

	/**
	 * Each language has a pair of entries, one per direction, plus the single English-English
	 * WOEE. The four-letter value is the lookup code for find, and wordidPrefix is a three-letter
	 * tag expected at the start of a word id.
	 */
	public enum DicId {
		KUEK("KUEK", DicType.ENG, "ekw"),
		KUKE("KUKE", DicType.ENG, "kew"),
		WOEE("WOEE", DicType.EE, "eew"),

		KUJK("KUJK", DicType.JP, "jkw"),
		KUKJ("KUKJ", DicType.JP, "kjw"),
		KUHH("KUHH", DicType.HANJA, "hhw"),
		KOCK("KOCK", DicType.CH, "ckw"),
		KOKC("KOKC", DicType.CH, "kcw"),
		KOKK("KOKK", DicType.KOR, "kkw"),
		IDKO("IDKO", DicType.ID, "dkw"),
		KOID("KOID", DicType.ID, "kdw"),
		ITKO("ITKO", DicType.IT, "ikw"),
		KOIT("KOIT", DicType.IT, "kiw"),
		PTKO("PTKO", DicType.PT, "gkw"),
		KOPT("KOPT", DicType.PT, "kgw"),
		NLKO("NLKO", DicType.NL, "nkw"),
		KONL("KONL", DicType.NL, "knw"),
		SVKO("SVKO", DicType.SV, "xkw"),
		KOSV("KOSV", DicType.SV, "kxw"),
		PLKO("PLKO", DicType.PL, "pkw"),
		KOPL("KOPL", DicType.PL, "kpw"),
		ROKO("ROKO", DicType.RO, "okw"),
		KORO("KORO", DicType.RO, "kow"),
		CSKO("CSKO", DicType.CS, "zkw"),
		KOCS("KOCS", DicType.CS, "kzw"),
		HUKO("HUKO", DicType.HU, "ukw"),
		KOHU("KOHU", DicType.HU, "kuw"),
		ARKO("ARKO", DicType.AR, "akw"),
		KOAR("KOAR", DicType.AR, "kaw"),
		THKO("THKO", DicType.TH, "ykw"),
		KOTH("KOTH", DicType.TH, "kyw"),
		VIKO("VIKO", DicType.VI, "vkw"),
		KOVI("KOVI", DicType.VI, "kvw"),
		HIKO("HIKO", DicType.HI, "hkw"),
		KOHI("KOHI", DicType.HI, "khw"),
		TRKO("TRKO", DicType.TR, "tkw"),
		KOTR("KOTR", DicType.TR, "ktw"),
		FAKO("FAKO", DicType.FA, "fkw"),
		KOFA("KOFA", DicType.FA, "kfw"),
		SWKO("SWKO", DicType.SW, "wkw"),
		KOSW("KOSW", DicType.SW, "kww"),
		FRKO("FRKO", DicType.FR, "bkw"),
		KOFR("KOFR", DicType.FR, "kbw"),
		RUKO("RUKO", DicType.RU, "rkw"),
		KORU("KORU", DicType.RU, "krw");

		private String value;
		private DicType dicType;
		private String wordidPrefix;

		private DicId(String value, DicType dicType, String wordidPrefix) {
			this.value = value;
			this.dicType = dicType;
			this.wordidPrefix = wordidPrefix;
		}

		public String getValue() {
			return value;
		}

		public DicType getDicType() {
			return dicType;
		}

		public String getWordidPrefix() {
			return wordidPrefix;
		}

		public static DicId find(String value) {
			if(StringUtils.isNotBlank(value)) {
				for(DicId dicId : values()) {
					if(dicId.getValue().equals(value)) {
						return dicId;
					}
				}
			}
			return null;
		}

		/**
		 * The argument is tested with startsWith against each entry's prefix, so a whole word id
		 * can be passed, for example "kew…" resolves to KUKE. Every prefix is three characters and
		 * all are distinct, so at most one entry can match and declaration order does not matter.
		 * Null, blank or unmatched input gives null.
		 */
		public static DicId findByWordidPrefix(String wordidPrefix) {
			if(StringUtils.isNotBlank(wordidPrefix)) {
				for(DicId dicId : values()) {
					if(wordidPrefix.startsWith(dicId.getWordidPrefix())) {
						return dicId;
					}
				}
			}
			return null;
		}
	}

	/**
	 * Dictionary kinds shown to the user. ALL and ENCAM have no DicId entry and no wordbook
	 * category.
	 */
	public enum DicType {
		ALL("all", "통합"),
		ENG("eng", "영어"),
		ENCAM("encam", "영어사전 카메라검색"),
		EE("ee", "English"),
		KOR("kor", "한국어"),
		JP("jp", "일본어"),
		CH("ch", "중국어"),
		HANJA("hanja", "한자"),
		VI("vi", "베트남어"),
		ID("id", "인도네시아어"),
		IT("it", "이탈리아어"),
		FR("fr", "프랑스어"),
		TR("tr", "터키어"),
		TH("th", "태국어"),
		PL("pl","폴란드어"),
		PT("pt","포르투갈어"),
		CS("cs","체코어"),
		HU("hu","헝가리어"),
		AR("ar","아랍어"),
		SV("sv","스웨덴어"),
		HI("hi","힌디어"),
		NL("nl","네덜란드어"),
		FA("fa","페르시아어"),
		SW("sw","스와힐리어"),
		RO("ro","루마니아어"),
		RU("ru","러시아어");

		private String value;
		private String name;

		private DicType(String value, String name) {
			this.value = value;
			this.name = name;
		}

		public String getValue() {
			return value;
		}

		public String getName() {
			return name;
		}

		/**
		 * Unlike the other find methods, this one never yields null. Blank or unknown codes fall
		 * back to ALL, so callers that need to tell "unknown" apart must use the two-argument
		 * form.
		 */
		public static DicType find(String value) {
			return find(value, ALL);
		}

		public static DicType find(String value, DicType defaultValue) {
			if(StringUtils.isNotBlank(value)) {
				for(DicType dicType : values()) {
					if(dicType.getValue().equals(value)) {
						return dicType;
					}
				}
			}
			return defaultValue;
		}

		/**
		 * ENG and EE share the English wordbook, and the other four explicit cases cover codes
		 * that do not follow the "<code>dic" pattern. The default branch formats the code, for
		 * example FR gives "frdic", which is FRDIC. ALL and ENCAM produce "alldic" and "encamdic",
		 * which match nothing, so those two return null.
		 */
		public WordbookDicType getWordbookDicType() {
			WordbookDicType result;
			switch (this) {
				case ENG:
				case EE:
					result = WordbookDicType.ENDIC;
					break;
				case KOR:
					result = WordbookDicType.KRDIC;
					break;
				case JP:
					result = WordbookDicType.JPDIC;
					break;
				case CH:
					result = WordbookDicType.CNDIC;
					break;
				case HANJA:
					result = WordbookDicType.HANDIC;
					break;
				default:
					result = WordbookDicType.find(String.format("%sdic", value));
					break;
			}

			return result;
		}
	}
}

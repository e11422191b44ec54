/*
 * Names each source dictionary and maps it to the Dictionary category it belongs to, with a Korean
 * label for display. The mapping is many-to-one: most categories have two entries, while
 * ENGLISH_TO_ENGLISH, KOREAN and HANJA have one each.
 */
package net.daum.android.dictionary.constant

/**
 * Finding the entries for one Dictionary means filtering values(), because several entries share
 * it; for Dictionary.ENGLISH that filter yields KUEK and KUKE.
 */
enum class DictionaryType(val description: String, val dictionary: Dictionary) {
    KUEK("금성 영한 사전", Dictionary.ENGLISH),
    KUKE("금성 한영 사전", Dictionary.ENGLISH),
    KUJK("금성 일한 사전", Dictionary.JAPANESE),
    KUKJ("금성 한일 사전", Dictionary.JAPANESE),
    KUHH("금성 한자 사전", Dictionary.HANJA),
    KOCK("고려 중한 사전", Dictionary.CHINESE),
    KOKC("고려 한중 사전", Dictionary.CHINESE),
    KOKK("고려 국어 사전", Dictionary.KOREAN),

    WOEE("Wordnet 영영 사전", Dictionary.ENGLISH_TO_ENGLISH),

    /**
     * From here on, entries come in pairs whose two-letter part is the lowercase code of their
     * Dictionary, with KO before or after it; for example, IDKO and KOID both map to INDONESIAN,
     * whose code is "id".
     */
    IDKO("인도네시아어-한국어사전", Dictionary.INDONESIAN),
    KOID("한국어-인도네시아사전", Dictionary.INDONESIAN),
    ITKO("이탈리아어-한국어사전", Dictionary.ITALIAN),
    KOIT("한국어-이탈리아어사전", Dictionary.ITALIAN),
    PTKO("포르투갈어-한국어사전", Dictionary.PORTUGUESE),
    KOPT("한국어-포르투갈어사전", Dictionary.PORTUGUESE),
    NLKO("네덜란드어-한국어사전", Dictionary.DUTCH),
    KONL("한국어-네덜란드어사전", Dictionary.DUTCH),
    SVKO("스웨덴어-한국어사전", Dictionary.SWEDISH),
    KOSV("한국어-스웨덴어사전", Dictionary.SWEDISH),
    PLKO("폴란드어-한국어사전", Dictionary.POLISH),
    KOPL("한국어-폴란드어사전", Dictionary.POLISH),
    ROKO("루마니아어-한국어사전", Dictionary.ROMANIAN),
    KORO("한국어-루마니아어사전", Dictionary.ROMANIAN),
    CSKO("체코어-한국어사전", Dictionary.CZECH),
    KOCS("한국어-체코어사전", Dictionary.CZECH),
    HUKO("헝가리어-한국어사전", Dictionary.HUNGARIAN),
    KOHU("한국어-헝가리어사전", Dictionary.HUNGARIAN),
    ARKO("아랍어-한국어사전", Dictionary.ARABIC),
    KOAR("한국어-아랍어사전", Dictionary.ARABIC),
    THKO("태국어-한국어사전", Dictionary.THAI),
    KOTH("한국어-태국어사전", Dictionary.THAI),
    VIKO("베트남어-한국어사전", Dictionary.VIETNAMESE),
    KOVI("한국어-베트남어사전", Dictionary.VIETNAMESE),
    HIKO("힌디어-한국어사전", Dictionary.HINDI),
    KOHI("한국어-힌디어사전", Dictionary.HINDI),
    TRKO("터키어-한국어사전", Dictionary.TURKISH),
    KOTR("한국어-터키어사전", Dictionary.TURKISH),
    FAKO("페르시아어-한국어사전", Dictionary.PERSIAN),
    KOFA("한국어-이란어(페르시아어)사전", Dictionary.PERSIAN),
    SWKO("스와힐리어-한국어사전", Dictionary.SWAHILI),
    KOSW("한국어사전-스와힐리어사전", Dictionary.SWAHILI),
    FRKO("불한사전", Dictionary.FRENCH),
    KOFR("한불사전", Dictionary.FRENCH),
    RUKO("노한사전", Dictionary.RUSSIAN),
    KORU("한노사전", Dictionary.RUSSIAN)
}

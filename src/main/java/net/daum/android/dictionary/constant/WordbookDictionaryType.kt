/*
 * Groups Dictionary values under wordbook categories, each with a code and a Korean description.
 */
package net.daum.android.dictionary.constant

/**
 * The vararg parameter lets one category hold several Dictionary values. It is stored as an array,
 * so each constant keeps its own array of dictionaries.
 */
enum class WordbookDictionaryType(val code: String, val description: String, vararg val dictionary: Dictionary) {
    /**
     * ENGLISH is the only category with two dictionaries, covering both ENGLISH and
     * ENGLISH_TO_ENGLISH. Every other category holds exactly one.
     */
    ENGLISH("endic", "영어", Dictionary.ENGLISH, Dictionary.ENGLISH_TO_ENGLISH),
    JAPANESE("jpdic", "일본어", Dictionary.JAPANESE),
    HANJA("handic", "한자", Dictionary.HANJA),
    CHINESE("cndic", "중국어", Dictionary.CHINESE),
    KOREAN("krdic", "국어", Dictionary.KOREAN),
    INDONESIAN("iddic", "인도네시아", Dictionary.INDONESIAN),
    ITALIAN("itdic", "이탈리아", Dictionary.ITALIAN),
    PORTUGUESE("ptdic", "포르투갈어", Dictionary.PORTUGUESE),
    DUTCH("nldic", "네덜란드어", Dictionary.DUTCH),
    SWEDISH("svdic", "스웨덴어", Dictionary.SWEDISH),
    POLISH("pldic", "폴란드어", Dictionary.POLISH),
    ROMANIAN("rodic", "루마니아어", Dictionary.ROMANIAN),
    CZECH("csdic", "체코어", Dictionary.CZECH),
    HUNGARIAN("hudic", "헝가리어", Dictionary.HUNGARIAN),
    ARABIC("ardic", "아랍어", Dictionary.ARABIC),
    THAI("thdic", "태국어", Dictionary.THAI),
    VIETNAMESE("vidic", "베트남어", Dictionary.VIETNAMESE),
    HINDI("hidic", "힌디어", Dictionary.HINDI),
    TURKISH("trdic", "터키어", Dictionary.TURKISH),
    PERSIAN("fadic", "페르시아어", Dictionary.PERSIAN),
    SWAHILI("swdic", "스와힐리어", Dictionary.SWAHILI),
    FRENCH("frdic", "프랑스어", Dictionary.FRENCH),
    RUSSIAN("rudic", "러시아어", Dictionary.RUSSIAN)
}

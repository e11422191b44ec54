/*
 * Lists the languages the translation code handles, each pairing the code string used in API JSON
 * with a human-readable Korean label.
 */
package net.daum.android.dictionary.constant

/**
 * The API exchanges the code, while the Parcelable models store the enum constant's name instead.
 */
enum class TranslateLanguage(val code: String, val description: String) {
    UNDEFINED("", ""),
    ENGLISH("en", "영어"),
    KOREAN("kr", "한국어"),
    JAPANESE("jp", "일본어"),
    CHINESE("cn", "중국어"),
    VIETNAMESE("vi", "베트남어"),
    INDONESIAN("id", "인도네시아어"),
    PORTUGUESE("pt", "포르투갈어"),
    ARABIC("ar", "아랍어"),
    RUSSIAN("ru", "러시아어"),
    THAI("th", "태국어"),
    ITALIAN("it", "이탈리아어"),
    BENGALI("bn", "벵골어"),
    HINDI("hi", "힌디어"),
    DUTCH("nl", "네덜란드어"),
    GERMAN("de", "독일어"),
    TURKISH("tr", "터키어"),
    FRENCH("fr", "프랑스어"),
    MALAYSIAN("ms", "말레이시아어"),
    SPANISH("es", "스페인어")
}

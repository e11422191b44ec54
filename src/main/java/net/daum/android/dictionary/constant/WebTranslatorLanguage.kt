/*
 * Three web translator languages, each pairing a code and description with a Dictionary value.
 */
package net.daum.android.dictionary.constant

enum class WebTranslatorLanguage(val code: String, val description: String, val dictionary: Dictionary) {
    ENGLISH("endic", "영어", Dictionary.ENGLISH),
    JAPANESE("jpdic", "일어", Dictionary.JAPANESE),
    CHINESE("cndic", "중국어", Dictionary.CHINESE)
}

/*
 * Three wordbook user authority levels, each carrying a short string code.
 */
package net.daum.android.dictionary.constant

enum class WordbookUserAuthority(val code: String) {
    OWNER("M"),
    READER("R"),
    NONE("")
}

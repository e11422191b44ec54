/*
 * The two sources a wordbook word can come from, each carrying a code.
 */
package net.daum.android.dictionary.model.api

enum class WordbookWordClassification(val code: String) {
    DICTIONARY("D"),
    USER_WORD("U")
}

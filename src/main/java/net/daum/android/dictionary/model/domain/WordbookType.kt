/*
 * Names the two kinds of word list this package tells apart.
 */
package net.daum.android.dictionary.model.domain

enum class WordbookType {
    WORDBOOK, MY_SEARCH_WORD
}

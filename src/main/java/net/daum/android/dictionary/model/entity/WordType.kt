/*
 * Kinds of saved word list an entity can belong to.
 */
package net.daum.android.dictionary.model.entity

enum class WordType {
    RECENT_WORD,
    TODAY_WORD
}

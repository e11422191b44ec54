/*
 * Holds a word and its summary text for one learning-result row.
 */
package net.daum.android.dictionary.screen.wordbook

data class LearningResultWordListItem(
    val word: String,
    val summary: String,
)

/*
 * Carries a single flag saying whether an example sentence exists.
 */
package net.daum.android.dictionary.model.api

data class WordbookExampleSentenceExist(
    val exists: Boolean
)

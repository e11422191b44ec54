/*
 * Declares the example sentence limit, 1000, that WordbookExampleSentenceLogCountData.isFull
 * compares against.
 */
@file:JvmName("WordbookExampleSentenceLogDataKt")

package net.daum.android.dictionary.model.api

const val MAX_SAVED_EXAMPLE_COUNT = 1000

/*
 * Declares the word limit, 500, that WordbookData.isFull compares against.
 */
@file:JvmName("WordbookDataKt")

package net.daum.android.dictionary.model.api

const val MAX_SAVED_WORD_COUNT = 500

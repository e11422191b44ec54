/*
 * Pairs a Dictionary with its creation time in epoch milliseconds, defaulting to now.
 */
package net.daum.android.dictionary.model.entity

import net.daum.android.dictionary.constant.Dictionary

data class DictionaryEntity(val dictionary: Dictionary, var createdAt: Long = System.currentTimeMillis())

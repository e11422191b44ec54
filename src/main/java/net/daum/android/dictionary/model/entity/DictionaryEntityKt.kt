/*
 * Maps DictionaryEntity lists to their Dictionary values in order, dropping the timestamps.
 */
@file:JvmName("DictionaryEntityKt")

package net.daum.android.dictionary.model.entity

import net.daum.android.dictionary.constant.Dictionary

fun List<DictionaryEntity>.asDomainModel(): List<Dictionary> {
    return map { it.dictionary }
}

/*
 * Turns each entry into a TODAY_WORD WordEntity for the given dictionary, keeping its headword and
 * summary; null entries give an empty array.
 */
@file:JvmName("TodayWordApiDataKt")

package net.daum.android.dictionary.model.api

import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.model.entity.WordEntity
import net.daum.android.dictionary.model.entity.WordType

fun TodayWordApiData.asDatabaseModel(dictionary: Dictionary): Array<WordEntity> = entries?.map {
  WordEntity(WordType.TODAY_WORD, dictionary, it.headword, it.summary)
}?.toTypedArray() ?: emptyArray()

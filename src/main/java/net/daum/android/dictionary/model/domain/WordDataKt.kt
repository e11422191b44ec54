/*
 * Converts a WordData into a WordEntity for storage, adding the dictionary and word type the
 * caller passes in, because WordData holds neither.
 */
@file:JvmName("WordDataKt")

package net.daum.android.dictionary.model.domain

import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.model.entity.WordEntity
import net.daum.android.dictionary.model.entity.WordType

fun WordData.asDatabaseModel(dictionary: Dictionary, type: WordType) : WordEntity{
    return WordEntity(
        type = type,
        dictionary = dictionary,
        headword = headword,
        summary = summary,
    )
}

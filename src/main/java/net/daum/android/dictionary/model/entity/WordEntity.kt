/*
 * Holds a saved word with its list type, dictionary and creation time, and converts entity lists
 * to domain data.
 */
package net.daum.android.dictionary.model.entity

import android.text.format.DateUtils
import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.model.domain.WordData
import java.util.Date

data class WordEntity(
    var type: WordType,
    var dictionary: Dictionary,
    var headword: String,
    var summary: List<String>? = null,
    var createdAt: Date = Date(System.currentTimeMillis())
) {
    /**
     * Recomputed on every read, so the same entity stops counting as today once the device's day
     * changes.
     */
    val isToday: Boolean
        get() = (DateUtils.isToday(createdAt.time))
}

fun List<WordEntity>.asDomainModel(): List<WordData> {
    return map {
        WordData(it.headword, it.summary)
    }
}

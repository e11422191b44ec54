/*
 * Holds the detail data for one dictionary entry as a Parcelable value, so it can be passed
 * between Android components. Its one derived property, levelText, shows the level only for three
 * dictionary types.
 */
package net.daum.android.dictionary.model.api

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import net.daum.android.dictionary.constant.DictionaryType
import net.daum.android.dictionary.constant.WordbookDictionaryType

@Parcelize
data class DetailResultApiData(
        val id: String,
        val dictionaryType: DictionaryType,
        val headword: String,
        val summary: List<String> = emptyList(),
        val wordInfo: WordInfoData,
        val level: String?,
        val cpTypes: List<WordCpData>,
        val hasExampleSentences: Boolean,
        val wordbookDictionaryType: WordbookDictionaryType,
        val otherEntry: OtherEntryData?
) : Parcelable {
    val levelText: String?
        get() {
            // Returns level unchanged only when it is non-null and dictionaryType is KUJK, KOCK or
            // KUHH. For any other type the result is null, even when level has a value.
            if (level != null && dictionaryType in listOf(DictionaryType.KUJK, DictionaryType.KOCK, DictionaryType.KUHH)) {
                return level
            }
            return null
        }
}

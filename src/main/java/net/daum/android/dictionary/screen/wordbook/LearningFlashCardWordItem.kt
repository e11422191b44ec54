/*
 * Represents one word shown in flash-card learning, built from either of two API word shapes and
 * passed between components as a Parcelable. The companion's from picks a converter by runtime
 * type and takes the dictionary type from the learning parameter rather than from the data. The
 * parcel constructor reads the fields back in exactly the order writeToParcel writes them.
 */
package net.daum.android.dictionary.screen.wordbook

import android.os.Parcel
import android.os.Parcelable
import net.daum.android.dictionary.constant.WordbookDictionaryType
import net.daum.android.dictionary.model.api.WordbookWordData
import net.daum.android.dictionary.model.api.WordbookWordEntryData
import net.daum.android.dictionary.model.api.WordbookWordLogData
import net.daum.android.dictionary.model.domain.LearningParameter
import net.daum.android.dictionary.model.domain.LearningWordItem
import net.daum.android.dictionary.util.stripTags

data class LearningFlashCardWordItem(
    override val id: String,
    override val dictionaryType: WordbookDictionaryType,
    override val headword: String,
    override val summary: String,
    private val entry: WordbookWordEntryData?,
    var memorized: Boolean = false
) : LearningWordItem(
    id = id,
    dictionaryType = dictionaryType,
    headword = headword,
    summary = summary,
    entry = entry
), Parcelable {
    /**
     * Any change in order here must match writeToParcel, since Parcel reads are positional. A null
     * string makes !! throw, and an unknown dictionary type name makes valueOf throw
     * IllegalArgumentException.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        WordbookDictionaryType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else WordbookWordEntryData.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(dictionaryType.name)
            writeString(headword)
            writeString(summary)
            // A 1 or 0 flag comes before the optional entry so the reader knows whether entry
            // bytes follow.
            entry?.let {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: writeInt(0)
            writeInt(if (memorized) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Returns null for any other type. The smart casts send each branch to a private overload
         * instead of back into this one.
         */
        fun from(learningParameter: LearningParameter, data: Any): LearningFlashCardWordItem? {
            if (data is WordbookWordData) {
                return from(learningParameter, data)
            } else if (data is WordbookWordLogData) {
                return from(learningParameter, data)
            }
            return null
        }

        private fun from(learningParameter: LearningParameter, data: WordbookWordData): LearningFlashCardWordItem {
            return LearningFlashCardWordItem(
                id = data.wordId,
                headword = data.word,
                dictionaryType = learningParameter.dictionaryType,
                summary = data.summary,
                entry = data.entry,
                memorized = data.memorized
            )
        }

        /**
         * Yields null when the log has no entry. The id comes from the entry, not the log, and
         * each summary part is run through stripTags and then joined, so parts "a" and "b" become
         * "a. b".
         */
        private fun from(learningParameter: LearningParameter, data: WordbookWordLogData): LearningFlashCardWordItem? {
            return data.entry?.let {
                LearningFlashCardWordItem(
                    id = it.id,
                    headword = it.headword,
                    dictionaryType = learningParameter.dictionaryType,
                    summary = it.summary.joinToString(". ") { str -> str.stripTags() },
                    entry = data.entry,
                    memorized = data.memorized
                )
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LearningFlashCardWordItem> =
            object : Parcelable.Creator<LearningFlashCardWordItem> {
                override fun createFromParcel(parcel: Parcel): LearningFlashCardWordItem {
                    return LearningFlashCardWordItem(parcel)
                }

                override fun newArray(size: Int): Array<LearningFlashCardWordItem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

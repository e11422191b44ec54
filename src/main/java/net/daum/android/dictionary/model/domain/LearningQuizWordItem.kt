/*
 * Extends the learning word with a learning result and parcels it. writeToParcel and the Creator
 * must keep the same field order: id, type name, headword, summary, an entry presence flag
 * followed by the entry, then the result. The pronunciation is not written, so on read the
 * parent's default derives it again from the entry.
 */
package net.daum.android.dictionary.model.domain

import android.os.Parcel
import android.os.Parcelable

import net.daum.android.dictionary.constant.WordbookDictionaryType
import net.daum.android.dictionary.model.api.WordbookWordEntryData
import net.daum.android.dictionary.model.entity.LearningResultEntity

/**
 * The parent's pronunciation argument is not passed, so it always takes its default from entry.
 */
open class LearningQuizWordItem(
    override val id: String,
    override val dictionaryType: WordbookDictionaryType,
    override val headword: String,
    override val summary: String,
    private val entry: WordbookWordEntryData?,
    open val learningResult: LearningResultEntity,
) : LearningWordItem(
    id,
    dictionaryType,
    headword,
    summary,
    entry
) {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(dictionaryType.name)
        dest.writeString(headword)
        dest.writeString(summary)
        // A 0 or 1 flag tells createFromParcel whether entry data follows.
        if (entry == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            entry.writeToParcel(dest, flags)
        }
        learningResult.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<LearningQuizWordItem> {
        /**
         * Reads fields in write order. readString()!! throws if a string was written as null, and
         * valueOf throws for an unknown type name.
         */
        override fun createFromParcel(parcel: Parcel): LearningQuizWordItem =
            LearningQuizWordItem(
                id = parcel.readString()!!,
                dictionaryType = WordbookDictionaryType.valueOf(parcel.readString()!!),
                headword = parcel.readString()!!,
                summary = parcel.readString()!!,
                entry = if (parcel.readInt() == 0) null else WordbookWordEntryData.CREATOR.createFromParcel(parcel),
                learningResult = LearningResultEntity.CREATOR.createFromParcel(parcel),
            )

        override fun newArray(size: Int): Array<LearningQuizWordItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LearningQuizWordItem> = Creator()
    }
}

/*
 * Describes one wordbook word taken from either the dictionary or the user's own words, and lets
 * it travel in Android Parcels. The summary property prefers the user override, and otherwise uses
 * the nested object that matches the classification. Parcelling writes a fixed field order with a
 * 0/1 flag before each optional nested object, and CREATOR reads in that same order.
 */
package net.daum.android.dictionary.model.api

import android.os.Parcel
import android.os.Parcelable

data class WordbookWordData (

        /** 단어ID */
        val wordId: String,

        /** 단어 */
        val word: String,

        /** 단어 종류 */
        val classification: WordbookWordClassification,

        /** 사용자단어 정보 */
        val userWord: WordbookUserWordData?,

        /** 사전단어 정보 */
        val entry: WordbookWordEntryData?,

        /** 요약뜻 */
        var userSummary: String?,

        /** 외운 단어 여부 */
        val memorized: Boolean = false,

        /** 정렬 값 (마지막 수정 시간의 역순) */
        val lastModifiedDescendingOrder: Long

) : Parcelable {

    /** 요약뜻 */
    val summary: String
        get() = if (!userSummary.isNullOrBlank()) userSummary ?: "" else when (classification) {
            // This branch is reached only when userSummary is null or blank, so "  " also falls
            // through; a DICTIONARY word without an entry gives an empty string.
            WordbookWordClassification.DICTIONARY -> entry?.summary_2 ?: ""
            WordbookWordClassification.USER_WORD -> userWord?.mean ?: ""
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(wordId)
        dest.writeString(word)
        // The classification is stored by constant name, and valueOf throws on reading if the name
        // does not match.
        dest.writeString(classification.name)

        // The flag tells the reader whether nested fields follow this int.
        if (userWord == null) {
            dest.writeInt(EMPTY_OBJECT)
        } else {
            dest.writeInt(EXIST_OBJECT)
            userWord.writeToParcel(dest, flags)
        }

        if (entry == null) {
            dest.writeInt(EMPTY_OBJECT)
        } else {
            dest.writeInt(EXIST_OBJECT)
            entry.writeToParcel(dest, flags)
        }

        dest.writeString(userSummary)
        dest.writeInt(if (memorized) 1 else 0)
        dest.writeLong(lastModifiedDescendingOrder)
    }

    companion object {

        private const val EMPTY_OBJECT = 0
        private const val EXIST_OBJECT = 1

        @JvmField
        val CREATOR: Parcelable.Creator<WordbookWordData> = object : Parcelable.Creator<WordbookWordData> {

            // Arguments evaluate left to right, in write order. For example, a USER_WORD with no
            // entry reads flag 1, then the user word's fields, then flag 0.
            override fun createFromParcel(parcel: Parcel) = WordbookWordData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    WordbookWordClassification.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == EMPTY_OBJECT) null else WordbookUserWordData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == EMPTY_OBJECT) null else WordbookWordEntryData.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readLong()
            )

            override fun newArray(size: Int): Array<WordbookWordData?> {
                return arrayOfNulls(size)
            }
        }
    }
}

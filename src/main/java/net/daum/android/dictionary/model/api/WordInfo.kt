/*
 * Carries a dictionary word's headword, cpType, hanja fields and optional pronunciations between
 * Android components as a Parcelable. A Parcel has no field names, so writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order. The nullable
 * pronunciation list is framed by a presence flag and a count, and each entry uses
 * WordPronunciation's own parcel code.
 */
package net.daum.android.dictionary.model.api

import android.os.Parcel
import android.os.Parcelable
import net.daum.android.dictionary.constant.WordCpType

data class WordInfo(
    val headword: String,
    val cpType: WordCpType,
    val hanjaRead: String?,
    val pronunciations: List<WordPronunciation>?,
    val hanjaStrokeCount: String?,
    val hanjaBusu: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headword)
        // Stored by constant name; reading uses valueOf, which throws IllegalArgumentException for
        // a name WordCpType lacks.
        dest.writeString(cpType.name)
        dest.writeString(hanjaRead)
        // A two-item list writes 1, 2, then both entries; null writes only 0; an empty list writes
        // 1, 0 and so comes back empty, not null.
        pronunciations?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { wordPronunciation ->
                wordPronunciation.writeToParcel(dest, flags)
            }
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(hanjaStrokeCount)
        dest.writeString(hanjaBusu)
    }

    companion object CREATOR : Parcelable.Creator<WordInfo> {
        /**
         * headword and cpType must have been written non-null, or the !! reads throw
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): WordInfo = WordInfo(
            headword = parcel.readString()!!,
            cpType = WordCpType.valueOf(parcel.readString()!!),
            hanjaRead = parcel.readString(),
            pronunciations = if (parcel.readInt() == 0) {
                null
            } else {
                val pronunciationsCount = parcel.readInt()
                ArrayList<WordPronunciation>(pronunciationsCount).apply {
                    var index = 0
                    while (index < pronunciationsCount) {
                        add(WordPronunciation.createFromParcel(parcel))
                        index++
                    }
                }
            },
            hanjaStrokeCount = parcel.readString(),
            hanjaBusu = parcel.readString(),
        )

        override fun newArray(size: Int): Array<WordInfo?> = arrayOfNulls(size)
    }
}

/*
 * Holds a word the user added, with its id and meaning, and lets Android pass it inside a Parcel.
 * writeToParcel and CREATOR must keep the same field order: the int id, then word, then mean.
 */
package net.daum.android.dictionary.model.api

import android.os.Parcel
import android.os.Parcelable

data class WordbookUserWordData (

        /** 사용자단어 ID */
        val id: Int,

        /** 단어 */
        val word: String,

        /** 사용자단어 뜻 */
        val mean: String

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(word)
        dest.writeString(mean)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WordbookUserWordData> = object : Parcelable.Creator<WordbookUserWordData> {

            // Reads the fields back in write order; the !! calls throw if either string comes back
            // null.
            override fun createFromParcel(parcel: Parcel) = WordbookUserWordData(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
            )

            override fun newArray(size: Int): Array<WordbookUserWordData?> {
                return arrayOfNulls(size)
            }
        }
    }
}

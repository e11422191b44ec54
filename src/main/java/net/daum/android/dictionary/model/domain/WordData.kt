/*
 * Parcelable pair of a headword and an optional list of summary lines.
 */
package net.daum.android.dictionary.model.domain

import android.os.Parcel
import android.os.Parcelable

data class WordData(
    val headword: String,
    val summary: List<String>?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headword)
            .run {
                // run only puts this write after the headword write. A null summary is written as
                // a null-list marker, and createStringArrayList reads that marker back as null.
                parcel.writeStringList(summary)
            }
    }

    companion object CREATOR : Parcelable.Creator<WordData> {
        override fun createFromParcel(parcel: Parcel): WordData {
            // readString()!! throws if the headword slot holds null, so a WordData always has a
            // non-null headword.
            return WordData(
                headword = parcel.readString()!!,
                summary = parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<WordData?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one suggestion entry: the search word, its DictionaryType, the suggested word and a
 * summary. It is parcelled as four strings.
 */
package net.daum.android.dictionary.model.api

import android.os.Parcel
import android.os.Parcelable

import net.daum.android.dictionary.constant.DictionaryType

data class SuggestApiData(
    var searchWord: String,
    val dicId: DictionaryType,
    val word: String,
    val summary: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(searchWord)
        // The enum is stored by its name, and createFromParcel restores it with valueOf, which
        // throws IllegalArgumentException for a name that no longer exists.
        dest.writeString(dicId.name)
        dest.writeString(word)
        dest.writeString(summary)
    }

    companion object CREATOR : Parcelable.Creator<SuggestApiData> {
        override fun createFromParcel(parcel: Parcel) =
            SuggestApiData(
                parcel.readString()!!,
                DictionaryType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<SuggestApiData?> = arrayOfNulls(size)
    }
}

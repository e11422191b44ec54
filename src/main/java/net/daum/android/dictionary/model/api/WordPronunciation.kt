/*
 * Pairs a pronunciation type with an optional symbol and url, writing them to a Parcel as three
 * strings in a fixed order that createFromParcel reads back.
 */
package net.daum.android.dictionary.model.api

import android.os.Parcel
import android.os.Parcelable

data class WordPronunciation(
    val type: WordPronunciationType,
    val symbol: String?,
    val url: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The type is stored by name and rebuilt with valueOf, so a null or unknown name makes
        // reading throw.
        dest.writeString(type.name)
        dest.writeString(symbol)
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<WordPronunciation> {
        override fun createFromParcel(parcel: Parcel): WordPronunciation = WordPronunciation(
            type = WordPronunciationType.valueOf(parcel.readString()!!),
            symbol = parcel.readString(),
            url = parcel.readString(),
        )

        override fun newArray(size: Int): Array<WordPronunciation?> = arrayOfNulls(size)
    }
}

/*
 * Represents a save-word protocol URI, made either from a dictionary and cleanword id with the url
 * built by buildSaveWordUrl, or from a url with both values parsed from its query. The Creator
 * passes all three stored values, so no url is rebuilt or parsed on read.
 */
package net.daum.android.dictionary.model.domain

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import net.daum.android.dictionary.constant.Dictionary

data class SaveWordUri(
    val dictionary: Dictionary,
    val cleanwordId: String,
    override val url: String = buildSaveWordUrl(dictionary, cleanwordId),
) : DictionaryProtocolUri() {
    /**
     * Throws if the "dic" parameter matches no Dictionary code or "id" is missing.
     */
    constructor(url: String) : this(
        dictionary = Dictionary.entries.firstOrNull {
            it.code == Uri.parse(url).getQueryParameter("dic")
        }!!,
        cleanwordId = Uri.parse(url).getQueryParameter("id")!!,
        url = url
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dictionary.writeToParcel(dest, flags)
        dest.writeString(cleanwordId)
        dest.writeString(url)
    }

    class Creator : Parcelable.Creator<SaveWordUri> {
        override fun createFromParcel(parcel: Parcel): SaveWordUri = SaveWordUri(
            dictionary = Dictionary.CREATOR.createFromParcel(parcel),
            cleanwordId = parcel.readString()!!,
            url = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<SaveWordUri?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaveWordUri> = Creator()
    }
}

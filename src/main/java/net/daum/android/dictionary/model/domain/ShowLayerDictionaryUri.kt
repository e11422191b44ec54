/*
 * Has the same shape as ShowDetailResultUri, but its cleanwordId is taken from the url's "id"
 * query parameter instead.
 */
package net.daum.android.dictionary.model.domain

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class ShowLayerDictionaryUri(
    override val url: String,
    val cleanwordId: String = Uri.parse(url).getQueryParameter("id")!!,
) : DictionaryProtocolUri() {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes url, then cleanwordId, the same order createFromParcel reads them back in.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(cleanwordId)
    }

    companion object CREATOR : Parcelable.Creator<ShowLayerDictionaryUri> {
        override fun createFromParcel(parcel: Parcel): ShowLayerDictionaryUri {
            return ShowLayerDictionaryUri(
                url = parcel.readString()!!,
                cleanwordId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ShowLayerDictionaryUri?> {
            return arrayOfNulls(size)
        }
    }
}

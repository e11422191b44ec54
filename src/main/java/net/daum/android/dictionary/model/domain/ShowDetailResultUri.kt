/*
 * Wraps a detail-result url together with its cleanwordId query parameter, and makes the pair
 * Parcelable.
 */
package net.daum.android.dictionary.model.domain

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class ShowDetailResultUri(
    override val url: String,
    val cleanwordId: String = Uri.parse(url).getQueryParameter("cleanwordId")!!,
) : DictionaryProtocolUri() {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes url, then cleanwordId, the order createFromParcel reads them in; it passes the id
     * explicitly, so the url is not parsed again.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(cleanwordId)
    }

    companion object CREATOR : Parcelable.Creator<ShowDetailResultUri> {
        override fun createFromParcel(parcel: Parcel): ShowDetailResultUri {
            return ShowDetailResultUri(
                url = parcel.readString()!!,
                cleanwordId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ShowDetailResultUri?> {
            return arrayOfNulls(size)
        }
    }
}

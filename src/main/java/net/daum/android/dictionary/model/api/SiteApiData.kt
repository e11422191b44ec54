/*
 * Holds one site search hit (title, url and content), which Moshi decodes from JSON. It is
 * parcelled as three strings in field order.
 */
package net.daum.android.dictionary.model.api

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import net.daum.android.dictionary.util.stripTags

@JsonClass(generateAdapter = true)
data class SiteApiData(
    val title: String,
    val url: String,
    val content: String
) : Parcelable {

    /**
     * The tags are stripped from title on every access; the result is neither stored nor
     * parcelled.
     */
    val titleText: String
        get() = title.stripTags()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(url)
        dest.writeString(content)
    }

    companion object CREATOR : Parcelable.Creator<SiteApiData> {
        /**
         * The strings are read back in write order, and a null string throws NullPointerException
         * through !!.
         */
        override fun createFromParcel(parcel: Parcel) =
            SiteApiData(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<SiteApiData?> = arrayOfNulls(size)
    }

}

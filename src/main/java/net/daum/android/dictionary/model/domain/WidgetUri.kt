/*
 * Holds a widget url and the action taken from its host, and writes both to a Parcel and restores
 * them from one.
 */
package net.daum.android.dictionary.model.domain

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class WidgetUri(
    override val url: String,
    val action: String = Uri.parse(url).host!!,
) : DictionaryProtocolUri() {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel: url first, then action.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(action)
    }

    companion object CREATOR : Parcelable.Creator<WidgetUri> {
        override fun createFromParcel(parcel: Parcel): WidgetUri {
            return WidgetUri(
                url = parcel.readString()!!,
                action = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WidgetUri?> {
            return arrayOfNulls(size)
        }
    }
}

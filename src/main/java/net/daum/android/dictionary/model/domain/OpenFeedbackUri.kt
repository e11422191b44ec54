/*
 * Wraps a single url as a protocol URI and parcels only that string, so the Creator rebuilds it
 * from one readString; a null string read back makes readString()!! throw.
 */
package net.daum.android.dictionary.model.domain

import android.os.Parcel
import android.os.Parcelable

@Suppress("CanSealedSubClassBeObject")
data class OpenFeedbackUri(
    override val url: String
) : DictionaryProtocolUri() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    class Creator : Parcelable.Creator<OpenFeedbackUri> {
        override fun createFromParcel(parcel: Parcel): OpenFeedbackUri =
            OpenFeedbackUri(
                url = parcel.readString()!!
            )

        override fun newArray(size: Int): Array<OpenFeedbackUri?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenFeedbackUri> = Creator()
    }
}

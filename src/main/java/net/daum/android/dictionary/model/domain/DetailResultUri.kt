/*
 * Describes a word-detail URL that can be built from its parts or parsed back into them, and can
 * be passed between Android components as a Parcelable. The parcel holds cleanwordId, then a 0/1
 * presence flag followed by the cpType name only when present, then a 0/1 forExample flag, then
 * url. Creator must read the fields in exactly that order.
 */
package net.daum.android.dictionary.model.domain

import android.os.Parcel
import android.os.Parcelable

import net.daum.android.dictionary.constant.WordCpType

data class DetailResultUri(
    val cleanwordId: String,
    val cpType: WordCpType?,
    val forExample: Boolean = false,
    override val url: String = buildDetailResultUrl(cleanwordId, cpType, forExample)
) : DictionarySearchUri() {

    /**
     * Derives all three fields by parsing the given url and keeps the url itself unchanged.
     */
    constructor(url: String) : this(getCleanwordID(url), getCpType(url), isExample(url), url)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cleanwordId)
        if (cpType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(cpType.name)
        }
        dest.writeInt(if (forExample) 1 else 0)
        dest.writeString(url)
    }

    class Creator : Parcelable.Creator<DetailResultUri> {
        override fun createFromParcel(parcel: Parcel): DetailResultUri = DetailResultUri(
            cleanwordId = parcel.readString()!!,
            cpType = if (parcel.readInt() == 0) null else WordCpType.valueOf(parcel.readString()!!),
            forExample = parcel.readInt() != 0,
            url = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<DetailResultUri?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailResultUri> = Creator()
    }
}

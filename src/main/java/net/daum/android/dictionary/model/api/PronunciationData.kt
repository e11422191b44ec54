/*
 * Holds a pronunciation type with an optional symbol and URL, and parcels them as three strings in
 * the order type name, symbol, url. createFromParcel must read them back in that same order.
 */
package net.daum.android.dictionary.model.api

import android.os.Parcel
import android.os.Parcelable
import net.daum.android.dictionary.constant.PronunciationType

data class PronunciationData(
    val type: PronunciationType,
    val symbol: String?,
    val url: String?
) : Parcelable {
    class Creator : Parcelable.Creator<PronunciationData> {
        override fun createFromParcel(parcel: Parcel): PronunciationData {
            // The type travels as its enum name and is the only non-null field; valueOf throws for
            // a name with no matching constant.
            val type: PronunciationType = PronunciationType.valueOf(parcel.readString()!!)
            // readString returns null where writeString stored null, so a missing symbol or url
            // comes back as null.
            val symbol: String? = parcel.readString()
            val url: String? = parcel.readString()

            return PronunciationData(type, symbol, url)
        }

        override fun newArray(size: Int): Array<PronunciationData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PronunciationData> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(symbol)
        parcel.writeString(url)
    }
}

/*
 * Holds one translation result from the translate endpoint (the source and target languages plus
 * three text fields) as a Moshi JSON model that can also be parcelled. Both languages are stored
 * by enum name and restored with valueOf.
 */
package net.daum.android.dictionary.model.api

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import net.daum.android.dictionary.constant.TranslateLanguage

@JsonClass(generateAdapter = true)
data class TranslateApiData(
    val sourceLanguage: TranslateLanguage,
    val targetLanguage: TranslateLanguage,
    val query: String,
    val input: String,
    val output: String
) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes: source, target, query, input, output.
     * Reordering either side silently swaps fields or fails on valueOf.
     */
    constructor(parcel: Parcel) : this(
        TranslateLanguage.valueOf(parcel.readString()!!),
        TranslateLanguage.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sourceLanguage.name)
        parcel.writeString(targetLanguage.name)
        parcel.writeString(query)
        parcel.writeString(input)
        parcel.writeString(output)
    }

    /**
     * No file descriptors are carried, so the flags are zero.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TranslateApiData> {
        override fun createFromParcel(parcel: Parcel): TranslateApiData {
            return TranslateApiData(parcel)
        }

        override fun newArray(size: Int): Array<TranslateApiData?> {
            return arrayOfNulls(size)
        }
    }
}

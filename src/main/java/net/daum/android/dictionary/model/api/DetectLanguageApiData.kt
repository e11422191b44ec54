/*
 * Holds the language reported by the detect-language endpoint as a Moshi JSON model that can also
 * travel through Android Parcels. Writing stores the enum constant's name, and reading rebuilds it
 * with valueOf, so both sides must share the same TranslateLanguage constants.
 */
package net.daum.android.dictionary.model.api

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import net.daum.android.dictionary.constant.TranslateLanguage

@JsonClass(generateAdapter = true)
data class DetectLanguageApiData(
    val language: TranslateLanguage
) : Parcelable {

    /**
     * Throws if the parcel holds no string here or a name that no longer matches a constant.
     */
    constructor(parcel: Parcel) : this(
        TranslateLanguage.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(language.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetectLanguageApiData> {
        override fun createFromParcel(parcel: Parcel): DetectLanguageApiData {
            return DetectLanguageApiData(parcel)
        }

        override fun newArray(size: Int): Array<DetectLanguageApiData?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a URL plus the Dictionary and headword read from its query string, and writes all three to
 * a Parcel in the fixed order that Creator reads back.
 */
package net.daum.android.dictionary.model.domain

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import net.daum.android.dictionary.constant.Dictionary

data class KakaoLinkOpenSimpleCardUri (
    override val url: String,
    val dictionary: Dictionary = Dictionary.values().find {
        it.code == Uri.parse(url).getQueryParameter(KakaoLinkParameter.PARAM_DICTIONARY)
    }!!,
    val query: String = Uri.parse(url).getQueryParameter(KakaoLinkParameter.PARAM_HEADWORD)!!
) : DictionaryProtocolUri() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dictionary.writeToParcel(dest, flags)
        dest.writeString(query)
    }

    class Creator : Parcelable.Creator<KakaoLinkOpenSimpleCardUri> {
        override fun createFromParcel(parcel: Parcel): KakaoLinkOpenSimpleCardUri {
            // Every argument is passed, so the URL-parsing defaults are skipped.
            return KakaoLinkOpenSimpleCardUri(
                parcel.readString()!!,
                Dictionary.CREATOR.createFromParcel(parcel),
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<KakaoLinkOpenSimpleCardUri?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KakaoLinkOpenSimpleCardUri> = Creator()
    }
}

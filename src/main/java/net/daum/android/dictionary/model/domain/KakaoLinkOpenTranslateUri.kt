/*
 * Holds a URL with the lang and q query values it carries, written to a Parcel as three strings in
 * url, lang, query order.
 */
package net.daum.android.dictionary.model.domain

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class KakaoLinkOpenTranslateUri (
    override val url: String,
    val lang: String = Uri.parse(url).getQueryParameter(KakaoLinkParameter.PARAM_LANG)!!,
    val query: String = Uri.parse(url).getQueryParameter(KakaoLinkParameter.PARAM_QUERY)!!
) : DictionaryProtocolUri() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(lang)
        dest.writeString(query)
    }

    class Creator : Parcelable.Creator<KakaoLinkOpenTranslateUri> {
        override fun createFromParcel(parcel: Parcel): KakaoLinkOpenTranslateUri {
            // Reads in the order writeToParcel wrote, and gives all three arguments so the URL is
            // not parsed again.
            return KakaoLinkOpenTranslateUri(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<KakaoLinkOpenTranslateUri?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KakaoLinkOpenTranslateUri> = Creator()
    }
}

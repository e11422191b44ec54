/*
 * Builds a save-example protocol URI from a url; its sentence id and dictionary default to the
 * url's "id" and "dic" query parameters. The parcel stores all three values, so reading does not
 * parse the url again.
 */
package net.daum.android.dictionary.model.domain

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import net.daum.android.dictionary.constant.Dictionary

data class SaveExampleUri(
    override val url: String,
    val sentenceId: String = Uri.parse(url).getQueryParameter("id")!!,
    val dictionary: Dictionary = Dictionary.values().firstOrNull {
        it.code == Uri.parse(url).getQueryParameter("dic")
    }!!,
) : DictionaryProtocolUri() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(sentenceId)
        dictionary.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<SaveExampleUri> {
        override fun createFromParcel(parcel: Parcel): SaveExampleUri = SaveExampleUri(
            url = parcel.readString()!!,
            sentenceId = parcel.readString()!!,
            dictionary = Dictionary.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<SaveExampleUri?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaveExampleUri> = Creator()
    }
}

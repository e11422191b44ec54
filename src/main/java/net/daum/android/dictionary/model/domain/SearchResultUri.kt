/*
 * Models a search result as a dictionary plus query together with its url, which is built from the
 * pair or parsed back from a url, and makes it Parcelable.
 */
package net.daum.android.dictionary.model.domain

import android.os.Parcel
import android.os.Parcelable
import net.daum.android.dictionary.constant.Dictionary

data class SearchResultUri(
    val dictionary: Dictionary,
    val query: String,
    override val url: String = buildSearchResultUrl(dictionary, query),
) : DictionarySearchUri() {
    /**
     * Parses both fields out of the given url and keeps that url as it is, so the url is not
     * rebuilt from the parsed fields.
     */
    constructor(url: String) : this(
        dictionary = getDictionaryFromUrl(url),
        query = getQueryFromUrl(url),
        url = url,
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match createFromParcel: dictionary first, then query, then url.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dictionary.writeToParcel(dest, flags)
        dest.writeString(query)
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<SearchResultUri> {
        override fun createFromParcel(parcel: Parcel): SearchResultUri {
            return SearchResultUri(
                dictionary = Dictionary.CREATOR.createFromParcel(parcel),
                query = parcel.readString()!!,
                url = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SearchResultUri?> {
            return arrayOfNulls(size)
        }
    }

}

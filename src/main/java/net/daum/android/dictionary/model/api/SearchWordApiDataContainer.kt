/*
 * Holds one word-search response and carries it between Android components as a Parcelable: the
 * dictionary, the query, the total count, an optional word list, a segment-matching flag and
 * optional alternative queries. Moshi builds it from JSON. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order. Each nullable
 * dictionary or word list is preceded by an int of 0 or 1 that tells the reader whether to parse
 * it.
 */
package net.daum.android.dictionary.model.api

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import net.daum.android.dictionary.constant.Dictionary

@JsonClass(generateAdapter = true)
data class SearchWordApiDataContainer(
    val dictionary: Dictionary?,
    val query: String,
    val totalCount: Int,
    val words: List<SearchWordApiData>?,
    val segmentMatching: Boolean,
    var alternativeQueries: List<String>?
) : Parcelable {

    /**
     * This is true when a word list came back, even an empty one, and the result was not produced
     * by segment matching; a null list always gives false.
     */
    fun hasResultWithoutSegmentMatching(): Boolean {
        return words != null && !segmentMatching
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (dictionary == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dictionary.writeToParcel(dest, flags)
        }
        dest.writeString(query)
        dest.writeInt(totalCount)
        if (words == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes in before the elements so that createFromParcel knows how many
            // SearchWordApiData entries to read back; for example, three words are written as 1,
            // 3, then three element blocks.
            dest.writeInt(words.size)
            for (data in words) {
                data.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(if (segmentMatching) 1 else 0)
        // Android's Parcel encodes a null list here so that createStringArrayList can read it back
        // as null, which keeps alternativeQueries nullable across the round trip.
        dest.writeStringList(alternativeQueries)
    }

    companion object CREATOR : Parcelable.Creator<SearchWordApiDataContainer> {
        override fun createFromParcel(parcel: Parcel): SearchWordApiDataContainer {
            val dictionary = if (parcel.readInt() == 0) null else Dictionary.CREATOR.createFromParcel(parcel)
            // The query was written as non-null, so a null string read here means the parcel is
            // out of step and the call throws NullPointerException.
            val query = parcel.readString()!!
            val totalCount = parcel.readInt()
            var words: ArrayList<SearchWordApiData>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                words = ArrayList(size)
                for (i in 0 until size) {
                    words.add(SearchWordApiData.CREATOR.createFromParcel(parcel))
                }
            }
            // Kotlin evaluates the arguments left to right, so the segment flag and then the
            // alternative queries are read after the words block, matching the order in which they
            // were written.
            return SearchWordApiDataContainer(
                dictionary,
                query,
                totalCount,
                words,
                parcel.readInt() != 0,
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<SearchWordApiDataContainer?> = arrayOfNulls(size)
    }
}

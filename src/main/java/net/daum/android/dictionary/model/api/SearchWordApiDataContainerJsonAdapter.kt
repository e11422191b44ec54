/*
 * Moshi adapter that turns a JSON object into SearchWordApiDataContainer and back. The constructor
 * obtains one delegate adapter per field type from the Moshi instance once, and both directions
 * reuse them. fromJson matches each key against the options table by index and stores the value in
 * a local. It then builds the object only if the three non-null fields (query, totalCount,
 * segmentMatching) were present. toJson writes all six keys in a fixed order.
 */
package net.daum.android.dictionary.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import net.daum.android.dictionary.constant.Dictionary

class SearchWordApiDataContainerJsonAdapter(moshi: Moshi) : JsonAdapter<SearchWordApiDataContainer>() {
    /**
     * Each name's position in this table is the branch number in fromJson's when, so reordering
     * these strings requires the same change to those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dictionary", "query", "totalCount",
            "words", "segmentMatching", "alternativeQueries")

    private val nullableDictionaryAdapter: JsonAdapter<Dictionary?> = moshi.adapter(Dictionary::class.java,
            emptySet(), "dictionary")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "query")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalCount")

    private val nullableMutableListOfSearchWordApiDataAdapter: JsonAdapter<List<SearchWordApiData>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SearchWordApiData::class.java),
                    emptySet(), "words")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "segmentMatching")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
                    "alternativeQueries")

    override fun toString(): String = StringBuilder(48).append("GeneratedJsonAdapter(SearchWordApiDataContainer)").toString()

    /**
     * The required fields start as nullable locals so that an absent key can be told apart from a
     * supplied value; the nullable fields simply stay null when absent.
     */
    override fun fromJson(reader: JsonReader): SearchWordApiDataContainer {
        var dictionary: Dictionary? = null
        var query: String? = null
        var totalCount: Int? = null
        var words: List<SearchWordApiData>? = null
        var segmentMatching: Boolean? = null
        var alternativeQueries: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dictionary = nullableDictionaryAdapter.fromJson(reader)
                // An explicit JSON null for a required field fails here at once with
                // unexpectedNull, while an absent key fails only after the object ends, with
                // missingProperty.
                1 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
                        reader)
                2 -> totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
                        "totalCount", reader)
                // An absent key or a JSON null leaves words null, but an empty array yields an
                // empty list, which hasResultWithoutSegmentMatching still counts as a result.
                3 -> words = nullableMutableListOfSearchWordApiDataAdapter.fromJson(reader)
                4 -> segmentMatching = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("segmentMatching",
                        "segmentMatching", reader)
                5 -> alternativeQueries = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested arrays or objects,
                    // which leaves the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"query":"a","totalCount":0} parses every key but throws missingProperty
        // for segmentMatching here; duplicate keys keep the last value read.
        return SearchWordApiDataContainer(dictionary, query ?: throw Util.missingProperty("query",
                "query", reader), totalCount ?: throw Util.missingProperty("totalCount", "totalCount",
                reader), words, segmentMatching ?: throw Util.missingProperty("segmentMatching",
                "segmentMatching", reader), alternativeQueries)
    }

    /**
     * Keys are written in the same order as the options table, and the nullable fields are handed
     * to their adapters even when they are null.
     */
    override fun toJson(writer: JsonWriter, value: SearchWordApiDataContainer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dictionary")
        nullableDictionaryAdapter.toJson(writer, value.dictionary)
        writer.name("query")
        stringAdapter.toJson(writer, value.query)
        writer.name("totalCount")
        intAdapter.toJson(writer, value.totalCount)
        writer.name("words")
        nullableMutableListOfSearchWordApiDataAdapter.toJson(writer, value.words)
        writer.name("segmentMatching")
        booleanAdapter.toJson(writer, value.segmentMatching)
        writer.name("alternativeQueries")
        nullableListOfStringAdapter.toJson(writer, value.alternativeQueries)
        writer.endObject()
    }
}

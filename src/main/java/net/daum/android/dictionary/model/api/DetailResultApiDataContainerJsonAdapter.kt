/*
 * Converts DetailResultApiDataContainer to and from a JSON object with the keys "entry" and
 * "wordbookIdsContainingWord", handing each value to a delegate adapter obtained from Moshi once,
 * in the constructor. fromJson matches each name against a fixed options table, keeps both values
 * in local variables and builds the container only after the object closes, so the keys may come
 * in any order. toJson always writes the two keys in the same order.
 */
package net.daum.android.dictionary.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DetailResultApiDataContainerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetailResultApiDataContainer>() {
    /**
     * selectName returns the position in this list, so 0 means "entry" and 1 means
     * "wordbookIdsContainingWord"; reordering these strings would swap the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("entry",
        "wordbookIdsContainingWord")

    private val detailResultApiDataAdapter: JsonAdapter<DetailResultApiData> =
            moshi.adapter(DetailResultApiData::class.java, emptySet(), "entry")

    private val listOfIntAdapter: JsonAdapter<List<Int>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "wordbookIdsContainingWord")

    /**
     * The capacity of 50 is the exact length of the text built: 21 characters of prefix, 28 of
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("DetailResultApiDataContainer").append(')')
    }

    override fun fromJson(reader: JsonReader): DetailResultApiDataContainer {
        var entry: DetailResultApiData? = null
        var wordbookIdsContainingWord: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                     // A JSON null here throws at once, while a repeated key simply overwrites the
                     // value read earlier.
                     entry = detailResultApiDataAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("entry", "entry", reader)
                }
                1 -> {
                     wordbookIdsContainingWord = listOfIntAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("wordbookIdsContainingWord",
                            "wordbookIdsContainingWord", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name is skipped first and
                    // then its whole value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either key never appeared, this throws a missing-property error, so an empty object
        // {} fails instead of producing defaults.
        return DetailResultApiDataContainer(
                entry = entry ?: throw Util.missingProperty("entry", "entry", reader),
                wordbookIdsContainingWord = wordbookIdsContainingWord ?: throw
                        Util.missingProperty("wordbookIdsContainingWord",
                "wordbookIdsContainingWord", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DetailResultApiDataContainer?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entry")
        detailResultApiDataAdapter.toJson(writer, value.entry)
        writer.name("wordbookIdsContainingWord")
        listOfIntAdapter.toJson(writer, value.wordbookIdsContainingWord)
        writer.endObject()
    }
}

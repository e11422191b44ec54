/*
 * Converts WordbookWordLogListData to and from JSON by matching its two property names, handing
 * the list to a nested list adapter and the flag to a Boolean adapter. Reading collects each field
 * into a local variable and builds the object only after the whole JSON object has been consumed.
 * A missing or null hasNext therefore fails, while a missing contents stays null.
 */
package net.daum.android.dictionary.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WordbookWordLogListDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WordbookWordLogListData>() {

    /**
     * selectName returns an index into this list: 0 for contents, 1 for hasNext, -1 for any other
     * key.
     */
    private val options = JsonReader.Options.of(
        "contents",
        "hasNext"
    )
    private val nullableListOfWordbookWordLogDataAdapter =
        moshi.adapter<List<WordbookWordLogData>?>(
            Types.newParameterizedType(
                List::class.java,
                WordbookWordLogData::class.java
            ), emptySet(), "contents"
        )
    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(),
        "hasNext"
    )

    override fun fromJson(reader: JsonReader): WordbookWordLogListData {
        var contents: List<WordbookWordLogData>? = null
        var hasNext: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> contents = nullableListOfWordbookWordLogDataAdapter.fromJson(reader)
                // An explicit JSON null for hasNext throws here. A key that never appears is
                // caught later, when the object is constructed.
                1 -> hasNext = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hasNext",
                    "hasNext",
                    reader
                )
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra server fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WordbookWordLogListData(
            contents = contents,
            hasNext = hasNext ?: throw Util.missingProperty("hasNext", "hasNext", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WordbookWordLogListData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contents")
        nullableListOfWordbookWordLogDataAdapter.toJson(writer, value_.contents)
        writer.name("hasNext")
        booleanAdapter.toJson(writer, value_.hasNext)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WordbookWordLogListData)"
}

/*
 * Reads and writes WordbookUserProfileData as a JSON object holding two word counts. Both fields
 * share one int adapter. fromJson gathers them in whatever order they arrive and builds the result
 * only after endObject, while toJson always emits totalWordCount before memorizedWordCount.
 */
package net.daum.android.dictionary.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WordbookUserProfileDataJsonAdapter(moshi: Moshi) : JsonAdapter<WordbookUserProfileData>() {

    /**
     * Index 0 is totalWordCount and index 1 is memorizedWordCount, and the when in fromJson
     * depends on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "totalWordCount", "memorizedWordCount")

    /**
     * One primitive int adapter decodes both counts; the name argument only labels Moshi's error
     * messages.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "totalWordCount")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("WordbookUserProfileData").append(')')
    }

    override fun fromJson(reader: JsonReader): WordbookUserProfileData {
        var totalWordCount: Int? = null
        var memorizedWordCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"memorizedWordCount":4,"totalWordCount":10,"x":[1]} yields
            // totalWordCount 10 and memorizedWordCount 4, and the array under x is skipped whole.
            when (reader.selectName(options)) {
                0 -> totalWordCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalWordCount",
                        "totalWordCount", reader)
                1 -> memorizedWordCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memorizedWordCount",
                        "memorizedWordCount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A count that never appeared throws missingProperty here; a count given as JSON null has
        // already thrown unexpectedNull above.
        return WordbookUserProfileData(
                totalWordCount = totalWordCount ?: throw Util.missingProperty("totalWordCount", "totalWordCount", reader),
                memorizedWordCount = memorizedWordCount ?: throw Util.missingProperty("memorizedWordCount", "memorizedWordCount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WordbookUserProfileData?) {
        // Null is refused rather than written; wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalWordCount")
        intAdapter.toJson(writer, value.totalWordCount)
        writer.name("memorizedWordCount")
        intAdapter.toJson(writer, value.memorizedWordCount)
        writer.endObject()
    }
}

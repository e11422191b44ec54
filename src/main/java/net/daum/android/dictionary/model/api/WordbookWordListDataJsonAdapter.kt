/*
 * Converts WordbookWordListData to and from a JSON object with the keys wordbook, hasNext and
 * words, handing each value to an adapter taken from Moshi at construction. fromJson accepts the
 * keys in any order, collects them into nullable locals, skips unknown keys and checks required
 * values only after the object closes. toJson writes all three keys in a fixed order.
 */
package net.daum.android.dictionary.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WordbookWordListDataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<WordbookWordListData>() {
    /**
     * Option positions 0, 1 and 2 must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("wordbook", "hasNext", "words")

    private val wordbookDataAdapter: JsonAdapter<WordbookData> = 
            moshi.adapter(WordbookData::class.java, emptySet(), "wordbook")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "hasNext")

    private val nullableListOfWordbookWordDataAdapter: JsonAdapter<List<WordbookWordData>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, WordbookWordData::class.java),
            emptySet(), "words")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("WordbookWordListData").append(')') }

    override fun fromJson(reader: JsonReader): WordbookWordListData {
        reader.beginObject()
        var wordbook: WordbookData? = null
        var hasNext: Boolean? = null
        var words: List<WordbookWordData>? = null
        while (reader.hasNext()) {
            // selectName returns the matched option's index, or -1 for a name not in options.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws unexpectedNull here, while an absent key is
                    // caught later as missingProperty; if a key repeats, the last value wins.
                    wordbook = wordbookDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("wordbook", "wordbook", reader)
                }
                1 -> hasNext = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hasNext", "hasNext", reader)
                // An absent key and a null value both leave words as null.
                2 -> words = nullableListOfWordbookWordDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"wordbook":{...},"words":[]} with no hasNext throws missingProperty for
        // hasNext.
        return WordbookWordListData(
                wordbook = wordbook ?: throw Util.missingProperty("wordbook", "wordbook", reader),
                hasNext = hasNext ?: throw Util.missingProperty("hasNext", "hasNext", reader),
                words = words
                )
    }

    override fun toJson(writer: JsonWriter, value_: WordbookWordListData?) {
        if (value_ == null) {
            // A null top-level value is rejected rather than written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("wordbook")
        wordbookDataAdapter.toJson(writer, value_.wordbook)
        writer.name("hasNext")
        booleanAdapter.toJson(writer, value_.hasNext)
        // The words key is written even when the value is null.
        writer.name("words")
        nullableListOfWordbookWordDataAdapter.toJson(writer, value_.words)
        writer.endObject()
    }
}

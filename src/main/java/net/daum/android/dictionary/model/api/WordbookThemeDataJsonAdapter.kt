/*
 * Converts WordbookThemeData to and from a JSON object keyed id, title and ordering. fromJson
 * accepts the keys in any order, holds each value in a nullable local and builds the data class
 * after the object closes; toJson writes the keys in a fixed order.
 */
package net.daum.android.dictionary.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WordbookThemeDataJsonAdapter(moshi: Moshi) : JsonAdapter<WordbookThemeData>() {

    /**
     * selectName returns an index into this list, so id is 0, title 1 and ordering 2, which the
     * when branches rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id", "title", "ordering")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("WordbookThemeData").append(')')
    }

    override fun fromJson(reader: JsonReader): WordbookThemeData {
        var id: Int? = null
        var title: String? = null
        var ordering: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an explicit JSON null throws here
            // rather than at construction.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                2 -> ordering = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ordering",
                        "ordering", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed so the reader moves past the unknown name and its
                    // whole value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key throws here, so {"id":3,"title":"Travel"} fails on ordering even though
        // both other fields were read.
        return WordbookThemeData(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                ordering = ordering ?: throw Util.missingProperty("ordering", "ordering", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WordbookThemeData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("ordering")
        intAdapter.toJson(writer, value.ordering)
        writer.endObject()
    }
}

/*
 * Reads a JSON object with string "title", "url" and "content" keys into SiteApiData and writes it
 * back with the same keys in that order. A single string adapter from Moshi handles all three
 * values. Each key must be present and non-null, and any other key is skipped.
 */
package net.daum.android.dictionary.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SiteApiDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SiteApiData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "url", "content")

    /**
     * This adapter is shared by all three fields, so changing it changes how title, url and
     * content are read and written alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    override fun fromJson(reader: JsonReader): SiteApiData {
        var title: String? = null
        var url: String? = null
        var content: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                2 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                        "content", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SiteApiData(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader),
                content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SiteApiData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    /**
     * 33 is the 21 prefix characters, 11 for SiteApiData and one closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("SiteApiData")
        append(')')
    }
}

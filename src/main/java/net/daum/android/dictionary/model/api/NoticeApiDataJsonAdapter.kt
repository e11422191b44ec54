/*
 * Converts NoticeApiData to and from a JSON object with the keys id, title, content and
 * lastModified, handing each value to an adapter resolved from the Moshi instance at construction.
 * Reading accepts the keys in any order, gathers them into nullable locals, skips unknown keys,
 * and builds the object only after the object closes. It throws if id, title or lastModified is
 * absent or an explicit null, while content may be either. Writing always emits the four names in
 * a fixed order.
 */
package net.daum.android.dictionary.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class NoticeApiDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NoticeApiData>() {
    /**
     * selectName returns the index of the matched key in this list, so the when branches 0 to 3
     * depend on this order; "content", for example, yields 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "title",
        "content",
        "lastModified")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * Same String type as stringAdapter, but its result is kept nullable, so a JSON null for
     * content is accepted rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "content")

    /**
     * The JSON form of lastModified is whatever the Date adapter registered with this Moshi
     * instance reads and writes.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java,
        emptySet(), "lastModified")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("NoticeApiData").append(')')
    }

    override fun fromJson(reader: JsonReader): NoticeApiData {
        // Locals start null so missing keys can be detected after the loop; a repeated key simply
        // overwrites the earlier value.
        var id: Int? = null
        var title: String? = null
        var content: String? = null
        var lastModified: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present but null fails here with unexpectedNull, while a key
                    // that never appears fails later with missingProperty.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                }
                // No check here, so an absent key and a JSON null both leave content as null.
                2 -> content = nullableStringAdapter.fromJson(reader)
                3 -> {
                    lastModified = dateAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("lastModified", "lastModified", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values are checked in the order id, title, lastModified; for example,
        // {"id":1,"title":"a"} fails on lastModified.
        return NoticeApiData(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            content = content,
            lastModified = lastModified ?: throw Util.missingProperty("lastModified",
                "lastModified", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NoticeApiData?) {
        // A null value is rejected outright; callers that need null must use the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("content")
        // The content name is always written, but whether a null content shows up as
        // "content":null depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("lastModified")
        dateAdapter.toJson(writer, value_.lastModified)
        writer.endObject()
    }
}

/*
 * Converts DictionaryApiError to and from JSON with Moshi, handing each field to an adapter for
 * its type. fromJson reads fields in any order into nullable locals and builds the error only
 * after the object closes. toJson writes the same five names in a fixed order. The options list
 * and the numbered branches in fromJson must stay in the same order.
 */
package net.daum.android.dictionary.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.util.Date

class DictionaryApiErrorJsonAdapter(moshi: Moshi) : JsonAdapter<DictionaryApiError>() {
    /**
     * selectName returns the index in this list, so 0 is timestamp and 4 is message. Reordering
     * these strings changes which field each when branch fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "uri", "code", "status", "message")
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java, emptySet(), "timestamp")
    /**
     * One string adapter serves uri, code and message. Only the first field's name is passed here
     * as Moshi's field name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "uri")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "status")

    override fun toString(): String = StringBuilder(40)
            .append("GeneratedJsonAdapter(").append("DictionaryApiError").append(')')
            .toString()

    /**
     * A field that is present but holds JSON null fails at once with unexpectedNull. A field that
     * never appears fails later with missingProperty. If a key repeats, its later value overwrites
     * the earlier one.
     */
    override fun fromJson(reader: JsonReader): DictionaryApiError {
        var timestamp: Date? = null
        var uri: String? = null
        var code: String? = null
        var status: Int? = null
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> timestamp = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
                        "timestamp", reader)

                1 -> uri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri", "uri", reader)

                2 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                        reader)

                3 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                        reader)

                4 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)

                -1 -> {
                    // selectName gives -1 for a name that is not in options. The name and its
                    // whole value are skipped, so extra fields in the body do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The ?: checks run in argument order. If several fields are absent, the exception names
        // timestamp first, then uri, and so on.
        return DictionaryApiError(
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                uri = uri ?: throw Util.missingProperty("uri", "uri", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DictionaryApiError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the fields in the order timestamp, uri, code, status, message. Each value goes
        // through the same adapter that reads it, so output from this method parses back with
        // fromJson.
        writer.beginObject()
        writer.name("timestamp")
        dateAdapter.toJson(writer, value_.timestamp)
        writer.name("uri")
        stringAdapter.toJson(writer, value_.uri)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}

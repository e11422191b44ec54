/*
 * Reads and writes GenericError as a JSON object with the fields status and message, handing each
 * value to Moshi's own Int and String adapters. fromJson collects both fields in any order and
 * skips unknown names. It builds the error only after the object is closed. toJson always writes
 * status before message.
 */
package net.daum.android.dictionary.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GenericErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GenericError>() {
    /**
     * selectName returns a name's index in this list, so 0 means status and 1 means message;
     * reordering it breaks the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("GenericError").append(')')
    }

    override fun fromJson(reader: JsonReader): GenericError {
        var status: Int? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here, while an absent field is caught only
                // after the loop.
                0 -> status = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("status", "status", reader)
                1 -> message = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("message", "message", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field seen twice keeps its last value; for example, {"status":400} with no message
        // throws missingProperty for message.
        return GenericError(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GenericError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}

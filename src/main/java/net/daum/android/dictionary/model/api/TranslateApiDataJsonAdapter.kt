/*
 * Maps a JSON object with sourceLanguage, targetLanguage, query, input and output keys onto
 * TranslateApiData and back. Two Moshi adapters do the value work: one for TranslateLanguage,
 * shared by both language keys, and one for strings, shared by the other three. fromJson accepts
 * the keys in any order and builds the object only once the JSON object is closed. toJson always
 * emits all five keys in the order of the options list.
 */
package net.daum.android.dictionary.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import net.daum.android.dictionary.constant.TranslateLanguage

class TranslateApiDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TranslateApiData>() {
    /**
     * Here the JSON key names match the property names. The index of each key drives the when
     * branches, so adding a key means appending it here and adding a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sourceLanguage",
            "targetLanguage", "query", "input", "output")

    /**
     * How a TranslateLanguage is spelled in JSON is decided by whatever adapter Moshi returns for
     * that type, not by this class.
     */
    private val translateLanguageAdapter: JsonAdapter<TranslateLanguage> =
        moshi.adapter(TranslateLanguage::class.java, emptySet(), "sourceLanguage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "query")

    override fun fromJson(reader: JsonReader): TranslateApiData {
        var sourceLanguage: TranslateLanguage? = null
        var targetLanguage: TranslateLanguage? = null
        var query: String? = null
        var input: String? = null
        var output: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Both language keys go through the same adapter, and a JSON null for either one
                // throws right away.
                0 -> sourceLanguage = translateLanguageAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sourceLanguage", "sourceLanguage", reader)
                1 -> targetLanguage = translateLanguageAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("targetLanguage", "targetLanguage", reader)
                2 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query",
                        "query", reader)
                3 -> input = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("input",
                        "input", reader)
                4 -> output = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("output",
                        "output", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All five values must be set by now; for example, an object missing only "output" fails
        // here with an error naming that property.
        return TranslateApiData(
                sourceLanguage = sourceLanguage ?: throw Util.missingProperty("sourceLanguage",
                        "sourceLanguage", reader),
                targetLanguage = targetLanguage ?: throw Util.missingProperty("targetLanguage",
                        "targetLanguage", reader),
                query = query ?: throw Util.missingProperty("query", "query", reader),
                input = input ?: throw Util.missingProperty("input", "input", reader),
                output = output ?: throw Util.missingProperty("output", "output", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TranslateApiData?) {
        // A null value is rejected, so callers that need to write null must wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sourceLanguage")
        translateLanguageAdapter.toJson(writer, value.sourceLanguage)
        writer.name("targetLanguage")
        translateLanguageAdapter.toJson(writer, value.targetLanguage)
        writer.name("query")
        stringAdapter.toJson(writer, value.query)
        writer.name("input")
        stringAdapter.toJson(writer, value.input)
        writer.name("output")
        stringAdapter.toJson(writer, value.output)
        writer.endObject()
    }

    /**
     * 38 is the 21 prefix characters, 16 for TranslateApiData and one closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("TranslateApiData")
        append(')')
    }
}

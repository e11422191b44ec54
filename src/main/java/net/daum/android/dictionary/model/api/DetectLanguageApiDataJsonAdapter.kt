/*
 * Reads and writes DetectLanguageApiData as a JSON object whose only mapped key, "language", is
 * handled by Moshi's adapter for TranslateLanguage, fetched once in the constructor. fromJson
 * ignores every other key, and toJson writes just that one key.
 */
package net.daum.android.dictionary.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import net.daum.android.dictionary.constant.TranslateLanguage

class DetectLanguageApiDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetectLanguageApiData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("language")

    private val translateLanguageAdapter: JsonAdapter<TranslateLanguage> =
            moshi.adapter(TranslateLanguage::class.java, emptySet(), "language")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("DetectLanguageApiData").append(')')
    }

    /**
     * For input such as {"x":1,"language":...} the "x" entry goes through the -1 branch, which
     * drops both the name and the value, and then "language" sets the local variable. If
     * "language" never appears, the constructor call below throws.
     */
    override fun fromJson(reader: JsonReader): DetectLanguageApiData {
        var language: TranslateLanguage? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                     language = translateLanguageAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("language", "language", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DetectLanguageApiData(
                language = language ?: throw Util.missingProperty("language", "language", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DetectLanguageApiData?) {
        // A null value is refused here; to write nullable values, wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("language")
        translateLanguageAdapter.toJson(writer, value.language)
        writer.endObject()
    }
}

/*
 * Maps KakaoOcrApiDataContainer to a JSON object with the single key "result", which holds an
 * array of KakaoOcrApiData. Handling of each element is left to a list adapter built from Moshi in
 * the constructor. Reading and writing use the same key and the same delegate adapter, and other
 * keys are skipped when reading.
 */
package net.daum.android.dictionary.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KakaoOcrApiDataContainerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KakaoOcrApiDataContainer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val listOfKakaoOcrApiDataAdapter: JsonAdapter<List<KakaoOcrApiData>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, KakaoOcrApiData::class.java),
            emptySet(), "result")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("KakaoOcrApiDataContainer").append(')')
    }

    override fun fromJson(reader: JsonReader): KakaoOcrApiDataContainer {
        var result: List<KakaoOcrApiData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                     // An empty array yields an empty list and is accepted, but "result": null
                     // throws.
                     result = listOfKakaoOcrApiDataAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("result", "result", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The JSON key "result" fills the property named data, so renaming either one needs the
        // matching change here and in toJson.
        return KakaoOcrApiDataContainer(
                data = result ?: throw Util.missingProperty("result", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: KakaoOcrApiDataContainer?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        listOfKakaoOcrApiDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}

/*
 * Converts a JSON object with "boxes" and "recognition_words" keys into KakaoOcrApiData and back,
 * using list adapters obtained from Moshi for the two values. fromJson collects each value into a
 * local and builds the object only after the whole JSON object has been read, so both keys must
 * appear with non-null values. toJson writes the same two keys in a fixed order.
 */
package net.daum.android.dictionary.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.opencv.core.Point

class KakaoOcrApiDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KakaoOcrApiData>() {
    /**
     * Order matters: selectName returns the index in this list, so 0 is "boxes" and 1 is
     * "recognition_words" in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("boxes", "recognition_words")

    private val listOfPointAdapter: JsonAdapter<List<Point>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Point::class.java), emptySet(),
            "boxes")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "recognitionWords")

    override fun fromJson(reader: JsonReader): KakaoOcrApiData {
        var boxes: List<Point>? = null
        var recognitionWords: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, while an explicit JSON null throws
                // at once instead of waiting for the missing-property check.
                0 -> boxes = listOfPointAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxes",
                        "boxes", reader)
                1 -> recognitionWords = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recognitionWords", "recognition_words", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KakaoOcrApiData(
                poly = boxes ?: throw Util.missingProperty("boxes", "boxes", reader),
                recognitionWords = recognitionWords ?: throw Util.missingProperty("recognitionWords",
                        "recognition_words", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: KakaoOcrApiData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("boxes")
        listOfPointAdapter.toJson(writer, value.poly)
        writer.name("recognition_words")
        listOfStringAdapter.toJson(writer, value.recognitionWords)
        writer.endObject()
    }

    /**
     * The capacity of 37 equals the 21 characters of the prefix plus 15 for the type name plus the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("KakaoOcrApiData")
        append(')')
    }
}

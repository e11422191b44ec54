/*
 * Converts WordbookData to and from a JSON object with Moshi, handing each field to a per-type
 * adapter taken from the Moshi instance passed to the constructor. fromJson gathers fields, in any
 * order, into nullable locals and then builds the object, throwing when a required field is
 * missing or null. toJson writes all six names in a fixed order.
 */
package net.daum.android.dictionary.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import net.daum.android.dictionary.constant.WordbookDictionaryType
import net.daum.android.dictionary.constant.WordbookUserAuthority
import java.util.Date

class WordbookDataJsonAdapter(moshi: Moshi) : JsonAdapter<WordbookData>() {
    /**
     * The order here must match the branches in fromJson: selectName returns 0 for "id" up to 5
     * for "authority", and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "dictionaryType", "wordCount", "lastModified", "authority")

    /**
     * A single Int adapter serves both id and wordCount.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val wordbookDictionaryTypeAdapter: JsonAdapter<WordbookDictionaryType> = moshi.adapter(WordbookDictionaryType::class.java, emptySet(), "dictionaryType")
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "lastModified")
    /**
     * Only authority may be null, so its decoded value is stored without a null check.
     */
    private val nullableWordbookUserAuthorityAdapter: JsonAdapter<WordbookUserAuthority?> = moshi.adapter(WordbookUserAuthority::class.java, emptySet(), "authority")

    override fun toString(): String = StringBuilder(34).append("GeneratedJsonAdapter(").append("WordbookData").append(')').toString()

    /**
     * Locals start as null so that a key that never appears can be detected after the loop; if a
     * key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): WordbookData {
        reader.beginObject()
        var id: Int? = null
        var title: String? = null
        var dictionaryType: WordbookDictionaryType? = null
        var wordCount: Int? = null
        var lastModified: Date? = null
        var authority: WordbookUserAuthority? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws here at once, before the
                // missing-property checks below run.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> dictionaryType = wordbookDictionaryTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dictionaryType", "dictionaryType", reader)
                3 -> wordCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wordCount", "wordCount", reader)
                4 -> lastModified = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastModified", "lastModified", reader)
                // A JSON null and an absent key both leave authority null.
                5 -> authority = nullableWordbookUserAuthorityAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required local that is still null here means its key never appeared, so
        // missingProperty throws; for example, {"id":1,"title":"a"} fails at dictionaryType.
        return WordbookData(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            dictionaryType = dictionaryType ?: throw Util.missingProperty("dictionaryType", "dictionaryType", reader),
            wordCount = wordCount ?: throw Util.missingProperty("wordCount", "wordCount", reader),
            lastModified = lastModified ?: throw Util.missingProperty("lastModified", "lastModified", reader),
            authority = authority
        )
    }

    /**
     * A null value is rejected, so callers that need to write null must use the nullSafe wrapper
     * named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: WordbookData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The run chain only sequences the writes, so fields are always emitted in the order id,
        // title, dictionaryType, wordCount, lastModified, authority.
        writer.name("id").also { intAdapter.toJson(writer, value_.id) }.run {
            writer.name("title").also { stringAdapter.toJson(writer, value_.title) }
        }.run {
            writer.name("dictionaryType").also { wordbookDictionaryTypeAdapter.toJson(writer, value_.dictionaryType) }
        }.run {
            writer.name("wordCount").also { intAdapter.toJson(writer, value_.wordCount) }
        }.run {
            writer.name("lastModified").also { dateAdapter.toJson(writer, value_.lastModified) }
        }.run {
            writer.name("authority").also { nullableWordbookUserAuthorityAdapter.toJson(writer, value_.authority) }
        }
        writer.endObject()
    }
}

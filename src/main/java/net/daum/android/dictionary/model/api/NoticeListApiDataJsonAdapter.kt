/*
 * Reads and writes NoticeListApiData as a JSON object with two optional keys, fixedNotices and
 * notices. Both keys go through one List<NoticeApiData> adapter obtained from Moshi. For elements,
 * that adapter relies on the NoticeApiData adapter registered with the same instance. Neither key
 * is required, and unknown keys are skipped.
 */
package net.daum.android.dictionary.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NoticeListApiDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NoticeListApiData>() {
    /**
     * The positions in this list match the when branches in fromJson: 0 is fixedNotices and 1 is
     * notices.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("fixedNotices", "notices")

    /**
     * Both fields share this adapter because their types are identical; the "fixedNotices"
     * argument only labels the lookup.
     */
    private val nullableListOfNoticeApiDataAdapter: JsonAdapter<List<NoticeApiData>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NoticeApiData::class.java),
                emptySet(), "fixedNotices")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("NoticeListApiData").append(')')
    }

    override fun fromJson(reader: JsonReader): NoticeListApiData {
        // A key that is absent or null leaves its list null, and if a key repeats, the last value
        // wins.
        var fixedNotices: List<NoticeApiData>? = null
        var notices: List<NoticeApiData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fixedNotices = nullableListOfNoticeApiDataAdapter.fromJson(reader)
                1 -> notices = nullableListOfNoticeApiDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NoticeListApiData(
            fixedNotices = fixedNotices,
            notices = notices
        )
    }

    override fun toJson(writer: JsonWriter, value_: NoticeListApiData?) {
        // A null value is rejected; use nullSafe to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fixedNotices")
        // Null lists still get their names written, and the writer's serializeNulls setting
        // decides whether a null value appears in the output.
        nullableListOfNoticeApiDataAdapter.toJson(writer, value_.fixedNotices)
        writer.name("notices")
        nullableListOfNoticeApiDataAdapter.toJson(writer, value_.notices)
        writer.endObject()
    }
}

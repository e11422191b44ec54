/*
 * Reads and writes WordbookLatestAddedData as a JSON object with Moshi, using an Int adapter and a
 * Date adapter obtained once from the given Moshi. fromJson matches names by options index, skips
 * unknown ones, and requires both wordbookId and createdAt to be present and non-null. toJson
 * writes them in that order.
 */
package net.daum.android.dictionary.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * JSON adapter for [WordbookLatestAddedData].
 */
class WordbookLatestAddedDataJsonAdapter(moshi: Moshi) : JsonAdapter<WordbookLatestAddedData>() {
  /**
   * Index 0 is wordbookId and 1 is createdAt, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("wordbookId",
      "createdAt")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "wordbookId")

  /**
   * How createdAt text maps to a Date depends on the Date adapter that the supplied Moshi
   * provides.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("WordbookLatestAddedData").append(')') }

  override fun fromJson(reader: JsonReader): WordbookLatestAddedData {
    var wordbookId: Int? = null
    var createdAt: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> wordbookId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wordbookId",
            "wordbookId", reader)
        1 -> createdAt =
            dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent field throws missingProperty here, with wordbookId checked first. An explicit null
    // was already rejected while reading.
    return WordbookLatestAddedData(
        wordbookId = wordbookId ?: throw Util.missingProperty("wordbookId", "wordbookId", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WordbookLatestAddedData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("wordbookId")
    intAdapter.toJson(writer, value_.wordbookId)
    writer.name("createdAt")
    dateAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }
}

/*
 * Converts TodayWordApiData to and from a JSON object whose only known field is entries. Because
 * entries is nullable, fromJson never throws for it. A missing field and an explicit null both
 * give null entries, and unknown names are skipped. When the value passed in is not null, toJson
 * writes the entries name and then its value through the nullable list adapter.
 */
package net.daum.android.dictionary.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import net.daum.android.dictionary.model.domain.WordData

class TodayWordApiDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TodayWordApiData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("entries")

  private val nullableListOfWordDataAdapter: JsonAdapter<List<WordData>?> =
      moshi.adapter<List<WordData>?>(Types.newParameterizedType(List::class.java,
      WordData::class.java), emptySet(), "entries")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TodayWordApiData").append(')') } 

  override fun fromJson(reader: JsonReader): TodayWordApiData {
    var entries: List<WordData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // If the entries key appears more than once, the last value read is kept.
            entries = nullableListOfWordDataAdapter.fromJson(reader)
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    return TodayWordApiData(
        entries = entries
    )
  }

  override fun toJson(writer: JsonWriter, value_: TodayWordApiData?) {
    // entries may be null, but the container passed in must not be.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entries")
    nullableListOfWordDataAdapter.toJson(writer, value_.entries)
    writer.endObject()
  }
}

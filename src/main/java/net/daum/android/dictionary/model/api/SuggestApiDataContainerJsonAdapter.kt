/*
 * Converts a suggestion response JSON object to and from SuggestApiDataContainer, using the fields
 * q, rq, items and r_items. fromJson reads the fields in any order into local variables and skips
 * names it does not know. It builds the container only after endObject, so the required fields are
 * checked together at the end. toJson writes the four fields in a fixed order. Both list fields
 * share one list adapter.
 */
package net.daum.android.dictionary.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SuggestApiDataContainerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SuggestApiDataContainer>() {
  /**
   * The order of these names sets the indices that selectName returns in fromJson: 0 is q, 1 is
   * rq, 2 is items and 3 is r_items.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("q", "rq", "items", "r_items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "q")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "rq")

  private val listOfSuggestApiDataAdapter: JsonAdapter<List<SuggestApiData>> =
      moshi.adapter<List<SuggestApiData>>(Types.newParameterizedType(List::class.java,
      SuggestApiData::class.java), emptySet(), "items")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SuggestApiDataContainer").append(')') } 

  override fun fromJson(reader: JsonReader): SuggestApiDataContainer {
    var q: String? = null
    var rq: String? = null
    var items: List<SuggestApiData>? = null
    var rItems: List<SuggestApiData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for q fails here at once, while a missing q fails only after
            // the loop has finished.
            q = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("q", "q", reader)
          }
        1 -> {
            // rq may be null or missing, and in both cases it stays null in the result.
            rq = nullableStringAdapter.fromJson(reader)
          }
        2 -> {
            items = listOfSuggestApiDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                "items", reader)
          }
        3 -> {
            rItems = listOfSuggestApiDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("r_items",
                "r_items", reader)
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // A required field that is still null here never appeared in the object, so missingProperty is
    // thrown for it.
    return SuggestApiDataContainer(
        q = q ?: throw Util.missingProperty("q", "q", reader),
        rq = rq,
        items = items ?: throw Util.missingProperty("items", "items", reader),
        r_items = rItems ?: throw Util.missingProperty("r_items", "r_items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SuggestApiDataContainer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("q")
    stringAdapter.toJson(writer, value_.q)
    writer.name("rq")
    nullableStringAdapter.toJson(writer, value_.rq)
    writer.name("items")
    listOfSuggestApiDataAdapter.toJson(writer, value_.items)
    writer.name("r_items")
    listOfSuggestApiDataAdapter.toJson(writer, value_.r_items)
    writer.endObject()
  }
}

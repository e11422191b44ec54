/*
 * Reads and writes WordbookExampleSentenceLogListData as a JSON object with Moshi. The constructor
 * gets a list adapter and a Boolean adapter once from the given Moshi. fromJson matches each name
 * against the options table by index, hands the value to the matching adapter, and builds the data
 * object after the object closes. toJson writes contents, then hasNext. contents may be absent or
 * null, while hasNext must be present and non-null.
 */
package net.daum.android.dictionary.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [WordbookExampleSentenceLogListData].
 */
class WordbookExampleSentenceLogListDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WordbookExampleSentenceLogListData>() {
  /**
   * Positions here must match the when branches in fromJson: 0 selects contents and 1 selects
   * hasNext.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contents", "hasNext")

  private val nullableListOfWordbookExampleSentenceLogDataAdapter:
      JsonAdapter<List<WordbookExampleSentenceLogData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      WordbookExampleSentenceLogData::class.java), emptySet(), "contents")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "hasNext")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("WordbookExampleSentenceLogListData").append(')') }

  override fun fromJson(reader: JsonReader): WordbookExampleSentenceLogListData {
    var contents: List<WordbookExampleSentenceLogData>? = null
    var hasNext: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> contents = nullableListOfWordbookExampleSentenceLogDataAdapter.fromJson(reader)
        // A JSON null for hasNext fails at once, whereas a null contents is simply kept.
        1 -> hasNext =
            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNext", "hasNext",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next name, so unknown
          // fields are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WordbookExampleSentenceLogListData(
        contents = contents,
        hasNext = hasNext ?: throw Util.missingProperty("hasNext", "hasNext", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WordbookExampleSentenceLogListData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contents")
    nullableListOfWordbookExampleSentenceLogDataAdapter.toJson(writer, value_.contents)
    writer.name("hasNext")
    booleanAdapter.toJson(writer, value_.hasNext)
    writer.endObject()
  }
}

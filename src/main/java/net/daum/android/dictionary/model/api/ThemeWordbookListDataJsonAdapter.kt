/*
 * Converts ThemeWordbookListData to and from a JSON object with the fields theme and wordbooks.
 * Each value is handled by an adapter that the Moshi instance provides. fromJson gathers both
 * fields in any order and skips unknown names. It builds the object only after the whole JSON
 * object has been read. toJson writes theme first and then wordbooks.
 */
package net.daum.android.dictionary.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ThemeWordbookListDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ThemeWordbookListData>() {
  /**
   * selectName returns 0 for theme, 1 for wordbooks and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("theme", "wordbooks")

  private val wordbookThemeDataAdapter: JsonAdapter<WordbookThemeData> =
      moshi.adapter<WordbookThemeData>(WordbookThemeData::class.java, emptySet(), "theme")

  private val listOfWordbookDataAdapter: JsonAdapter<List<WordbookData>> =
      moshi.adapter<List<WordbookData>>(Types.newParameterizedType(List::class.java,
      WordbookData::class.java), emptySet(), "wordbooks")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ThemeWordbookListData").append(')') } 

  override fun fromJson(reader: JsonReader): ThemeWordbookListData {
    var theme: WordbookThemeData? = null
    var wordbooks: List<WordbookData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // For example, {"theme": null} throws here, while {} reaches the end of the loop and
            // then throws missingProperty for theme.
            theme = wordbookThemeDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme",
                "theme", reader)
          }
        1 -> {
            wordbooks = listOfWordbookDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wordbooks",
                "wordbooks", reader)
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // skipName and skipValue together drop the unknown name and its value, so the loop
            // goes on at the next name.
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    return ThemeWordbookListData(
        theme = theme ?: throw Util.missingProperty("theme", "theme", reader),
        wordbooks = wordbooks ?: throw Util.missingProperty("wordbooks", "wordbooks", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ThemeWordbookListData?) {
    // Null input throws instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("theme")
    wordbookThemeDataAdapter.toJson(writer, value_.theme)
    writer.name("wordbooks")
    listOfWordbookDataAdapter.toJson(writer, value_.wordbooks)
    writer.endObject()
  }
}

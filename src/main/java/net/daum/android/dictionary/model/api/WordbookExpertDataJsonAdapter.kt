/*
 * Reads and writes WordbookExpertData as a JSON object with Moshi. Adapters for Int, String, the
 * dictionary list, Date and the nullable wordbook list are obtained once from the given Moshi and
 * reused across calls. fromJson collects each known field into a nullable local by options index
 * and ignores unknown names. Only after the object closes does it check that every required field
 * was seen, and then it calls the constructor. toJson writes all seven fields in a fixed order.
 * Only wordbooks may be null or absent.
 */
package net.daum.android.dictionary.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * JSON adapter for [WordbookExpertData].
 */
class WordbookExpertDataJsonAdapter(moshi: Moshi) : JsonAdapter<WordbookExpertData>() {
  /**
   * Index order is the contract with fromJson: 0 id, 1 userId, 2 name, 3 profileImageUrl, 4
   * dictionaries, 5 lastModified, 6 wordbooks.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "userId",
      "name", "profileImageUrl", "dictionaries", "lastModified", "wordbooks")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * One String adapter is shared by userId, name and profileImageUrl.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  private val listOfWordbookExpertDictionaryDataAdapter:
      JsonAdapter<List<WordbookExpertDictionaryData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      WordbookExpertDictionaryData::class.java), emptySet(), "dictionaries")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "lastModified")

  private val nullableListOfWordbookDataAdapter: JsonAdapter<List<WordbookData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WordbookData::class.java),
      emptySet(), "wordbooks")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("WordbookExpertData").append(')') }

  override fun fromJson(reader: JsonReader): WordbookExpertData {
    var id: Int? = null
    var userId: String? = null
    var name: String? = null
    var profileImageUrl: String? = null
    var dictionaries: List<WordbookExpertDictionaryData>? = null
    var lastModified: Date? = null
    var wordbooks: List<WordbookData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each required field rejects an explicit JSON null here with unexpectedNull, before the
        // rest of the object is read.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userId", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> profileImageUrl = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("profileImageUrl", "profileImageUrl", reader)
        4 -> dictionaries = listOfWordbookExpertDictionaryDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dictionaries", "dictionaries", reader)
        5 -> lastModified =
            dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastModified",
            "lastModified", reader)
        // wordbooks takes whatever the nullable adapter returns, so both a JSON null and an absent
        // name leave it null.
        6 -> wordbooks = nullableListOfWordbookDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown name and its value are both skipped to keep the reader aligned on the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required fields are checked in argument order, so if both id and name are absent the
    // error reports id.
    return WordbookExpertData(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        profileImageUrl = profileImageUrl ?: throw Util.missingProperty("profileImageUrl",
            "profileImageUrl", reader),
        dictionaries = dictionaries ?: throw Util.missingProperty("dictionaries", "dictionaries",
            reader),
        lastModified = lastModified ?: throw Util.missingProperty("lastModified", "lastModified",
            reader),
        wordbooks = wordbooks
    )
  }

  /**
   * Writing a null value throws, so callers who need null output must wrap this adapter with
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: WordbookExpertData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("profileImageUrl")
    stringAdapter.toJson(writer, value_.profileImageUrl)
    writer.name("dictionaries")
    listOfWordbookExpertDictionaryDataAdapter.toJson(writer, value_.dictionaries)
    writer.name("lastModified")
    dateAdapter.toJson(writer, value_.lastModified)
    writer.name("wordbooks")
    nullableListOfWordbookDataAdapter.toJson(writer, value_.wordbooks)
    writer.endObject()
  }
}

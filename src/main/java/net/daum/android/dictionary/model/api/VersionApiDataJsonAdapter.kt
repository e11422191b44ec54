/*
 * Converts VersionApiData to and from a JSON object with six string fields using Moshi. Reading
 * matches each key against a fixed option table, keeps the last string seen for each key, and
 * skips unknown keys along with their values. Once the object closes, every one of the six fields
 * must have been set or construction throws. Writing emits the six keys in a fixed order through
 * the same string adapter. A null value, or a JSON null in any field, raises an error instead of
 * producing a partial object.
 */
package net.daum.android.dictionary.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VersionApiDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VersionApiData>() {

    /**
     * The position of each name here is the branch number used in fromJson, so reordering this
     * list requires reordering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "latestVersion",
        "latestVersionCode",
        "criticalVersion",
        "criticalVersionCode",
        "updateUrl",
        "updateText"
    )

    /**
     * One String adapter serves all six fields, and the trailing name is used in its error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "latestVersion"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(VersionApiData)"
    }

    override fun fromJson(reader: JsonReader): VersionApiData {
        reader.beginObject()

        var latestVersion: String? = null
        var latestVersionCode: String? = null
        var criticalVersion: String? = null
        var criticalVersionCode: String? = null
        var updateUrl: String? = null
        var updateText: String? = null

        while (reader.hasNext()) {
            // selectName returns the index of the matched option, or -1 when the key is not in
            // options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be skipped so extra keys in the response
                    // don't fail parsing and the reader stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                // A present key with a JSON null throws here, while an absent key is caught after
                // the loop; a repeated key overwrites the earlier value.
                0 -> latestVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "latestVersion", "latestVersion", reader)
                1 -> latestVersionCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "latestVersionCode", "latestVersionCode", reader)
                2 -> criticalVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "criticalVersion", "criticalVersion", reader)
                3 -> criticalVersionCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "criticalVersionCode", "criticalVersionCode", reader)
                4 -> updateUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "updateUrl", "updateUrl", reader)
                5 -> updateText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "updateText", "updateText", reader)
            }
        }
        reader.endObject()

        // Any field still unset throws missingProperty; for example, a body without updateText
        // fails even when the other five keys are present.
        return VersionApiData(
            latestVersion = latestVersion ?: throw Util.missingProperty(
                "latestVersion", "latestVersion", reader),
            latestVersionCode = latestVersionCode ?: throw Util.missingProperty(
                "latestVersionCode", "latestVersionCode", reader),
            criticalVersion = criticalVersion ?: throw Util.missingProperty(
                "criticalVersion", "criticalVersion", reader),
            criticalVersionCode = criticalVersionCode ?: throw Util.missingProperty(
                "criticalVersionCode", "criticalVersionCode", reader),
            updateUrl = updateUrl ?: throw Util.missingProperty(
                "updateUrl", "updateUrl", reader),
            updateText = updateText ?: throw Util.missingProperty(
                "updateText", "updateText", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VersionApiData?) {
        // Null has no JSON form in this adapter, so callers that want null output must wrap it
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output key order follows these calls, regardless of the key order the data was read in.
        writer.beginObject()
        writer.name("latestVersion")
        stringAdapter.toJson(writer, value.latestVersion)
        writer.name("latestVersionCode")
        stringAdapter.toJson(writer, value.latestVersionCode)
        writer.name("criticalVersion")
        stringAdapter.toJson(writer, value.criticalVersion)
        writer.name("criticalVersionCode")
        stringAdapter.toJson(writer, value.criticalVersionCode)
        writer.name("updateUrl")
        stringAdapter.toJson(writer, value.updateUrl)
        writer.name("updateText")
        stringAdapter.toJson(writer, value.updateText)
        writer.endObject()
    }
}

/*
 * Lets Moshi read a suggestion string of |-separated fields into SuggestApiData.
 */
package net.daum.android.dictionary.network

import com.squareup.moshi.FromJson
import net.daum.android.dictionary.constant.DictionaryType
import net.daum.android.dictionary.model.api.SuggestApiData

class SuggestDataAdapter {
    val map: Map<String, DictionaryType> = DictionaryType.values().associateBy { it.name }

    @FromJson
    fun fromJson(suggest: String): SuggestApiData {
        val tokens = suggest.split("|")
        // For "T|a|b", T picks the DictionaryType by enum name, falling back to KUEK, and a and b
        // fill the last two fields; fewer than three fields throws.
        return SuggestApiData("", map[tokens[0]] ?: DictionaryType.KUEK, tokens[1], tokens[2])
    }

    companion object
}

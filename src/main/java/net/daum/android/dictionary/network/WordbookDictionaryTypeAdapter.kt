/*
 * Lets Moshi map a JSON string to the WordbookDictionaryType whose code property equals it, not
 * its name; unknown codes become null.
 */
package net.daum.android.dictionary.network

import com.squareup.moshi.FromJson
import net.daum.android.dictionary.constant.WordbookDictionaryType

class WordbookDictionaryTypeAdapter {
    val map: Map<String, WordbookDictionaryType> = WordbookDictionaryType.values().associateBy { it.code }

    @FromJson
    fun fromJson(code: String): WordbookDictionaryType? {
        return map[code]
    }

    companion object
}

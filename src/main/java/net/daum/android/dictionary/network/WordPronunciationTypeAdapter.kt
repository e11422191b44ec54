/*
 * Lets Moshi map a JSON string to the WordPronunciationType whose enum name equals it; unknown
 * strings become null.
 */
package net.daum.android.dictionary.network

import com.squareup.moshi.FromJson
import net.daum.android.dictionary.model.api.WordPronunciationType

class WordPronunciationTypeAdapter {
    val map: Map<String, WordPronunciationType> = WordPronunciationType.values().associateBy { it.name }

    @FromJson
    fun fromJson(code: String): WordPronunciationType? {
        return map[code]
    }

    companion object
}

/*
 * Moshi adapter that turns a JSON language code string into TranslateLanguage through a lookup map
 * keyed by code.
 */
package net.daum.android.dictionary.network

import com.squareup.moshi.FromJson

import net.daum.android.dictionary.constant.TranslateLanguage

class TranslateLanguageAdapter {
    // Language code -> TranslateLanguage
    val map: Map<String, TranslateLanguage> = TranslateLanguage.values().associateBy({ it.code }, { it })

    @FromJson
    fun fromJson(code: String): TranslateLanguage? {
        // An unknown code yields null.
        return map[code]
    }

    companion object
}

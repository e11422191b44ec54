/*
 * Stores WebTranslatorLanguage by its code; reading a code that no constant has throws
 * NoSuchElementException, unlike DictionaryCodeConverter's fallback.
 */
package net.daum.android.dictionary.database

import androidx.room.TypeConverter
import net.daum.android.dictionary.constant.WebTranslatorLanguage

class WebTranslatorLanguageConverter {
    @TypeConverter
    fun wordbookDictionaryTypeToCode(value: WebTranslatorLanguage) = value.code

    @TypeConverter
    fun codeToWordbookDictionaryType(value: String): WebTranslatorLanguage {
        return WebTranslatorLanguage.entries.first { it.code == value }
    }
}

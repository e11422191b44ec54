/*
 * Stores WordbookDictionaryType by its code; first throws NoSuchElementException when no constant
 * has the stored code.
 */
package net.daum.android.dictionary.database

import androidx.room.TypeConverter
import net.daum.android.dictionary.constant.WordbookDictionaryType

class WordbookDictionaryCodeConverter {
    @TypeConverter
    fun wordbookDictionaryTypeToCode(value: WordbookDictionaryType) = value.code

    @TypeConverter
    fun codeToWordbookDictionaryType(value: String): WordbookDictionaryType {
        return WordbookDictionaryType.entries.first { it.code == value }
    }

}

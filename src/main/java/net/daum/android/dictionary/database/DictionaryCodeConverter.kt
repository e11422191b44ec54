/*
 * Stores Dictionary as its code string; a code that matches no constant reads back as ENGLISH
 * instead of failing.
 */
package net.daum.android.dictionary.database

import androidx.room.TypeConverter
import net.daum.android.dictionary.constant.Dictionary

class DictionaryCodeConverter {
    @TypeConverter
    fun dictionaryToCode(value: Dictionary) = value.code

    @TypeConverter
    fun codeToDictionary(value: String): Dictionary {
        return Dictionary.entries.firstOrNull { it.code == value }
            ?: Dictionary.ENGLISH
    }
}

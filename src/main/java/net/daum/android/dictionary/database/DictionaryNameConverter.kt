/*
 * Stores Dictionary by constant name; a name that matches no constant reads back as ENGLISH
 * instead of failing.
 */
package net.daum.android.dictionary.database

import androidx.room.TypeConverter
import net.daum.android.dictionary.constant.Dictionary

class DictionaryNameConverter {
    @TypeConverter
    fun dictionaryToName(value: Dictionary) = value.name

    @TypeConverter
    fun NameToDictionary(value: String): Dictionary {
        return (Dictionary.entries.firstOrNull { it.name == value }) ?: Dictionary.ENGLISH
    }
}

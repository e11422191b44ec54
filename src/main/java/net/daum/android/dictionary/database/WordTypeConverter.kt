/*
 * Stores WordType by constant name; valueOf throws IllegalArgumentException for unknown names.
 */
package net.daum.android.dictionary.database

import androidx.room.TypeConverter
import net.daum.android.dictionary.model.entity.WordType

class WordTypeConverter {

    @TypeConverter
    fun wordTypeToName(value: WordType) = value.name

    @TypeConverter
    fun nameToWordType(value: String) = WordType.valueOf(value)
}

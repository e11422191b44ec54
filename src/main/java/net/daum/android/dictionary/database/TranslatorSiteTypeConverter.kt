/*
 * Stores TranslatorSiteType by constant name; valueOf throws IllegalArgumentException for text
 * that matches no constant.
 */
package net.daum.android.dictionary.database

import androidx.room.TypeConverter
import net.daum.android.dictionary.model.entity.TranslatorSiteType

class TranslatorSiteTypeConverter {
    @TypeConverter
    fun translatorSiteTypeToName(value: TranslatorSiteType) = value.name

    @TypeConverter
    fun NameToTranslatorSiteType(value: String) = TranslatorSiteType.valueOf(value)

}

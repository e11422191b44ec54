/*
 * Lets Room store string lists as JSON array text through the shared Gson instance, and dates as
 * text in one fixed pattern; null lists pass through as null.
 */
package net.daum.android.dictionary.database

import androidx.room.TypeConverter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CommonConverters {
    @TypeConverter
    fun listToJson(value: List<String>?) = value?.let { gson.toJson(value) }

    @TypeConverter
    fun jsonToList(value: String?): List<String>? {
        return value?.run {
            gson.fromJson(value, Array<String>::class.java).toList()
        }
    }


    /**
     * Uses the same pattern and locale as dateToTimestampString, so stored text reads back to the
     * same second.
     */
    @TypeConverter
    fun fromTimestampString(value: String): Date = SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss", Locale.KOREA
    ).parse(value)!!


    @TypeConverter
    fun dateToTimestampString(date: Date): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA)
            .format(date)
}

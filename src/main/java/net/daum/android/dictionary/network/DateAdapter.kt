/*
 * Moshi pairs these annotated methods: a JSON long becomes a Date, and a Date writes its time.
 */
package net.daum.android.dictionary.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Date

/** Dates travel as epoch milliseconds. */
class DateAdapter {
    @FromJson
    fun fromJson(value: Long): Date = Date(value)

    @ToJson
    fun toJson(value: Date): Long = value.time
}

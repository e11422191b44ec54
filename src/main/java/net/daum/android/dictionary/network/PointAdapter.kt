/*
 * Lets Moshi read a two-integer JSON array as an OpenCV Point (x, y); any other length gives null.
 */
package net.daum.android.dictionary.network

import com.squareup.moshi.FromJson
import org.opencv.core.Point

class PointAdapter {
    @FromJson
    fun fromJson(value: Array<Int>): Point? {
        return if (value.size == 2) Point(value[0].toDouble(), value[1].toDouble()) else null
    }
}

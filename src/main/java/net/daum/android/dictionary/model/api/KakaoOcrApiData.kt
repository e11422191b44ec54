package net.daum.android.dictionary.model.api

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import org.opencv.core.Point

/**
 * recognitionWords is read from the JSON key "sentence"; poly keeps its own name.
 */
@JsonClass(generateAdapter = true)
data class KakaoOcrApiData(
        val poly: List<Point>,

        @Json(name = "sentence")
        val recognitionWords: List<String>
) : Parcelable {

    /**
     * The order here must match createFromParcel: the point count, then each point as its x and y,
     * then the word list.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(poly.size)
        poly.forEach { dest.writeDouble(it.x); dest.writeDouble(it.y) }
        dest.writeStringList(recognitionWords)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<KakaoOcrApiData> {
        override fun createFromParcel(parcel: Parcel): KakaoOcrApiData {
            val poly = mutableListOf<Any?>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(Point(parcel.readDouble(), parcel.readDouble()))
                }
            }
            // The list is built as List<Any?>, so it is cast to List<Point> without checking its
            // elements.
            @Suppress("UNCHECKED_CAST")
            return KakaoOcrApiData(poly as List<Point>, parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<KakaoOcrApiData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KakaoOcrApiData> = Creator()
    }
}

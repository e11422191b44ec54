/*
 * Wraps a list of KakaoOcrApiData so a whole OCR result can pass through a Parcel. The list is
 * written as a count followed by each item's own parcel form. createFromParcel reads back that
 * count and the items in the same order through KakaoOcrApiData.CREATOR.
 */
package net.daum.android.dictionary.model.api

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KakaoOcrApiDataContainer(
        val data: List<KakaoOcrApiData>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first because createFromParcel needs it to know how many items to read;
        // an empty list writes only 0.
        dest.writeInt(data.size)
        data.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<KakaoOcrApiDataContainer> {
        override fun createFromParcel(parcel: Parcel): KakaoOcrApiDataContainer {
            return KakaoOcrApiDataContainer(
                    mutableListOf<KakaoOcrApiData>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            add(KakaoOcrApiData.CREATOR.createFromParcel(parcel))
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<KakaoOcrApiDataContainer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KakaoOcrApiDataContainer> = Creator()
    }
}

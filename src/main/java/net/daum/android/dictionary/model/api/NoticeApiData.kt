/*
 * Represents a notice with an id, title, optional content and last-modified time, readable from
 * JSON and passable through a Parcel. writeToParcel and createFromParcel must share one field
 * order: id, title, content, then the date as a serialized object.
 */
package net.daum.android.dictionary.model.api

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = true)
data class NoticeApiData(
        val id: Int,

        val title: String,

        val content: String?,

        val lastModified: Date
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(content)
        dest.writeSerializable(lastModified)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NoticeApiData> {
        override fun createFromParcel(parcel: Parcel): NoticeApiData {
            return NoticeApiData(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<NoticeApiData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoticeApiData> = Creator()
    }
}

/*
 * Holds two optional lists of NoticeApiData and implements Parcelable by hand. writeToParcel and
 * Creator.createFromParcel must mirror each other exactly. For fixedNotices and then notices, each
 * writes a 1 or 0 presence flag, then the size, then every item through NoticeApiData's own parcel
 * methods. Because of the flag, a null list and an empty list stay distinct after the round trip.
 */
package net.daum.android.dictionary.model.api

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoticeListApiData(val fixedNotices: List<NoticeApiData>?, val notices: List<NoticeApiData>?) : Parcelable {
    class Creator : Parcelable.Creator<NoticeListApiData> {
        override fun createFromParcel(parcel: Parcel): NoticeListApiData {
            // The presence flag comes first; zero means writeToParcel saw a null list, and in that
            // case no size follows.
            var _fixedNotices: MutableList<NoticeApiData>?
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()

                _fixedNotices = ArrayList<NoticeApiData>(size)

                for (i in 0 until size) {
                    // Each element reads its own fields from the shared parcel position, so the
                    // notices block starts right after the last fixed notice.
                    _fixedNotices.add(NoticeApiData.CREATOR.createFromParcel(parcel))
                }
            } else {
                _fixedNotices = null;
            }

            val fixedNotices = _fixedNotices

            // Same flag, size and items layout as above, read second because writeToParcel writes
            // notices after fixedNotices.
            var _notices: MutableList<NoticeApiData>?
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()

                _notices = ArrayList<NoticeApiData>(size)

                for (i in 0 until size) {
                    _notices.add(NoticeApiData.CREATOR.createFromParcel(parcel))
                }
            } else {
                _notices = null;
            }

            val notices = _notices

            return NoticeListApiData(fixedNotices, notices)
        }

        override fun newArray(size: Int): Array<NoticeListApiData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is how Android's Parcelable machinery
         * locates the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NoticeListApiData> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val fixedNotices = fixedNotices

        // An empty list writes 1 and then 0 and reads back as an empty list, not as null.
        if (fixedNotices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)

            parcel.writeInt(fixedNotices.size)
            for (item in fixedNotices) {
                item.writeToParcel(parcel, flags)
            }
        }

        val notices = notices

        if (notices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)

            parcel.writeInt(notices.size)
            for (item in notices) {
                item.writeToParcel(parcel, flags)
            }
        }
    }
}

/*
 * Holds one word's log record and parcels it. writeToParcel and Creator share one field order. The
 * optional entry uses a 0/1 flag and delegates to WordbookWordEntryData's parceling, and the date
 * travels as a Serializable.
 */
package net.daum.android.dictionary.model.api

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import net.daum.android.dictionary.constant.WordbookDictionaryType

data class WordbookWordLogData(val wordbookDictionaryType: WordbookDictionaryType, val entry: WordbookWordEntryData?, val count: Int, val memorized: Boolean, val lastModified: Date, val lastModifiedDescendingOrder: Long) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(wordbookDictionaryType.name)
        // The flag tells Creator whether entry data follows; the entry's own fields sit between
        // this flag and count.
        if (entry == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            entry.writeToParcel(dest, flags)
        }
        dest.writeInt(count)
        // The boolean is stored as 1 or 0, and any nonzero value reads back as true.
        dest.writeInt(if (memorized) 1 else 0)
        // Read back with readSerializable and cast to Date.
        dest.writeSerializable(lastModified)
        dest.writeLong(lastModifiedDescendingOrder)
    }

    class Creator : Parcelable.Creator<WordbookWordLogData> {
        override fun createFromParcel(parcel: Parcel): WordbookWordLogData {
            // Reads in write order; the !! and the Date cast throw if the parcel holds other data.
            return WordbookWordLogData(
                WordbookDictionaryType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else WordbookWordEntryData.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readSerializable() as Date,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<WordbookWordLogData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WordbookWordLogData> = Creator()
    }
}

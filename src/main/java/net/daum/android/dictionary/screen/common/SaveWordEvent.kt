/*
 * A Parcelable event for saving one cleanword id; cleanwordIds defaults to a one-element set
 * holding that id. writeToParcel and CREATOR must keep the same field order: id, dictionary type,
 * set size, then each id.
 */
package net.daum.android.dictionary.screen.common

import android.os.Parcel
import android.os.Parcelable
import net.daum.android.dictionary.constant.WordbookDictionaryType

data class SaveWordEvent(
    val cleanwordId: String,
    override val wordbookDictionaryType: WordbookDictionaryType,
    override val cleanwordIds: Set<String> = setOf(cleanwordId)
) : ModifyWordEvent() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cleanwordId)
        // The enum travels as its name and is rebuilt with valueOf, which throws if that name no
        // longer exists.
        dest.writeString(wordbookDictionaryType.name)
        // The size goes first so createFromParcel knows how many strings to read; for example, the
        // set {a, b} writes 2, a, b.
        dest.writeInt(cleanwordIds.size)
        cleanwordIds.forEach {
            dest.writeString(it)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaveWordEvent> = object : Parcelable.Creator<SaveWordEvent> {
            // Each `!!` read throws if that string slot holds null.
            override fun createFromParcel(parcel: Parcel) = SaveWordEvent(
                parcel.readString()!!,
                WordbookDictionaryType.valueOf(parcel.readString()!!),
                mutableSetOf<String>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readString()!!)
                    }
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<SaveWordEvent>(size)
        }
    }
}

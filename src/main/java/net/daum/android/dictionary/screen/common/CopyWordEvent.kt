/*
 * Event with word ids, a wordbook dictionary type and the current wordbook id, made Parcelable by
 * hand. The writer and Creator share one layout: count, ids, enum name, then the wordbook id.
 */
package net.daum.android.dictionary.screen.common

import android.os.Parcel
import android.os.Parcelable
import net.daum.android.dictionary.constant.WordbookDictionaryType

data class CopyWordEvent(
    override val cleanwordIds: Set<String>,
    override val wordbookDictionaryType: WordbookDictionaryType,
    val currentWordbookId: Int,
) : ModifyWordEvent(){

    override fun describeContents() = 0

    /**
     * For ids {"a","b"} the parcel holds 2, "a", "b", then the type name and the wordbook id.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(cleanwordIds.size)
        for (id in cleanwordIds)
            dest.writeString(id)
        dest.writeString(wordbookDictionaryType.name)
        // Written last, so the Creator must read it last, after the enum name.
        dest.writeInt(currentWordbookId)
    }

    class Creator : Parcelable.Creator<CopyWordEvent> {
        override fun createFromParcel(parcel: Parcel): CopyWordEvent {
            val size = parcel.readInt()
            val ids = LinkedHashSet<String>(size)
            repeat(size){
                // The !! throws if a null string was stored in place of an id.
                ids.add(parcel.readString()!!)
            }
            val wordbookDictionaryType = WordbookDictionaryType.valueOf(parcel.readString()!!)
            val currentWordbookId = parcel.readInt()
            return CopyWordEvent(ids, wordbookDictionaryType, currentWordbookId)
        }

        override fun newArray(size: Int): Array<CopyWordEvent?> {
            return arrayOfNulls(size)
        }
    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<CopyWordEvent> = Creator()
    }

}

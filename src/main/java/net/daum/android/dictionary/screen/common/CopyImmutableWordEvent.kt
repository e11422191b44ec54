/*
 * Event holding a set of word ids and a wordbook dictionary type, made Parcelable by hand.
 * writeToParcel emits the id count, each id, then the enum name, and Creator reads them back in
 * exactly that order.
 */
package net.daum.android.dictionary.screen.common

import android.os.Parcel
import android.os.Parcelable
import net.daum.android.dictionary.constant.WordbookDictionaryType

data class CopyImmutableWordEvent(
    override val cleanwordIds: Set<String>,
    override val wordbookDictionaryType: WordbookDictionaryType
) : ModifyWordEvent(){

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(cleanwordIds.size)
        for (id in cleanwordIds)
            dest.writeString(id)
        dest.writeString(wordbookDictionaryType.name)
    }

    class Creator : Parcelable.Creator<CopyImmutableWordEvent> {
        override fun createFromParcel(parcel: Parcel): CopyImmutableWordEvent {
            val size = parcel.readInt()
            // LinkedHashSet keeps the ids in the order they were written.
            val ids = LinkedHashSet<String>(size)
            repeat(size){
                ids.add(parcel.readString()!!)
            }
            // valueOf throws if the stored name matches no WordbookDictionaryType constant.
            val wordbookDictionaryType = WordbookDictionaryType.valueOf(parcel.readString()!!)
            return CopyImmutableWordEvent(ids, wordbookDictionaryType)
        }

        override fun newArray(size: Int): Array<CopyImmutableWordEvent?> {
            return arrayOfNulls(size)
        }
    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<CopyImmutableWordEvent> = Creator()
    }
}

/*
 * Carries an id, a DictionaryType and a list of WordCpData, with a hand-written Parcelable. The
 * parcel layout is the id string, the enum constant's name, the item count, and then each
 * WordCpData written by its own writeToParcel. createFromParcel reads the same sequence back,
 * using kotlinx.parcelize's parcelableCreator for the items.
 */
package net.daum.android.dictionary.model.api

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import net.daum.android.dictionary.constant.DictionaryType

data class OtherEntryData(
    val id: String,
    val dictionaryType: DictionaryType,
    val cpTypes: List<WordCpData>
) : Parcelable {
    class Creator : Parcelable.Creator<OtherEntryData> {
        override fun createFromParcel(parcel: Parcel): OtherEntryData {

            // writeToParcel always writes a non-null id, so the non-null assertion holds for
            // parcels written by this class.
            val id: String = parcel.readString()!!

            // The enum is stored by name, and valueOf throws IllegalArgumentException if the name
            // matches no DictionaryType constant.
            val dictionaryType: DictionaryType = DictionaryType.valueOf(parcel.readString()!!)

            val size = parcel.readInt()

            val cpTypes: MutableList<WordCpData> = ArrayList(size)

            for (i in 0 until size) {
                // Items are read in the order they were written, each through the creator that
                // parcelableCreator resolves for WordCpData.
                cpTypes.add(parcelableCreator<WordCpData>().createFromParcel(parcel))
            }

            return OtherEntryData(id, dictionaryType, cpTypes)
        }

        override fun newArray(size: Int): Array<OtherEntryData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtherEntryData> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(dictionaryType.name)

        // The count precedes the items so the reader knows its loop bound; there is no null flag
        // because cpTypes is non-null.
        parcel.writeInt(cpTypes.size)
        for (item in cpTypes) {
            item.writeToParcel(parcel, flags)
        }
    }
}

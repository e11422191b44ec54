/*
 * A parcelable event that carries the ids of moved words, their dictionary type and the current
 * wordbook id. writeToParcel and Creator must keep the same field order: id count, each id, type
 * name, then wordbook id.
 */
package net.daum.android.dictionary.screen.common

import android.os.Parcel
import android.os.Parcelable

import java.util.LinkedHashSet

import net.daum.android.dictionary.constant.WordbookDictionaryType

data class MoveWordEvent(
	override val cleanwordIds: Set<String>,
	override val wordbookDictionaryType: WordbookDictionaryType,
	val currentWordbookId: Int
) : ModifyWordEvent() {
  override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			// The count is written first so the reader knows how many strings to read.
			writeInt(cleanwordIds.size)
			cleanwordIds.forEach { writeString(it) }
			// The enum is stored by name, and valueOf on the reading side throws if that name is
			// not a constant.
			writeString(wordbookDictionaryType.name)
			writeInt(currentWordbookId)
		}
  }

  override fun describeContents(): Int = 0

  class Creator : Parcelable.Creator<MoveWordEvent> {
    override fun createFromParcel(parcel: Parcel): MoveWordEvent {
			// LinkedHashSet keeps the ids in the order they were written. The non-null assertion
			// throws if any id was written as null.
			val cleanwordIds = parcel.readInt().let { size -> LinkedHashSet<String>(size).apply { repeat(size) { add(parcel.readString()!!) } } }
			val wordbookDictionaryType = WordbookDictionaryType.valueOf(parcel.readString()!!)
			val currentWordbookId = parcel.readInt()
      return MoveWordEvent(
        cleanwordIds = cleanwordIds,
				wordbookDictionaryType = wordbookDictionaryType,
				currentWordbookId = currentWordbookId
      )
    }

    override fun newArray(size: Int): Array<MoveWordEvent?> = arrayOfNulls(size)
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which is how the Parcelable framework finds it.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<MoveWordEvent> = Creator()
  }
}

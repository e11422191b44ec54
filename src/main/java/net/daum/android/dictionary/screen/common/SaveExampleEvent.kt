/*
 * A parcelable event for a saved example sentence. By default its cleanwordIds is a one-element
 * set holding the sentenceId. The parcel order here is sentenceId, type name, id count, then each
 * id, which is not the order MoveWordEvent uses, so each Creator only reads its own layout.
 */
package net.daum.android.dictionary.screen.common

import android.os.Parcel
import android.os.Parcelable

import java.util.LinkedHashSet

import net.daum.android.dictionary.constant.WordbookDictionaryType

data class SaveExampleEvent(
  val sentenceId: String,
  override val wordbookDictionaryType: WordbookDictionaryType,
  /** 기본값은 sentenceId 하나만 담은 집합이다. */
  override val cleanwordIds: Set<String> = setOf(sentenceId)
) : ModifyWordEvent() {
  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(sentenceId)
      writeString(wordbookDictionaryType.name)
      // The id count follows the two strings, and createFromParcel reads them back in exactly this
      // order.
      writeInt(cleanwordIds.size)
      cleanwordIds.forEach { writeString(it) }
    }
  }

  override fun describeContents(): Int = 0

  class Creator : Parcelable.Creator<SaveExampleEvent> {
    override fun createFromParcel(parcel: Parcel): SaveExampleEvent {
      val sentenceId = parcel.readString()!!
      val wordbookDictionaryType = WordbookDictionaryType.valueOf(parcel.readString()!!)
      // The ids are always read from the parcel, so a set that was passed explicitly and differs
      // from the default survives the round trip.
      val cleanwordIds = parcel.readInt().let { size -> LinkedHashSet<String>(size).apply { repeat(size) { add(parcel.readString()!!) } } }
      return SaveExampleEvent(
        sentenceId = sentenceId,
        wordbookDictionaryType = wordbookDictionaryType,
        cleanwordIds = cleanwordIds
      )
    }

    override fun newArray(size: Int): Array<SaveExampleEvent?> = arrayOfNulls(size)
  }

  companion object {
    /**
     * JvmField makes CREATOR a static field, so the framework can rebuild SaveExampleEvent from a
     * parcel.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SaveExampleEvent> = Creator()
  }
}

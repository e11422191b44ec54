/*
 * Records one word's learning outcome in a wordbook and can be sent through a Parcel; ox holds
 * "O", "X" or nothing, and the flags below are read from it.
 */
package net.daum.android.dictionary.model.entity

import android.os.Parcel
import android.os.Parcelable
import net.daum.android.dictionary.constant.WordbookDictionaryType

data class LearningResultEntity(
    var wordDictionary: WordbookDictionaryType,
    var wordbookId: Int,
    var learningType: LearningType,
    var wordId: String,
    var ox: String?
) : Parcelable {
    /**
     * Exact, case-sensitive match; a null ox makes both isCorrect and isWrong false.
     */
    val isCorrect: Boolean get() = CORRECT == ox
    val isWrong: Boolean get() = WRONG == ox
    /**
     * True for any non-blank ox, even values other than O or X.
     */
    val isDone: Boolean get() = !ox.isNullOrBlank()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel; enums are written as their names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(wordDictionary.name)
        dest.writeInt(wordbookId)
        dest.writeString(learningType.name)
        dest.writeString(wordId)
        dest.writeString(ox)
    }

    class Creator : Parcelable.Creator<LearningResultEntity> {
        override fun createFromParcel(parcel: Parcel): LearningResultEntity {
            // A null enum name or wordId throws here, and valueOf throws on a name missing from
            // the enum.
            return LearningResultEntity(
                WordbookDictionaryType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                LearningType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LearningResultEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val CORRECT = "O"
        const val WRONG = "X"

        @JvmField
        val CREATOR: Parcelable.Creator<LearningResultEntity> = Creator()
    }
}

/*
 * Holds a word's headword, cpType, many optional reading and form strings, and two optional lists
 * of PronunciationData, flattened into a Parcel for passing between Android components. Thirteen
 * strings go first in declaration order, with cpType as its name, then the two lists, each framed
 * by a presence flag and a count. createFromParcel must mirror this exact order, or every later
 * field is misread.
 */
package net.daum.android.dictionary.model.api

import android.os.Parcel
import android.os.Parcelable
import net.daum.android.dictionary.constant.WordCpType

data class WordInfoData(
    val headword: String,
    val cpType: WordCpType,
    //원어
    val originalWord: String?,
    //구조형
    val struct: String?,
    val koreanRead: String?,
    //변이형
    val variant: String?,
    //한자 음 읽기
    val hanjaSoundRead: String?,
    //한자 뜻 읽기
    val hanjaMeaningRead: String?,
    //한자 읽기
    val hanjaRead: String?,
    //기타 읽기
    val otherRead: String?,
    //복합어
    val complexForm: String?,
    //다른말
    val differentForm: String?,
    //기타 발음
    val otherPronunciation: String?,
    //발음들
    val pronunciations: List<PronunciationData>?,
    //추가발음들
    val subPronunciations: List<PronunciationData>?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headword)
        // cpType is rebuilt with valueOf, so an unknown name throws, and a null name fails at the
        // !! read.
        dest.writeString(cpType.name)
        dest.writeString(originalWord)
        dest.writeString(struct)
        dest.writeString(koreanRead)
        dest.writeString(variant)
        dest.writeString(hanjaSoundRead)
        dest.writeString(hanjaMeaningRead)
        dest.writeString(hanjaRead)
        dest.writeString(otherRead)
        dest.writeString(complexForm)
        dest.writeString(differentForm)
        dest.writeString(otherPronunciation)
        // Null writes only 0; a list, even an empty one, writes 1 and its size before its entries,
        // so null and empty stay distinct after the round trip.
        pronunciations?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { wordPronunciation ->
                wordPronunciation.writeToParcel(dest, flags)
            }
        } ?: run {
            dest.writeInt(0)
        }
        // This flag comes right after the last pronunciations entry, so the reader must consume
        // exactly the written count before it reaches it.
        subPronunciations?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { wordPronunciation ->
                wordPronunciation.writeToParcel(dest, flags)
            }
        } ?: run {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<WordInfoData> {
        /**
         * Any field added to the constructor must be written and read at the same position in both
         * methods.
         */
        override fun createFromParcel(parcel: Parcel): WordInfoData = WordInfoData(
            headword = parcel.readString()!!,
            cpType = WordCpType.valueOf(parcel.readString()!!),
            originalWord = parcel.readString(),
            struct = parcel.readString(),
            koreanRead = parcel.readString(),
            variant = parcel.readString(),
            hanjaSoundRead = parcel.readString(),
            hanjaMeaningRead = parcel.readString(),
            hanjaRead = parcel.readString(),
            otherRead = parcel.readString(),
            complexForm = parcel.readString(),
            differentForm = parcel.readString(),
            otherPronunciation = parcel.readString(),
            pronunciations = if (parcel.readInt() == 0) {
                null
            } else {
                val pronunciationsCount = parcel.readInt()
                ArrayList<PronunciationData>(pronunciationsCount).apply {
                    var index = 0
                    while (index < pronunciationsCount) {
                        // Each entry is read by PronunciationData's CREATOR, which must consume
                        // exactly what that entry's writeToParcel wrote.
                        add(PronunciationData.CREATOR.createFromParcel(parcel))
                        index++
                    }
                }
            },
            subPronunciations = if (parcel.readInt() == 0) {
                null
            } else {
                val subPronunciationsCount = parcel.readInt()
                ArrayList<PronunciationData>(subPronunciationsCount).apply {
                    var index = 0
                    while (index < subPronunciationsCount) {
                        add(PronunciationData.CREATOR.createFromParcel(parcel))
                        index++
                    }
                }
            },
        )

        /**
         * The framework uses this to make typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<WordInfoData?> = arrayOfNulls(size)
    }
}

/*
 * Holds one wordbook entry and derives its display text and a pronunciation URL from it. Parceling
 * writes the fields in a fixed order, with a 0/1 flag before the optional WordInfo, and Creator
 * reads them back in that same order, so the two methods must change together.
 */
package net.daum.android.dictionary.model.api

import android.os.Parcel
import android.os.Parcelable
import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.constant.DictionaryType
import net.daum.android.dictionary.util.stripTags

data class WordbookWordEntryData(val id: String, val dictionaryType: DictionaryType, val headword: String, val summary: List<String> = listOf(), val wordInfo: WordInfo?) : Parcelable {
    val summary_2: String
        get() {
            // Hanja entries show the reading from wordInfo instead of the summary list, and a
            // missing wordInfo or reading gives "".
            if (dictionaryType.dictionary === Dictionary.HANJA) {
                return wordInfo?.hanjaRead ?: ""
            } else {
                // Each item goes through stripTags and the items are joined with ", ", so an empty
                // list yields "".
                return summary.joinToString(", ") { it.stripTags() }
            }
        }

    fun getSoundUrl(type: WordPronunciationType?): String {
        val pronunciation: WordPronunciation?
        if (dictionaryType.dictionary === Dictionary.ENGLISH) {
            if (type != null) {
                // Pronunciations of the requested type come first
                pronunciation = wordInfo?.pronunciations?.sortedBy { if (it.type == type) 0 else 1 }?.firstOrNull()
            } else {
                pronunciation = wordInfo?.pronunciations?.firstOrNull()
            }
        } else {
            pronunciation = wordInfo?.pronunciations?.firstOrNull()
        }
        // Yields "" when wordInfo, its pronunciations or the chosen url is missing.
        return pronunciation?.url ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // The enum is stored by name, and createFromParcel rebuilds it with valueOf, which throws
        // on an unknown name.
        dest.writeString(dictionaryType.name)
        dest.writeString(headword)
        dest.writeStringList(summary)
        // The 0/1 flag tells Creator whether WordInfo data follows.
        if (wordInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            wordInfo.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<WordbookWordEntryData> {
        override fun createFromParcel(parcel: Parcel): WordbookWordEntryData {
            // Reads in write order; each !! throws if the string or list read back is null.
            return WordbookWordEntryData(
                parcel.readString()!!,
                DictionaryType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                if (parcel.readInt() == 0) null else WordInfo.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<WordbookWordEntryData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WordbookWordEntryData> = Creator()
    }
}

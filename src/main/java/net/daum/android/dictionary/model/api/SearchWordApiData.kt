/*
 * Holds one word entry from a dictionary search response and lets it travel between Android
 * components as a Parcelable, with the @Json annotations mapping differently named JSON keys onto
 * properties. writeToParcel and createFromParcel form a matched pair: the reader consumes values
 * in exactly the order the writer produced them, so any field added, removed or reordered must
 * change both. Nullable numbers, enums and nested collections are preceded by an int flag (0 for
 * null, 1 for present). Two helpers derive display values: an audio URL chosen by accent, and a
 * numbered summary line.
 */
package net.daum.android.dictionary.model.api

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import java9.util.Comparators

import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.constant.DictionaryType
import net.daum.android.dictionary.constant.VariantType
import net.daum.android.dictionary.constant.WordCpType
import net.daum.android.dictionary.model.sharedpreference.LearningSettings

import org.apache.commons.lang.StringEscapeUtils

data class SearchWordApiData(
    @Json(name = "docid") val docId: String,
    val headword: String,
    val dictionaryType: DictionaryType,
    val cpType: WordCpType?,
    val superiorNumber: Int?,
    @Json(name = "cleanWordId") val cleanwordId: String?,
    val strokeCount: Int?,
    val busu: String?,
    val busuName: String?,
    val busuStrokeCount: Int?,
    val matchInfo: Map<String, Boolean>,
    val summary: List<String> = emptyList<String>(),
    val pronunciations: List<Map<String, String>>?,
    @Json(name = "loanwords") val loanWords: List<String>?,
    val exactMatchFields: List<String>?,
    @Json(name = "cleanword") val isCleanWord: Boolean,
    @Json(name = "cleanwordSummary") val cleanWordSummary: List<String>?,
    val hanjaRead: String?,
    val level: String?,
    val variants: Map<VariantType, List<String>>?,
    var isSavedInWordbook: Boolean?
) : Parcelable {
    /**
     * True whenever exactMatchFields is non-null, including when that list is empty.
     */
    val isCorrectAnswer: Boolean
        get() = exactMatchFields != null

    /**
     * Returns the first non-blank "url" among the pronunciation maps after any accent reordering,
     * or "" when the list is null or has no usable URL.
     */
    fun getProperPronunciationUrl(accent: LearningSettings.Values.Accent?): String {
        // For English, pronunciations of the preferred accent are moved to the front
        val matchingPronunciations = when(dictionaryType.dictionary) {
            Dictionary.ENGLISH -> when(accent) {
                // Maps of the wanted type get key 0 and all others 1. sortedWith is stable, so
                // order is otherwise kept: with UK, [{type=US,url=a},{type=UK,url=b}] becomes
                // [b-entry, a-entry] and "b" is returned.
                LearningSettings.Values.Accent.UK -> pronunciations?.sortedWith(
                    Comparators.comparingInt<Map<String, String>> { if (it["type"] != "UK") 1 else 0 }
                )
                LearningSettings.Values.Accent.US -> pronunciations?.sortedWith(
                    Comparators.comparingInt<Map<String, String>> { if (it["type"] != "US") 1 else 0 }
                )
                else -> pronunciations
            }
            else -> pronunciations
        }
        // Maps lacking a "url" key give null, which the blank check skips just like empty or
        // whitespace URLs.
        return when(matchingPronunciations) {
            null -> ""
            else -> matchingPronunciations
                .map { it["url"] }
                .firstOrNull { it.isNullOrBlank().not() } ?: ""
        }
    }

    /**
     * Uses cleanWordSummary when it is non-null, even if empty, and falls back to summary
     * otherwise. For example, ["a","b"] gives "1.a  2.b", with two spaces between items. Each item
     * has HTML entities unescaped after its number is added, and an empty list gives "".
     */
    fun getNumberedSummary(): String = (cleanWordSummary ?: summary).mapIndexed { index, s ->
        StringEscapeUtils.unescapeHtml("${index + 1}.$s")
    }.joinToString("  ")

    override fun describeContents(): Int = 0

    /**
     * Every write here must match a read in createFromParcel at the same position, because the
     * parcel carries no field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(docId)
        dest.writeString(headword)
        dest.writeString(dictionaryType.name)
        // The presence flag lets the reader know whether an enum name follows.
        if (cpType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(cpType.name)
        }
        if (superiorNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(superiorNumber)
        }
        // writeString accepts null directly, so nullable strings need no extra flag.
        dest.writeString(cleanwordId)
        if (strokeCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(strokeCount)
        }
        dest.writeString(busu)
        dest.writeString(busuName)
        if (busuStrokeCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(busuStrokeCount)
        }
        // Written as a count followed by key and 0/1 pairs; the reader rebuilds the map from that
        // count.
        dest.writeInt(matchInfo.size)
        for ((key, value) in matchInfo) {
            dest.writeString(key)
            dest.writeInt(if (value) 1 else 0)
        }

        // summary is non-null by type, and the reader asserts non-null with !!.
        dest.writeStringList(summary)
        // Nested layout: flag, number of maps, then for each map its entry count followed by
        // key/value string pairs.
        if (pronunciations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pronunciations.size)
            for (pronunciation in pronunciations) {
                dest.writeInt(pronunciation.size)
                for ((key, value) in pronunciation) {
                    dest.writeString(key)
                    dest.writeString(value)
                }
            }
        }

        // A null list written here comes back as null from createStringArrayList, which keeps
        // these nullable lists distinct from empty ones.
        dest.writeStringList(loanWords)
        dest.writeStringList(exactMatchFields)
        dest.writeInt(if (isCleanWord) 1 else 0)
        dest.writeStringList(cleanWordSummary)
        dest.writeString(hanjaRead)
        dest.writeString(level)
        if (variants == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(variants.size)
            for ((key, value) in variants) {
                // Enum keys are stored by name, and the reader resolves them with valueOf.
                dest.writeString(key.name)
                dest.writeStringList(value)
            }
        }

        // The property is a var, so it is copied into a local to allow the smart cast to Boolean
        // below.
        val savedInWordbook = isSavedInWordbook
        if (savedInWordbook == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (savedInWordbook) 1 else 0)
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable lookup
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<SearchWordApiData> {
        override fun createFromParcel(parcel: Parcel): SearchWordApiData {
            val docId: String = parcel.readString()!!
            val headword: String = parcel.readString()!!
            // valueOf throws if the stored name no longer matches an enum constant.
            val dictionaryType: DictionaryType = DictionaryType.valueOf(parcel.readString()!!)
            // The flag int is read first, and the string is read only when the flag is non-zero,
            // mirroring the writer.
            val cpType: WordCpType? = if (parcel.readInt() == 0) null else WordCpType.valueOf(parcel.readString()!!)
            val superiorNumber: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val cleanwordId: String? = parcel.readString()
            val strokeCount: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val busu: String? = parcel.readString()
            val busuName: String? = parcel.readString()
            val busuStrokeCount: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val matchInfoSize = parcel.readInt()
            // LinkedHashMap keeps the entries in the order they were written.
            val matchInfo = LinkedHashMap<String, Boolean>(matchInfoSize)
            for (i in 0 until matchInfoSize) {
                val key: String = parcel.readString()!!
                matchInfo[key] = parcel.readInt() != 0
            }

            // Non-null assertion: summary is always written as a list, never null.
            val summary: List<String> = parcel.createStringArrayList()!!
            var pronunciations: ArrayList<Map<String, String>>? = null
            if (parcel.readInt() != 0) {
                val pronunciationCount = parcel.readInt()
                pronunciations = ArrayList(pronunciationCount)
                for (i in 0 until pronunciationCount) {
                    val entryCount = parcel.readInt()
                    val pronunciation = LinkedHashMap<String, String>(entryCount)
                    for (j in 0 until entryCount) {
                        val key: String = parcel.readString()!!
                        val value: String = parcel.readString()!!
                        pronunciation[key] = value
                    }

                    pronunciations.add(pronunciation)
                }
            }

            val loanWords: List<String>? = parcel.createStringArrayList()
            val exactMatchFields: List<String>? = parcel.createStringArrayList()
            val isCleanWord = parcel.readInt() != 0

            val cleanWordSummary: List<String>? = parcel.createStringArrayList()
            val hanjaRead: String? = parcel.readString()
            val level: String? = parcel.readString()
            var variants: LinkedHashMap<VariantType, List<String>>? = null
            if (parcel.readInt() != 0) {
                val variantCount = parcel.readInt()
                variants = LinkedHashMap(variantCount)
                for (i in 0 until variantCount) {
                    variants[VariantType.valueOf(parcel.readString()!!)] = parcel.createStringArrayList()!!
                }
            }

            // Two ints: the presence flag, then the boolean encoded as 0 or 1.
            val isSavedInWordbook: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            // Arguments are positional and must follow the constructor's parameter order.
            return SearchWordApiData(
                docId,
                headword,
                dictionaryType,
                cpType,
                superiorNumber,
                cleanwordId,
                strokeCount,
                busu,
                busuName,
                busuStrokeCount,
                matchInfo,
                summary,
                pronunciations,
                loanWords,
                exactMatchFields,
                isCleanWord,
                cleanWordSummary,
                hanjaRead,
                level,
                variants,
                isSavedInWordbook
            )
        }

        /**
         * Required by Parcelable.Creator for building typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<SearchWordApiData?> {
            return arrayOfNulls(size)
        }
    }
}

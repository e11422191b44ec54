/*
 * Holds one word for study screens and resolves its audio. A sound URL comes from the entry when
 * it has one; otherwise it is a text-to-speech URL built from the detected language. The displayed
 * pronunciation defaults from the entry through defaultPronunciation at construction. It is then
 * carried through parceling as a plain string, so a copy read back keeps it without deriving it
 * again.
 */
package net.daum.android.dictionary.model.domain

import android.os.Parcel
import android.os.Parcelable

import java.net.URLEncoder
import java.util.Locale

import net.daum.android.dictionary.constant.DictionaryType
import net.daum.android.dictionary.constant.WordbookDictionaryType
import net.daum.android.dictionary.model.api.WordPronunciationType
import net.daum.android.dictionary.model.api.WordbookWordEntryData
import net.daum.android.dictionary.util.LanguageDetector
import net.daum.android.dictionary.util.stripTags

open class LearningWordItem(
    open val id: String,
    open val dictionaryType: WordbookDictionaryType,
    open val headword: String,
    open val summary: String,
    private val entry: WordbookWordEntryData?,
    val pronunciation: String = entry.defaultPronunciation()
) : Parcelable {

    /**
     * Falls back to headword TTS only when the entry has no non-blank URL for type and the type is
     * one of the four listed languages; any other type gives an empty string.
     */
    fun getWordSoundUrl(type: WordPronunciationType): String {
        return entry?.getSoundUrl(type).orEmpty().ifBlank {
            when (dictionaryType) {
                WordbookDictionaryType.ENGLISH,
                WordbookDictionaryType.JAPANESE,
                WordbookDictionaryType.CHINESE,
                WordbookDictionaryType.KOREAN -> getTtsUrl(headword)

                else -> ""
            }
        }
    }

    fun getSummarySoundUrl(): String = getTtsUrl(summary)

    /**
     * Maps the detected locale to a lang code by Locale equality, so only these four exact locales
     * match; any other result, including null, gives an empty string. Example: if "good day" is
     * detected as Locale.ENGLISH, the URL ends in txt=good+day&lang=en, because URLEncoder turns
     * spaces into plus signs.
     */
    private fun getTtsUrl(text: String): String {
        val probableLocale = LanguageDetector.getProbableLocale(text)
        val locale = when (probableLocale) {
            Locale.ENGLISH -> "en"
            Locale.JAPANESE -> "ja"
            Locale.CHINESE -> "zh"
            Locale.KOREAN -> "kr"
            else -> null
        }
        val ttsUrl = locale?.let {
            "https://tts-dic.daum.net/read?txt=${
                URLEncoder.encode(
                    text,
                    "utf-8"
                )
            }&lang=$it"
        }
        return ttsUrl.orEmpty()
    }

    override fun describeContents(): Int = 0

    /**
     * Order must match the Creator exactly; the pronunciation is written last so its string is
     * restored as given rather than rebuilt.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(dictionaryType.name)
        dest.writeString(headword)
        dest.writeString(summary)
        if (entry == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            entry.writeToParcel(dest, flags)
        }
        dest.writeString(pronunciation)
    }

    class Creator : Parcelable.Creator<LearningWordItem> {
        override fun createFromParcel(parcel: Parcel): LearningWordItem = LearningWordItem(
            id = parcel.readString()!!,
            dictionaryType = WordbookDictionaryType.valueOf(parcel.readString()!!),
            headword = parcel.readString()!!,
            summary = parcel.readString()!!,
            entry = if (parcel.readInt() == 0) null else WordbookWordEntryData.CREATOR.createFromParcel(parcel),
            pronunciation = parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<LearningWordItem?> = arrayOfNulls(size)
    }

    companion object {
        // Hanja entries show stroke count and radical; others show the first pronunciation symbol in brackets.
        private fun WordbookWordEntryData?.defaultPronunciation(): String {
            // A null entry fails this check and ends in the else branch, which gives an empty
            // string.
            return if (this?.dictionaryType == DictionaryType.KUHH) {
                val strokeLabel = this?.wordInfo?.hanjaStrokeCount
                    .orEmpty()
                    .takeIf { it.isNotBlank() }
                    ?.let { "획수 ${this?.wordInfo?.hanjaStrokeCount}" }
                    .orEmpty()
                val busuLabel = this?.wordInfo?.hanjaBusu
                    .orEmpty()
                    .takeIf { it.isNotBlank() }
                    ?.let { "부수 ${this?.wordInfo?.hanjaBusu}" }
                    .orEmpty()
                // Example: stroke count "9" and busu "人" give "획수 9, 부수 人"; if only one is
                // non-blank, no comma appears.
                listOf(strokeLabel, busuLabel).filter { it.isNotBlank() }.joinToString(", ")
            } else {
                // An empty or null pronunciations list yields an empty symbol.
                val symbol = this?.wordInfo?.pronunciations?.firstOrNull()?.symbol.orEmpty().stripTags()
                // Example: a symbol of "həˈloʊ" after stripTags gives "[həˈloʊ]".
                symbol.takeIf { it.isNotBlank() }?.let { "[$symbol]" }.orEmpty()
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LearningWordItem> = Creator()
    }
}

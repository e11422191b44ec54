/*
 * Turns three kinds of wordbook records (saved words, word lookup logs and example sentence logs)
 * into one display holder with an id, headword, sound URL and layout hints. The companion from
 * overloads pick the fields for each kind and work out the sound URL. The holder keeps the raw
 * record and checks its runtime type whenever it is asked for a summary, a detail-view check or a
 * user summary edit.
 */
package net.daum.android.dictionary.screen.wordbook

import java.net.URLEncoder

import net.daum.android.dictionary.constant.WordbookDictionaryType
import net.daum.android.dictionary.model.api.WordPronunciationType
import net.daum.android.dictionary.model.api.WordbookExampleSentenceLogData
import net.daum.android.dictionary.model.api.WordbookWordClassification
import net.daum.android.dictionary.model.api.WordbookWordData
import net.daum.android.dictionary.model.api.WordbookWordEntryData
import net.daum.android.dictionary.model.api.WordbookWordLogData
import net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Accent

/**
 * data is untyped, and its runtime class drives every branch below; a record of any other class
 * gets an empty summary and no detail view.
 */
class WordDataHolder(
    private val data: Any,
    val id: String,
    val headword: String,
    val soundUrl: String,
    val soundRepeatCount: Int = 2,
    val classification: WordbookWordClassification = WordbookWordClassification.DICTIONARY,
    val singleLineHeadword: Boolean = true,
    val summaryMaxLines: Int = 2
) {

    /**
     * Only a WordbookWordData accepts a user summary, and the value is written into that shared
     * record object; for log records the call does nothing.
     */
    fun setUserSummary(value: String) {
            if (data is WordbookWordData) {
                data.userSummary = value
            }
        }

    /**
     * A missing summary, entry or translation becomes an empty string, so callers never get null.
     */
    fun getSummary(): String {
        return when (data) {
            is WordbookWordData -> data.summary
            is WordbookWordLogData -> data.entry?.summary_2 ?: ""
            is WordbookExampleSentenceLogData -> data.exampleSentence.translation ?: ""
            else -> ""
        }
    }

    /**
     * A saved word needs DICTIONARY classification and an entry, a word log needs only an entry,
     * and example sentences never open a detail view.
     */
    fun canMoveToDetailView(): Boolean {
        if (data is WordbookWordData) {
            return data.classification == WordbookWordClassification.DICTIONARY && data.entry != null
        }

        if (data is WordbookWordLogData) {
            return data.entry != null
        }

        return false
    }

     companion object {
        fun from(
            data: WordbookWordData,
            accent: Accent
        ) =
            WordDataHolder(
                data,
                data.wordId,
                data.word,
                if (data.classification == WordbookWordClassification.DICTIONARY) getSoundUrl(
                    data.entry,
                    accent
                ) else "",
                classification = data.classification
            )

        /**
         * The caller must pass a log whose entry is non-null, because the !! below throws
         * otherwise.
         */
        fun from(
            data: WordbookWordLogData,
            accent: Accent
        ) =
            WordDataHolder(
                data,
                data.entry!!.id,
                data.entry.headword,
                getSoundUrl(data.entry, accent)
            )


        /**
         * The headword is HTML: the sentence text followed by its source in small gray type, or a
         * gray fallback message when the text is null. The sound plays once, the headword may wrap
         * and the summary line limit is zero.
         */
        fun from(
            data: WordbookExampleSentenceLogData
        ) = WordDataHolder(
            data,
            data.exampleSentence.id,
            data.exampleSentence.text?.let { it + " <font color=#919191><small>${data.exampleSentence.source}</small></font>" }
                ?: "<font color=#919191>삭제된 예문입니다</font>",
            getSoundUrl(data),
            soundRepeatCount = 1,
            singleLineHeadword = false,
            summaryMaxLines = 0
        )

        /**
         * Accent US or UK picks the matching pronunciation type, and any other accent, including
         * null, passes null to the entry. A null entry or a null URL gives "".
         */
        private fun getSoundUrl(
            data: WordbookWordEntryData?,
            accent: Accent?
        ): String {
            var soundUrl: String? = null
            if (data != null) {
                var wordPronunciationType: WordPronunciationType? = null
                when (accent) {
                    Accent.US -> wordPronunciationType = WordPronunciationType.US
                    Accent.UK -> wordPronunciationType = WordPronunciationType.UK
                    else -> {}
                }
                soundUrl = data.getSoundUrl(wordPronunciationType)
            }
            return soundUrl ?: ""
        }

        /**
         * A stored soundUrl is used as it is; a URL is built only when the text is non-blank and
         * the dictionary type maps to a language code.
         */
        private fun getSoundUrl(data: WordbookExampleSentenceLogData): String {
            val exampleSentence = data.exampleSentence
            val text = exampleSentence.text
            if (text.isNullOrBlank()) {
                return ""
            }

            if (!exampleSentence.soundUrl.isNullOrBlank()) {
                return exampleSentence.soundUrl
            }

            // The also block returns "" from the whole function when no language code matches, so
            // the URL is never built without one.
            val lang: String? = when (data.wordbookDictionaryType) {
                WordbookDictionaryType.ENGLISH -> "en"
                WordbookDictionaryType.JAPANESE -> "ja"
                WordbookDictionaryType.CHINESE -> "zh"
                WordbookDictionaryType.KOREAN -> "kr"
                else -> null
            }.also {
                if (it.isNullOrBlank()) {
                    return ""
                }
            }

            val sentence =
                when {
                    // Sentences whose id starts with "k" (but not "kk") are read from their translation
                    exampleSentence.id.startsWith("k") && !exampleSentence.id.startsWith("kk") ->
                        URLEncoder.encode(exampleSentence.translation ?: "", "utf-8")
                    else -> URLEncoder.encode(exampleSentence.text, "utf-8")
                }

            // A null translation is encoded as "" and is caught here.
            if (sentence.isNullOrBlank()) {
                return ""
            }

            return "https://tts.example/read?txt=$sentence&lang=$lang"
        }
    }
}

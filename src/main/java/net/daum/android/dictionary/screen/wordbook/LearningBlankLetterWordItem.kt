/*
 * Builds a blank-letter quiz item from either of two wordbook API shapes, or returns null when the
 * input should not be quizzed. The public from takes an untyped value and hands it to one of two
 * private overloads picked by its runtime type. Each overload rejects unsuitable words, then
 * reuses the stored learning result for the word id or creates a fresh LearningResultEntity. The
 * questions list starts empty and, being a var, can be replaced after construction.
 */
package net.daum.android.dictionary.screen.wordbook

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import net.daum.android.dictionary.constant.WordbookDictionaryType
import net.daum.android.dictionary.model.api.WordbookWordClassification
import net.daum.android.dictionary.model.api.WordbookWordData
import net.daum.android.dictionary.model.api.WordbookWordEntryData
import net.daum.android.dictionary.model.api.WordbookWordLogData
import net.daum.android.dictionary.model.domain.LearningParameter
import net.daum.android.dictionary.model.domain.LearningQuizWordItem
import net.daum.android.dictionary.model.entity.LearningResultEntity
import net.daum.android.dictionary.util.stripTags

/**
 * Parcelable via the parcelize plugin, so every constructor property, questions included, goes
 * into the parcel.
 */
@Parcelize
data class LearningBlankLetterWordItem(
    override val id: String,

    override val dictionaryType: WordbookDictionaryType,

    override val headword: String,

    override val summary: String,

    private val entry: WordbookWordEntryData?,

    override val learningResult: LearningResultEntity,

    var questions: List<LearningBlankLetterQuestion> = emptyList(),
) : LearningQuizWordItem(id, dictionaryType, headword, summary, entry, learningResult) {

    companion object {
        /**
         * Any type other than WordbookWordData or WordbookWordLogData yields null instead of an
         * exception.
         */
        fun from(
            learningParameter: LearningParameter,
            data: Any,
            learningResult: Map<String, LearningResultEntity>
        ): LearningBlankLetterWordItem? {
            return when (data) {
                is WordbookWordData -> from(learningParameter, data, learningResult)
                is WordbookWordLogData -> from(learningParameter, data, learningResult)
                else -> null
            }
        }

        private fun from(
            learningParameter: LearningParameter,
            data: WordbookWordData,
            learningResult: Map<String, LearningResultEntity>
        ): LearningBlankLetterWordItem? {
            // Words whose classification is not DICTIONARY, or whose wordId starts with "k",
            // produce no item.
            return if (data.classification != WordbookWordClassification.DICTIONARY ||
                data.wordId.startsWith("k")
            ) {
                null
            } else {
                val entry = data.entry
                // Results are keyed by word id; a word with no stored result gets a new entity
                // with the last argument null.
                val learningResultValue = if (learningResult[data.wordId] == null) {
                    LearningResultEntity(
                        learningParameter.dictionaryType,
                        checkNotNull(learningParameter.wordbookId),
                        learningParameter.type,
                        data.wordId,
                        null,
                    )
                } else {
                    learningResult[data.wordId]
                }
                LearningBlankLetterWordItem(
                    id = data.wordId,
                    dictionaryType = learningParameter.dictionaryType,
                    headword = data.word,
                    summary = data.summary,
                    entry = entry,
                    learningResult = checkNotNull(learningResultValue),
                )
            }
        }

        private fun from(
            learningParameter: LearningParameter,
            data: WordbookWordLogData,
            learningResult: Map<String, LearningResultEntity>
        ): LearningBlankLetterWordItem? {
            // A log record with no entry, or whose entry id starts with "k", produces no item.
            return if (data.entry == null || data.entry.id.startsWith("k")) {
                null
            } else {
                val entry = data.entry
                val learningResultValue = if (learningResult[data.entry.id] == null) {
                    // Unlike the WordbookWordData path, this passes 0 where that path passes the
                    // wordbook id, so it needs no wordbookId.
                    LearningResultEntity(
                        learningParameter.dictionaryType,
                        0,
                        learningParameter.type,
                        data.entry.id,
                        null,
                    )
                } else {
                    learningResult[data.entry.id]
                }
                LearningBlankLetterWordItem(
                    id = data.entry.id,
                    dictionaryType = learningParameter.dictionaryType,
                    headword = data.entry.headword,
                    summary = data.entry.summary.joinToString(". ") { it.stripTags() },
                    entry = entry,
                    learningResult = checkNotNull(learningResultValue),
                )
            }
        }
    }
}

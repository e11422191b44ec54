/*
 * Builds multiple-choice quiz word items from wordbook word data or word-log data, and carries
 * them across Android parcels. The public from checks the runtime type of the data and hands it to
 * a private overload. That overload either rejects the word by returning null, or builds an item
 * with the stored learning result for its id or a fresh one. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order, with an int flag of 0 or
 * 1 before each nullable part.
 */
package net.daum.android.dictionary.screen.wordbook

import android.os.Parcelable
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
 * question is mutable and defaults to null, so it can be assigned after the item is built; entry
 * stays private and is passed to the superclass.
 */
data class LearningMultipleChoiceWordItem(override val id: String,
                                          override val dictionaryType: WordbookDictionaryType,
                                          override val headword: String,
                                          override val summary: String,
                                          private val entry: WordbookWordEntryData?,
                                          override val learningResult: LearningResultEntity,
                                          var question: LearningMultipleChoiceQuestion? = null) : LearningQuizWordItem(id, dictionaryType, headword, summary, entry, learningResult) {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LearningMultipleChoiceWordItem> = Creator()
        /**
         * Returns null for any other data type and whenever the chosen overload rejects the word,
         * so callers must handle null results.
         */
        fun from(learningParameter: LearningParameter, data: Any, learningResult: Map<String, LearningResultEntity>) = when(data) {
            is WordbookWordData -> from(learningParameter, data, learningResult)
            is WordbookWordLogData -> from(learningParameter, data, learningResult)
            else -> null
        }

        // Only dictionary words whose id does not start with "k" are used
        private fun from(learningParameter: LearningParameter, wordItem: WordbookWordData, learningResult: Map<String, LearningResultEntity>) = if (wordItem.classification != WordbookWordClassification.DICTIONARY || wordItem.wordId.startsWith("k")) {
            null
        } else {
            val wordbookWordEntry = wordItem.entry
            // If the map has no result for this word id, a fresh LearningResultEntity is created;
            // wordbookId!! throws when the parameter carries no wordbook id.
            LearningMultipleChoiceWordItem(
                    wordItem.wordId,
                    learningParameter.dictionaryType,
                    wordItem.word,
                    wordItem.summary,
                    wordbookWordEntry,
                    learningResult[wordItem.wordId] ?: LearningResultEntity(learningParameter.dictionaryType, learningParameter.wordbookId!!, learningParameter.type, wordItem.wordId, null))
        }

        /**
         * Log data without an entry is skipped, because the id, headword and summary all come from
         * that entry.
         */
        private fun from(learningParameter: LearningParameter, wordItem: WordbookWordLogData, learningResult: Map<String, LearningResultEntity>) = if (wordItem.entry == null || wordItem.entry.id.startsWith("k")) {
            null
        } else {
            // Summary parts are tag-stripped and joined with ". ", so parts "a" and "b" become "a.
            // b"; a fresh learning result here gets 0 where the other overload passes the wordbook
            // id.
            LearningMultipleChoiceWordItem(
                    wordItem.entry.id,
                    learningParameter.dictionaryType,
                    wordItem.entry.headword,
                    wordItem.entry.summary.joinToString(separator = ". ") { it.stripTags() },
                    wordItem.entry,
                    learningResult[wordItem.entry.id] ?: LearningResultEntity(learningParameter.dictionaryType, 0, learningParameter.type, wordItem.entry.id, null))
        }
    }

    class Creator : android.os.Parcelable.Creator<LearningMultipleChoiceWordItem> {
        /**
         * Reads fields in exactly the order writeToParcel writes them; a nonzero flag int means
         * the nullable object follows. valueOf throws if the stored enum name is unknown.
         */
        override fun createFromParcel(parcel: android.os.Parcel) = LearningMultipleChoiceWordItem(
                id = parcel.readString()!!,
                dictionaryType = WordbookDictionaryType.valueOf(parcel.readString()!!),
                headword = parcel.readString()!!,
                summary = parcel.readString()!!,
                entry = if (parcel.readInt() == 0) null else WordbookWordEntryData.CREATOR.createFromParcel(parcel),
                learningResult = LearningResultEntity.CREATOR.createFromParcel(parcel),
                question = if (parcel.readInt() != 0) LearningMultipleChoiceQuestion.CREATOR.createFromParcel(parcel) else null)

        override fun newArray(size: Int) = arrayOfNulls<LearningMultipleChoiceWordItem>(size)
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(dictionaryType.name)
        dest.writeString(headword)
        dest.writeString(summary)
        // The 0/1 flag tells createFromParcel whether entry data follows in the parcel.
        if (null == entry) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            entry.writeToParcel(dest, flags)
        }
        learningResult.writeToParcel(dest, flags)
        if (question == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // question is a mutable property, so Kotlin cannot smart-cast it after the null check
            // and !! is needed.
            question!!.writeToParcel(dest, flags)
        }
    }

    /**
     * Returns 0 to report that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0
}

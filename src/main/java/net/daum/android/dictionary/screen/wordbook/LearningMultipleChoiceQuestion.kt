/*
 * Builds one question from a word and its distractor words, and gives both headword and summary
 * choices in shuffled order. It is Parcelable.
 */
package net.daum.android.dictionary.screen.wordbook

import android.os.Parcel
import android.os.Parcelable

data class LearningMultipleChoiceQuestion(
    val word: String,
    val summary: String,
    private val otherWords: List<String>,
    private val otherSummaries: List<String>,
) : Parcelable {
    /**
     * The list holds 1 + otherWords.size entries with the correct word among them. The choices are
     * not written to the parcel, so a restored question is shuffled again and may show a different
     * order.
     */
    val wordExamples = listOf(word).plus(otherWords).shuffled()
    val summaryExamples = listOf(summary).plus(otherSummaries).shuffled()

    companion object {
        // Both lists are mapped from the same otherWords, so they have equal length.
        fun from(
            word: LearningMultipleChoiceWordItem,
            otherWords: List<LearningMultipleChoiceWordItem>
        ) = LearningMultipleChoiceQuestion(
            word = word.headword,
            summary = word.summary,
            otherWords = otherWords.map { it.headword },
            otherSummaries = otherWords.map { it.summary },
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<LearningMultipleChoiceQuestion> {
            // Fields must be read in the order writeToParcel writes them: word, summary,
            // otherWords, otherSummaries.
            override fun createFromParcel(parcel: Parcel) = LearningMultipleChoiceQuestion(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<LearningMultipleChoiceQuestion>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(word)
        dest.writeString(summary)
        dest.writeStringList(otherWords)
        dest.writeStringList(otherSummaries)
    }

}

/*
 * Turns a word list and stored learning results into numbered multiple-choice sets. Each word is
 * paired with its result and given a question whose extra choices are up to three other words
 * picked at random. The words are then cut into sets of chunkSize, and each set's counts are
 * derived from its words' results.
 */
package net.daum.android.dictionary.screen.wordbook

import net.daum.android.dictionary.model.domain.LearningParameter
import net.daum.android.dictionary.model.entity.LearningResultEntity

data class LearningSetMultipleChoiceListItem(
    val id: String,
    val words: List<LearningMultipleChoiceWordItem>
) {

    val count: Int get() = words.size
    val doneCount: Int get() = words.count { it.learningResult.isDone }
    val correctCount: Int get() = words.count { it.learningResult.isCorrect }
    /**
     * True for an empty set, since 0 equals 0.
     */
    val isCompleted: Boolean get() = count == doneCount

    companion object {

        fun from(
            learningParameter: LearningParameter,
            chunkSize: Int = 30,
            words: List<Any>,
            learningResult: List<LearningResultEntity>
        ): List<LearningSetMultipleChoiceListItem> {
            // If two results share a wordId, the later one is kept.
            val learningResultMap = learningResult.associateBy { it.wordId }
            val wordsWithLearningResults =
                words.mapNotNull { word ->
                    LearningMultipleChoiceWordItem.from(learningParameter, word, learningResultMap)
                }
            val wordMap = wordsWithLearningResults.associateBy { it.id }
            return wordsWithLearningResults.map { item ->
                item.question = LearningMultipleChoiceQuestion.from(
                    item,
                    wordMap.filterNot { it.key == item.id }.toAnswer(3)
                )
                item
            }.chunked(chunkSize)
                .mapIndexed { index, list ->
                    LearningSetMultipleChoiceListItem(id = (index + 1).toString(), words = list)
                }
        }

        private fun <T> Map<String, T>.toAnswer(take: Int): List<T> =
            asSequence().shuffled().take(take).map { it.value }.toList()

    }

}

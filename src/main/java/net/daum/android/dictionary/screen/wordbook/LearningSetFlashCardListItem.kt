/*
 * Groups learning words into numbered sets for the flash-card list, with counts of memorized and
 * unmemorized words.
 */
package net.daum.android.dictionary.screen.wordbook

import net.daum.android.dictionary.model.domain.LearningParameter

data class LearningSetFlashCardListItem(
    val id: String,
    val words: List<LearningFlashCardWordItem>
) {

    val memorizedCount get() = words.count { it.memorized }
    val notMemorizedCount get() = words.count { !it.memorized }

    companion object {
        /**
         * Unconvertible words are dropped before chunking, so 65 kept words with chunkSize 30 give
         * sets "1", "2" and "3" of 30, 30 and 5.
         */
        fun from(learningParameter: LearningParameter, chunkSize: Int = 30, words: List<Any>): List<LearningSetFlashCardListItem> {
            return words
                .mapNotNull { LearningFlashCardWordItem.from(learningParameter, it) }
                .chunked(chunkSize)
                .mapIndexed { index, list -> LearningSetFlashCardListItem(
                    id = "${index + 1}",
                    words = list
                ) }
        }
    }
}

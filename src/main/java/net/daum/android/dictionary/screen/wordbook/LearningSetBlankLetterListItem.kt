/*
 * Builds blank-letter quiz sets from raw wordbook entries and their saved results. Each word
 * becomes a word item with its result looked up by word id. Each item then gets three blank
 * questions, drawn from a pool of headword letters that depends on the dictionary type. The items
 * are split into numbered sets. The count helpers and isCompleted report each set's progress from
 * its words' results.
 */
package net.daum.android.dictionary.screen.wordbook

import net.daum.android.dictionary.constant.WordbookDictionaryType
import net.daum.android.dictionary.model.domain.LearningParameter
import net.daum.android.dictionary.model.entity.LearningResultEntity
import net.daum.android.dictionary.util.BlankLetterBuilder

/**
 * 빈칸채우기
 */
data class LearningSetBlankLetterListItem(
    val id: String,
    val words: List<LearningBlankLetterWordItem>,
) {

    fun getCount() = words.size
    fun getDoneCount() = words.count { it.learningResult.isDone }
    fun getCorrectCount() = words.count { it.learningResult.isCorrect }

    /**
     * An empty set counts as completed, since 0 == 0.
     */
    val isCompleted: Boolean
        get() = getCount() == getDoneCount()

    companion object {

        fun from(
            learningParameter: LearningParameter,
            chunkSize: Int = 30,
            words: List<Any>,
            learningResult: List<LearningResultEntity>,
            blankLetterBuilder: BlankLetterBuilder
        ): List<LearningSetBlankLetterListItem> {

            // If a word id repeats, the last result wins.
            val learningResultMap = learningResult.associateBy { it.wordId }

            // Drops any entry for which the word item factory returns null, so these items can be
            // fewer than the input words.
            val blankLetterWordItems = words.mapNotNull {
                LearningBlankLetterWordItem.from(learningParameter, it, learningResultMap)
            }

            // 빈칸 보기 후보로 쓰이는 표제어 글자들
            val headwordLetters = when (learningParameter.dictionaryType) {
                // Only items whose id starts with that prefix add letters to the pool. Other
                // dictionary types pass an empty pool.
                WordbookDictionaryType.HANJA ->
                    blankLetterWordItems.filter { it.id.startsWith("hhw") }.joinToString("") { it.headword }
                WordbookDictionaryType.CHINESE ->
                    blankLetterWordItems.joinToString("") { it.headword }
                else -> ""
            }


            return blankLetterWordItems
                .map {
                    // Sets questions on the existing item in place. The questions are sorted by
                    // index so they follow their position in the headword.
                    it.questions = blankLetterBuilder.makeBlankLetters(it.headword, 3, headwordLetters)
                        .map { q ->
                            LearningBlankLetterQuestion.from(q)
                        }
                        .sortedBy { it.index }
                    it
                }
                .chunked(chunkSize)
                .mapIndexed { index, wordItems ->
                    LearningSetBlankLetterListItem(
                        (index + 1).toString(),
                        wordItems
                    )
                }
        }
    }
}

/*
 * Serializable learning settings. ofMySearchWord and ofWordbook build the two wordbook kinds, and
 * withType copies an instance with a different learning type.
 */
package net.daum.android.dictionary.model.domain

import java.io.Serializable

import net.daum.android.dictionary.constant.WordbookDictionaryType
import net.daum.android.dictionary.model.entity.LearningType

class LearningParameter(
    val type: LearningType = LearningType.FLASH_CARD_LEARNING,
    val wordbookType: WordbookType,
    val wordbookId: Int? = 0,
    val dictionaryType: WordbookDictionaryType,
    val title: String
) : Serializable {

    /**
     * Returns a new instance and leaves the receiver unchanged.
     */
    fun withType(type: LearningType): LearningParameter {
        return LearningParameter(type, wordbookType, wordbookId, dictionaryType, title)
    }

    companion object {
        /**
         * Keeps the default FLASH_CARD_LEARNING type until withType replaces it.
         */
        fun ofMySearchWord(dictionaryType: WordbookDictionaryType): LearningParameter {
            return LearningParameter(
                wordbookType = WordbookType.MY_SEARCH_WORD,
                dictionaryType = dictionaryType,
                title = "내가 찾은 단어"
            )
        }

        fun ofWordbook(dictionaryType: WordbookDictionaryType, wordbookId: Int, title: String): LearningParameter {
            return LearningParameter(
                wordbookType = WordbookType.WORDBOOK,
                wordbookId = wordbookId,
                dictionaryType = dictionaryType,
                title = title)
        }
    }
}

/*
 * Holds one expert row for a given dictionary. Its identity and display fields are copied flat out
 * of an expert and one dictionary entry, and the diff callback and list binding read them.
 */
package net.daum.android.dictionary.screen.wordbook

import net.daum.android.dictionary.constant.WordbookDictionaryType
import net.daum.android.dictionary.model.api.WordbookExpertData
import net.daum.android.dictionary.model.api.WordbookExpertDictionaryData

class ExpertItemHolder(
    val dictionaryType: WordbookDictionaryType,
    val userId: String,
    val name: String,
    val wordbookCount: Int,
    val profileImageUrl: String
) : ExpertItem {
    companion object {
        /**
         * Takes dictionaryType and wordbookCount from dictionary and the rest from expert, so one
         * expert yields a distinct holder for each dictionary passed.
         */
        fun of(
            expert: WordbookExpertData,
            dictionary: WordbookExpertDictionaryData
        ): ExpertItemHolder {
            return ExpertItemHolder(
                dictionaryType = dictionary.dictionaryType,
                userId = expert.userId,
                name = expert.name,
                wordbookCount = dictionary.wordbookCount,
                profileImageUrl = expert.profileImageUrl
            )
        }
    }
}

/*
 * Lets the list adapter compare old and new rows. A row keeps its identity through its dictionary
 * type, and it is redrawn only when its data is no longer equal.
 */
package net.daum.android.dictionary.screen.wordbook

import androidx.recyclerview.widget.DiffUtil
import net.daum.android.dictionary.model.api.WordbookExampleSentenceLogCountData

class MyExampleDictionaryListItemDiffCallback : DiffUtil.ItemCallback<WordbookExampleSentenceLogCountData>() {
    override fun areItemsTheSame(
        oldItem: WordbookExampleSentenceLogCountData,
        newItem: WordbookExampleSentenceLogCountData
    ): Boolean {
        // Assumes at most one row per dictionary type.
        return oldItem.wordbookDictionaryType == newItem.wordbookDictionaryType
    }

    override fun areContentsTheSame(
        oldItem: WordbookExampleSentenceLogCountData,
        newItem: WordbookExampleSentenceLogCountData
    ): Boolean {
        return oldItem == newItem
    }
}

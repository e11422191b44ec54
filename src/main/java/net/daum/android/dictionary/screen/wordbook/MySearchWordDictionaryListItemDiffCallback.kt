package net.daum.android.dictionary.screen.wordbook

import androidx.recyclerview.widget.DiffUtil
import net.daum.android.dictionary.model.api.WordbookWordLogCountData

/**
 * A row is identified only by its dictionary type, so two entries with the same type are treated
 * as the same row; a changed count redraws it.
 */
class MySearchWordDictionaryListItemDiffCallback : DiffUtil.ItemCallback<WordbookWordLogCountData>() {
    override fun areItemsTheSame(
        oldItem: WordbookWordLogCountData,
        newItem: WordbookWordLogCountData
    ): Boolean = oldItem.wordbookDictionaryType == newItem.wordbookDictionaryType

    override fun areContentsTheSame(
        oldItem: WordbookWordLogCountData,
        newItem: WordbookWordLogCountData
    ): Boolean = oldItem == newItem
}

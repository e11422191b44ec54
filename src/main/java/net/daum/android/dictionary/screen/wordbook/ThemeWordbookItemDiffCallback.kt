package net.daum.android.dictionary.screen.wordbook

import androidx.recyclerview.widget.DiffUtil
import net.daum.android.dictionary.model.api.WordbookData

/**
 * A wordbook row is identified by its id; the data class equality decides whether it rebinds.
 */
class ThemeWordbookItemDiffCallback : DiffUtil.ItemCallback<WordbookData>() {
    override fun areItemsTheSame(oldItem: WordbookData, newItem: WordbookData): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: WordbookData, newItem: WordbookData): Boolean =
        oldItem == newItem
}

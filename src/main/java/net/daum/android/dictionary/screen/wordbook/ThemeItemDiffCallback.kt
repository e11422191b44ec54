package net.daum.android.dictionary.screen.wordbook

import androidx.recyclerview.widget.DiffUtil
import net.daum.android.dictionary.model.api.WordbookThemeData

/**
 * A theme row is identified by its id; the data class equality decides whether it rebinds.
 */
class ThemeItemDiffCallback : DiffUtil.ItemCallback<WordbookThemeData>() {
    override fun areItemsTheSame(oldItem: WordbookThemeData, newItem: WordbookThemeData): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: WordbookThemeData, newItem: WordbookThemeData): Boolean =
        oldItem == newItem
}

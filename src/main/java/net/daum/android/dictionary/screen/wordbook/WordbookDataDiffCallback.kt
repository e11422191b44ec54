package net.daum.android.dictionary.screen.wordbook

import androidx.recyclerview.widget.DiffUtil

/**
 * Wordbook rows are identified by their wordbook id, the example-sentence row by its dictionary
 * type; the data class equality decides whether a row rebinds.
 */
class WordbookDataDiffCallback : DiffUtil.ItemCallback<SavedWordModifyDataItem>() {
    override fun areItemsTheSame(oldItem: SavedWordModifyDataItem, newItem: SavedWordModifyDataItem): Boolean {
        return when {
            oldItem is CheckableWordbookDataItem && newItem is CheckableWordbookDataItem ->
                oldItem.wordbookData.id == newItem.wordbookData.id
            oldItem is SingleSelectableWordbookDataItem && newItem is SingleSelectableWordbookDataItem ->
                oldItem.wordbookData.id == newItem.wordbookData.id
            oldItem is ExampleSentenceDataItem && newItem is ExampleSentenceDataItem ->
                oldItem.wordbookExampleSentenceLogCountData.wordbookDictionaryType ==
                        newItem.wordbookExampleSentenceLogCountData.wordbookDictionaryType
            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: SavedWordModifyDataItem, newItem: SavedWordModifyDataItem): Boolean =
        oldItem == newItem
}

/*
 * Tells the list adapter's diff which expert entries are the same and unchanged, so only changed
 * rows rebind. Headers match by dictionary type, and rows match by dictionary type plus user id.
 */
package net.daum.android.dictionary.screen.wordbook

import androidx.recyclerview.widget.DiffUtil

class ExpertItemDiffCallback : DiffUtil.ItemCallback<ExpertItem>() {
    /**
     * Mixed types never match, so a header replaced by a row at one position counts as a removal
     * plus an insertion.
     */
    override fun areItemsTheSame(oldItem: ExpertItem, newItem: ExpertItem): Boolean {
        return (oldItem is ExpertTitleHolder && newItem is ExpertTitleHolder && oldItem.dictionaryType == newItem.dictionaryType) ||
                (oldItem is ExpertItemHolder && newItem is ExpertItemHolder && oldItem.dictionaryType == newItem.dictionaryType && oldItem.userId == newItem.userId)
    }

    /**
     * Compares every field, so a change of name, wordbook count or profile image rebinds the row.
     */
    override fun areContentsTheSame(oldItem: ExpertItem, newItem: ExpertItem): Boolean {
        // Headers carry only a dictionary type, so their identity and content checks coincide.
        return (oldItem is ExpertTitleHolder && newItem is ExpertTitleHolder && oldItem.dictionaryType == newItem.dictionaryType) ||
                (oldItem is ExpertItemHolder && newItem is ExpertItemHolder && oldItem.dictionaryType == newItem.dictionaryType && oldItem.userId == newItem.userId &&
                        oldItem.name == newItem.name && oldItem.wordbookCount == newItem.wordbookCount && oldItem.profileImageUrl == newItem.profileImageUrl)
    }
}

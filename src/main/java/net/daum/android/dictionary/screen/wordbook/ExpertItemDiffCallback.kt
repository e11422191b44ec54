package net.daum.android.dictionary.screen.wordbook

import androidx.recyclerview.widget.DiffUtil

class ExpertItemDiffCallback : DiffUtil.ItemCallback<ExpertItem>() {
    override fun areItemsTheSame(oldItem: ExpertItem, newItem: ExpertItem): Boolean {
        // A title row is keyed by dictionary type; an expert row by dictionary type plus user id.
        return (oldItem is ExpertTitleHolder && newItem is ExpertTitleHolder && oldItem.dictionaryType == newItem.dictionaryType) ||
                (oldItem is ExpertItemHolder && newItem is ExpertItemHolder && oldItem.dictionaryType == newItem.dictionaryType && oldItem.userId == newItem.userId)
    }

    /**
     * Same keys as areItemsTheSame, so other field changes on a matched row don't rebind it.
     */
    override fun areContentsTheSame(oldItem: ExpertItem, newItem: ExpertItem): Boolean {
        return (oldItem is ExpertTitleHolder && newItem is ExpertTitleHolder && oldItem.dictionaryType == newItem.dictionaryType) ||
                (oldItem is ExpertItemHolder && newItem is ExpertItemHolder && oldItem.dictionaryType == newItem.dictionaryType && oldItem.userId == newItem.userId)
    }
}

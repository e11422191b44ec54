package net.daum.android.dictionary.screen.home.search

import androidx.recyclerview.widget.DiffUtil

/**
 * Holders are compared by identity; a holder whose checked state changed is redrawn by the
 * fragment's full refresh.
 */
class CharacterInputToolListItemDiffCallback : DiffUtil.ItemCallback<CharacterInputToolItemModelHolder>() {
    override fun areItemsTheSame(
        oldItem: CharacterInputToolItemModelHolder,
        newItem: CharacterInputToolItemModelHolder
    ): Boolean = oldItem === newItem

    override fun areContentsTheSame(
        oldItem: CharacterInputToolItemModelHolder,
        newItem: CharacterInputToolItemModelHolder
    ): Boolean = oldItem.model == newItem.model &&
        oldItem.isSubCharacter == newItem.isSubCharacter &&
        oldItem.isChecked == newItem.isChecked
}

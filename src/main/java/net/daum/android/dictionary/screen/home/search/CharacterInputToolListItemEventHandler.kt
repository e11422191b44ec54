/*
 * Forwards a row click from the data-binding layouts to the lambda given at construction.
 */
package net.daum.android.dictionary.screen.home.search

class CharacterInputToolListItemEventHandler(
    private val onItemClickListener: (CharacterInputToolItemModelHolder) -> Unit
) {
    fun onItemClick(item: CharacterInputToolItemModelHolder) {
        onItemClickListener.invoke(item)
    }
}

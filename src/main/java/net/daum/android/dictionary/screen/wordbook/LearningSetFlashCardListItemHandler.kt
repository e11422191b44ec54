/*
 * Passes a clicked row's item to the callback given at construction.
 */
package net.daum.android.dictionary.screen.wordbook

class LearningSetFlashCardListItemHandler(
    private val onItemClickListener: (LearningSetFlashCardListItem) -> Unit
) {
    fun onItemClick(item: LearningSetFlashCardListItem) {
        onItemClickListener(item)
    }
}

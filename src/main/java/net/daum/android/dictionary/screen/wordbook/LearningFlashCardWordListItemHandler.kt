/*
 * Wraps a click callback so the row layout can call it as a binding variable.
 */
package net.daum.android.dictionary.screen.wordbook

class LearningFlashCardWordListItemHandler(
    private val onItemClickListener: (LearningFlashCardWordItem) -> Unit
) {

    fun onItemClick(item: LearningFlashCardWordItem) {
        onItemClickListener(item)
    }

}

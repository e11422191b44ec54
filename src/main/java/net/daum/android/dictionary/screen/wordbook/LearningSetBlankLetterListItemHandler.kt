/*
 * Passes a blank-letter set click from the row binding to the callback given at construction.
 */
package net.daum.android.dictionary.screen.wordbook

class LearningSetBlankLetterListItemHandler(private val onItemClickListener: (LearningSetBlankLetterListItem) -> Unit) {

    fun onItemClick(item: LearningSetBlankLetterListItem) {
        onItemClickListener(item)
    }
}

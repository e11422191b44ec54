/*
 * Wraps a callback so bound rows can pass a tapped learning set to it.
 */
package net.daum.android.dictionary.screen.wordbook

class LearningSetMultipleChoiceListItemHandler(
    private val onItemClickListener: (item: LearningSetMultipleChoiceListItem) -> Unit
) {

    fun onItemClick(item: LearningSetMultipleChoiceListItem) {
        onItemClickListener.invoke(item)
    }
}

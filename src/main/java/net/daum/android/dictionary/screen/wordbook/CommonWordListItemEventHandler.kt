/*
 * Forwards row clicks and edit clicks on a WordDataHolder to the two lambdas given at
 * construction, and the edit lambda defaults to doing nothing.
 */
package net.daum.android.dictionary.screen.wordbook

class CommonWordListItemEventHandler(
    private val onItemClickListener: (item: WordDataHolder) -> Unit,
    private val onItemEditListener: (item: WordDataHolder) -> Unit = {}
) {
    fun onItemClick(item: WordDataHolder) {
        onItemClickListener(item)
    }

    fun onItemEditClick(item: WordDataHolder) {
        onItemEditListener(item)
    }
}

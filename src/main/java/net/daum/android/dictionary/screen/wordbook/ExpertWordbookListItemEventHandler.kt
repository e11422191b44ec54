/*
 * Forwards each item click to the lambda given when the handler is built.
 */
package net.daum.android.dictionary.screen.wordbook

import net.daum.android.dictionary.model.api.WordbookData

class ExpertWordbookListItemEventHandler(
    private val onItemClickListener: (WordbookData) -> Unit
) {
    fun onItemClick(item: WordbookData) = onItemClickListener.invoke(item)
}

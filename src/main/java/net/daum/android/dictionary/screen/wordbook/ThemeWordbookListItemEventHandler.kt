/*
 * Passes each clicked wordbook item to the click callback given at construction.
 */
package net.daum.android.dictionary.screen.wordbook

import net.daum.android.dictionary.model.api.WordbookData

class ThemeWordbookListItemEventHandler(
    private val onItemClickListener: (WordbookData) -> Unit
) {
    fun onItemClick(item: WordbookData) {
        onItemClickListener(item)
    }
}

/*
 * Wraps a three-argument click callback so it can be handed to ExpertListAdapter as one object;
 * onItemClick forwards its arguments unchanged and in order.
 */
package net.daum.android.dictionary.screen.wordbook

import net.daum.android.dictionary.constant.WordbookDictionaryType

class ExpertListItemEventHandler(
    private val onItemClickListener: (WordbookDictionaryType,String, String) -> Unit
) {
    fun onItemClick(dictionaryType: WordbookDictionaryType, userId: String, name: String) {
        onItemClickListener(dictionaryType, userId, name)
    }
}

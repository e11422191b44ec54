/*
 * Wraps the click lambda so an item view can forward a tapped row's data to the fragment.
 */
package net.daum.android.dictionary.screen.wordbook

import net.daum.android.dictionary.model.api.WordbookExampleSentenceLogCountData

class MyExampleDictionaryListItemEventHandler(private val onItemClickListener: (data: WordbookExampleSentenceLogCountData) -> Unit) {
    fun onItemClick(item: WordbookExampleSentenceLogCountData) {
        onItemClickListener.invoke(item)
    }
}

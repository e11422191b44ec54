/*
 * Wraps a row-click lambda; onItemClick hands the tapped row's count data straight to it.
 */
package net.daum.android.dictionary.screen.wordbook

import net.daum.android.dictionary.model.api.WordbookWordLogCountData

class MySearchWordDictionaryListItemEventHandler(private val onItemClickListener: (WordbookWordLogCountData) -> Unit) {
    fun onItemClick(item: WordbookWordLogCountData) {
        onItemClickListener.invoke(item)
    }
}

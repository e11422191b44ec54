/*
 * Wraps a WordData callback in a class whose onClick invokes it.
 */
package net.daum.android.dictionary.screen.home.search

import net.daum.android.dictionary.model.domain.WordData

class WordDataListener(
    val clickListener: (item: WordData) -> Unit) {

    fun onClick(word: WordData) = clickListener(word)
}

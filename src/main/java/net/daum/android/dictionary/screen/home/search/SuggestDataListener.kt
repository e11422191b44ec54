/*
 * Wraps a lambda so a data-bound row can report which suggestion was tapped.
 */
package net.daum.android.dictionary.screen.home.search

import net.daum.android.dictionary.model.api.SuggestApiData

class SuggestDataListener (val clickListener: (suggestWord: SuggestApiData) -> Unit) {

    fun onClick(word: SuggestApiData) = clickListener(word)
}

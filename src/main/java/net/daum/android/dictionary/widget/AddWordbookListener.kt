/*
 * Wraps a lambda so that a clicked search result word is forwarded to it.
 */
package net.daum.android.dictionary.widget

import net.daum.android.dictionary.model.api.SearchWordApiData

class AddWordbookListener(val clickListener: (SearchWordApiData) -> Unit) {
    fun onClick(word: SearchWordApiData) {
        clickListener(word)
    }
}

/*
 * Wraps a callback so each SearchWordApiData passed to onClick goes straight to it, unchanged.
 */
package net.daum.android.dictionary.screen.home.search

import net.daum.android.dictionary.model.api.SearchWordApiData

class SimpleSearchListener(val clickListener: (searchWordApiData: SearchWordApiData) -> Unit) {
    fun onClick(searchWordApiData: SearchWordApiData) = clickListener(searchWordApiData)
}

/*
 * Wraps each suggestion from the API as the one row type of the suggestion list.
 */
package net.daum.android.dictionary.screen.home.search

import net.daum.android.dictionary.model.api.SuggestApiData

sealed class SuggestDataItem {
    data class SuggestItem(val suggestData: SuggestApiData): SuggestDataItem()
}

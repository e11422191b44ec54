package net.daum.android.dictionary.screen.home.search

import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.constant.SearchCollection

/**
 * A null query is forwarded as is; the response comes back without unwrapping.
 */
private suspend fun SimpleSearchViewModel.fetchSearchWordWithCollection(
    collection: SearchCollection,
    dictionary: Dictionary,
    query: String?,
) = searchApi.getSearchWordWithCollection(collection, dictionary, query)

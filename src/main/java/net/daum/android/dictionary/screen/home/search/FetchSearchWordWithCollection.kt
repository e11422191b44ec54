package net.daum.android.dictionary.screen.home.search

import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.constant.SearchCollection

/**
 * The response comes back without unwrapping.
 */
internal suspend fun SimpleSearchViewModel.fetchSearchWordWithCollection(
    collection: SearchCollection,
    dictionary: Dictionary,
    query: String,
) = searchApi.getSearchWordWithCollection(collection, dictionary, query)

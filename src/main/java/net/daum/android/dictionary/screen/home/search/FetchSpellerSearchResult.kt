/*
 * Runs the same collection search as fetchSearchWordWithCollection for the next query, but passes
 * the response through getOrNull before returning it.
 */
package net.daum.android.dictionary.screen.home.search

import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.constant.SearchCollection
import net.daum.android.dictionary.network.getOrNull

internal suspend fun SimpleSearchViewModel.fetchSpellerSearchResult(
    collection: SearchCollection,
    dictionary: Dictionary,
    nextQuery: String,
) = searchApi.getSearchWordWithCollection(collection, dictionary, nextQuery).getOrNull()

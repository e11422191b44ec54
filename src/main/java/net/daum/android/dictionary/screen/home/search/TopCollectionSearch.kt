/*
 * Runs one search request per collection concurrently in the given scope and reduces them to a
 * single response. The first non-success response is returned as soon as all requests finish.
 * Otherwise the first success whose body qualifies wins: Korean and Hanja need words, and other
 * dictionaries need a result without segment matching. Failing that, every collection is retried
 * with the first alternative query, and then any body with words is used, or null.
 */
package net.daum.android.dictionary.screen.home.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.constant.SearchCollection
import net.daum.android.dictionary.model.api.DictionaryApiError
import net.daum.android.dictionary.model.api.SearchWordApiDataContainer
import net.daum.android.dictionary.network.NetworkResponse
import net.daum.android.dictionary.network.getOrNull

class TopCollectionSearch(
    private val dictionary: Dictionary,
    private val model: SimpleSearchViewModel,
    private val query: String
) {
    suspend operator fun invoke(scope: CoroutineScope): NetworkResponse<SearchWordApiDataContainer, DictionaryApiError>? {
        // Hanja searches four collections and every other dictionary searches two; the order
        // matters because later steps pick the first or last match.
        val searchCollection = when (dictionary) {
            Dictionary.HANJA -> arrayOf(
                SearchCollection.HANJA_CHARACTER,
                SearchCollection.WORD,
                SearchCollection.SUMMARY,
                SearchCollection.HANJA_BUSU
            )
            else -> arrayOf(SearchCollection.WORD, SearchCollection.SUMMARY)
        }

        val deferredResults = searchCollection.map {
            scope.async {
                model.fetchSearchWordWithCollection(it, dictionary, query)
            }
        }

        // Any failed request is returned as is
        val containers = deferredResults.awaitAll()
        containers.firstOrNull { it !is NetworkResponse.Success }?.let { return it }

        // Every element is a Success at this point because any other response was returned above,
        // so the cast holds.
        val list = containers.map { (it as NetworkResponse.Success).body }

        containers.firstOrNull {
            val body = (it as NetworkResponse.Success).body
            if (dictionary == Dictionary.KOREAN || dictionary == Dictionary.HANJA) {
                body.words != null
            } else {
                body.hasResultWithoutSegmentMatching()
            }
        }?.let {
            return it
        }

        // No usable result: retry every collection with the first suggested alternative query
        model.searchApi.getAlternativeQueries(dictionary, query).getOrNull()?.takeIf { it.isNotEmpty() }
            ?.let { queries ->
                val spellerResults = searchCollection.map { collection ->
                    scope.async {
                        model.fetchSpellerSearchResult(
                            collection = collection,
                            dictionary = dictionary,
                            nextQuery = queries[0],
                        )
                    }
                }.map { it.await() }.firstNotNullOfOrNull {
                    // Null results and containers without a result are skipped, and the first
                    // qualifying container in collection order is kept.
                    it?.takeIf { container -> container.hasResultWithoutSegmentMatching() }
                }

                if (spellerResults != null) {
                    // All suggested queries are attached to the returned container, not just the
                    // one that was searched.
                    spellerResults.alternativeQueries = queries.asList()
                    return NetworkResponse.Success(spellerResults)
                }
            }

        // Korean and Hanja take the earliest collection with words, and other dictionaries take
        // the latest. For example, SUMMARY is chosen over WORD when both have words.
        val bestCandidate = when {
            dictionary == Dictionary.HANJA || dictionary == Dictionary.KOREAN ->
                list.firstOrNull { it.words != null }
            else -> list.reversed().firstOrNull { it.words != null }
        }

        return bestCandidate?.let { NetworkResponse.Success(it) }
    }
}

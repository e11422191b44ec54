/*
 * Fetches search data from the remote search API, switching each call to the IO dispatcher and
 * unwrapping responses with getOrNull. One call looks up a word in a given dictionary, and the
 * other lists which dictionaries have results for a query. Callers must handle null from both.
 */
package net.daum.android.dictionary.repository.search

import android.content.Context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.model.api.SearchWordApiDataContainer
import net.daum.android.dictionary.network.getOrNull
import net.daum.android.dictionary.network.search.SearchApi
import net.daum.android.dictionary.network.search.SearchApiService
import net.daum.android.dictionary.repository.DaumDictionaryDatabaseRepository

class SearchRepository(context: Context) : DaumDictionaryDatabaseRepository(context) {

    /**
     * Retrofit service shared by both methods; every request in this repository goes through it.
     */
    private val _searchService: SearchApiService = SearchApi.retrofitService

    suspend fun getSingleSearchWordResult(
        dictionary: Dictionary,
        query: String
    ): SearchWordApiDataContainer? = withContext(Dispatchers.IO) {
        // The response is unwrapped with getOrNull, so a null container reaches the caller instead
        // of an error.
        return@withContext _searchService.getSearchWord(
            dictionary,
            query
        ).getOrNull()
    }

    // Returns null when the request fails or no other dictionary has a result
    suspend fun getOtherDictionaries(query: String): Array<Dictionary>? {
        return withContext(Dispatchers.IO) {
            _searchService.getDictionariesHavingResult(query).getOrNull()?.run {
                // Because an empty array is turned into null here, callers never receive an empty
                // array and need only a null check.
                if (isEmpty()) return@run null
                this
            }
        }
    }
}

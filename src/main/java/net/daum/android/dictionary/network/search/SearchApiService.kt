/*
 * Declares the search calls for word lookups, the dictionaries that have results for a query,
 * alternative queries and site results, all sent as GET query parameters and resolved under the
 * search/ path of the base URL. SearchApi creates the proxy once, on first access.
 */
package net.daum.android.dictionary.network.search

import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.constant.SearchCollection
import net.daum.android.dictionary.model.api.DictionaryApiError
import net.daum.android.dictionary.model.api.SearchWordApiDataContainer
import net.daum.android.dictionary.model.api.SiteApiData
import net.daum.android.dictionary.network.NetworkResponse
import net.daum.android.dictionary.network.getCommonRetrofitBuilder
import retrofit2.create
import retrofit2.http.GET
import retrofit2.http.Query

private const val BASE_URL = "https://app-api.lexicon.example/search/"
private val retrofit = getCommonRetrofitBuilder()
    .baseUrl(BASE_URL)
    .build()

interface SearchApiService {
    @GET("word.json")
    suspend fun getSearchWord(
        @Query("dic") dictionary: Dictionary,
        @Query("query") query: String
    ): NetworkResponse<SearchWordApiDataContainer, DictionaryApiError>

    // Hits the same endpoint as the single-dictionary overload but sends dics instead of dic: each
    // array element becomes its own dics parameter, and a null array sends none, leaving only
    // count and query.
    @GET("word.json")
    suspend fun getSearchWord(
        @Query("count") count: Int = 1,
        @Query("dics") dictionaries: Array<Dictionary>? = null,
        @Query("query") query: String
    ): NetworkResponse<SearchWordApiDataContainer, DictionaryApiError>

    @GET("word.json")
    suspend fun getSearchWordWithCollection(
        @Query("collection") collection: SearchCollection,
        @Query("dic") dictionary: Dictionary,
        @Query("query") query: String
    ): NetworkResponse<SearchWordApiDataContainer, DictionaryApiError>

    @GET("dictionary.json")
    suspend fun getDictionariesHavingResult(
        @Query("query") query: String
    ): NetworkResponse<Array<Dictionary>, DictionaryApiError>

    @GET("alternative-query.json")
    suspend fun getAlternativeQueries(
        @Query("dic") dictionary: Dictionary,
        @Query("query") query: String
    ): NetworkResponse<Array<String>, DictionaryApiError>

    @GET("site.json")
    suspend fun getSite(
        @Query("query") query: String,
        @Query("count") count: Int = 10
    ): NetworkResponse<List<SiteApiData>, DictionaryApiError>
}

object SearchApi {
    val retrofitService: SearchApiService by lazy { retrofit.create<SearchApiService>() }
}

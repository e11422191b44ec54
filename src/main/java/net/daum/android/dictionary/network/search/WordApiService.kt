/*
 * Declares the word calls for an entry's detail data, today-words data for a dictionary and the
 * wordbook ids holding an entry, all resolved under the word/ path of this file's Retrofit
 * instance. WordApi lazily creates the shared proxy.
 */
package net.daum.android.dictionary.network.search

import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.constant.WordCpType
import net.daum.android.dictionary.model.api.DetailResultApiDataContainer
import net.daum.android.dictionary.model.api.DictionaryApiError
import net.daum.android.dictionary.model.api.TodayWordApiData
import net.daum.android.dictionary.network.NetworkResponse
import net.daum.android.dictionary.network.getCommonRetrofitBuilder
import retrofit2.create
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

private const val BASE_URL = "https://app-api.lexicon.example/word/"
private val retrofit = getCommonRetrofitBuilder()
    .baseUrl(BASE_URL)
    .build()

interface WordApiService {
    // encoded = true inserts cleanwordId without escaping, so it must already be URL-safe; for
    // example, the value ab/cd requests word/ab/cd.json. A null cpType is omitted from the query.
    @GET("{entryId}.json")
    suspend fun getDetailResultApiData(
        @Path(value = "entryId", encoded = true) cleanwordId: String,
        @Query("cpType") cpType: WordCpType?
    ): NetworkResponse<DetailResultApiDataContainer, DictionaryApiError>

    @GET("today-words.json")
    suspend fun getTodayWordApiData(
        @Query("dic") dicType: Dictionary
    ): NetworkResponse<TodayWordApiData, DictionaryApiError>

    @GET("{entryId}/wordbooks.json")
    suspend fun getWordbookIdsContainingWord(
        @Path(value = "entryId", encoded = true) cleanwordId: String
    ): NetworkResponse<List<Int>, DictionaryApiError>
}

object WordApi {
    val retrofitService: WordApiService by lazy { retrofit.create<WordApiService>() }
}

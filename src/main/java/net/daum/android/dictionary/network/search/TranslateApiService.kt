/*
 * Declares the two suspend GET calls of the translation API, resolved against the base URL given
 * to translateRetrofit. Each resolves to a NetworkResponse that carries either the parsed model or
 * a DictionaryApiError.
 */
package net.daum.android.dictionary.network.search

import net.daum.android.dictionary.model.api.DetectLanguageApiData
import net.daum.android.dictionary.model.api.DictionaryApiError
import net.daum.android.dictionary.model.api.TranslateApiData
import net.daum.android.dictionary.network.NetworkResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface TranslateApiService {
    @GET("detect-language.json")
    suspend fun getDetectedLanguage(
        @Query("query") query: String
    ): NetworkResponse<DetectLanguageApiData, DictionaryApiError>

    /**
     * The languageCode is sent as the query parameter named language, next to the text to
     * translate.
     */
    @GET("translate.json")
    suspend fun getTranslatedOutput(
        @Query("language") languageCode: String,
        @Query("query") query: String
    ): NetworkResponse<TranslateApiData, DictionaryApiError>
}

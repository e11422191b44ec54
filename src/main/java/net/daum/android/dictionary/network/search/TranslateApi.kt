/*
 * Lazily creates the Retrofit implementation of TranslateApiService on first access.
 */
package net.daum.android.dictionary.network.search

object TranslateApi {
    val retrofitService: TranslateApiService by lazy {
        translateRetrofit.create(TranslateApiService::class.java)
    }
}

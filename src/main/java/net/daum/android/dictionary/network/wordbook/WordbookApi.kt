/*
 * Holds one Retrofit implementation of WordbookApiService, created on first access.
 */
package net.daum.android.dictionary.network.wordbook

object WordbookApi {
    val retrofitService: WordbookApiService by lazy {
        retrofit.create(WordbookApiService::class.java)
    }
}

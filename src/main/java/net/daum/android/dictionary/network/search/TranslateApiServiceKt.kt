/*
 * Builds the Retrofit instance that TranslateApi uses.
 */
package net.daum.android.dictionary.network.search

import net.daum.android.dictionary.network.commonRetrofitBuilder

import retrofit2.Retrofit

/**
 * Retrofit requires this trailing slash so relative endpoint paths append under it.
 */
private const val BASE_URL = "https://api.translator.example/translation/"

internal val translateRetrofit: Retrofit = commonRetrofitBuilder.baseUrl(BASE_URL).build()

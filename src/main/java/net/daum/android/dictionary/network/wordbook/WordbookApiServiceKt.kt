/*
 * Builds, when this file's class loads, the Retrofit instance for the app API host that
 * WordbookApi turns into its service.
 */
@file:JvmName("WordbookApiServiceKt")

package net.daum.android.dictionary.network.wordbook

import net.daum.android.dictionary.network.commonRetrofitBuilder
import retrofit2.Retrofit

private const val BASE_URL = "https://app-api.dic.daum.net"

internal val retrofit: Retrofit = commonRetrofitBuilder.baseUrl(BASE_URL).build()

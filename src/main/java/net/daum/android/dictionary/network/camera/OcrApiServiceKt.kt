/*
 * Builds the Retrofit instance behind OcrApi: Moshi with Kotlin reflection and PointAdapter for
 * JSON, a copy of the shared OkHttp client with its own timeouts and logging, and
 * NetworkResponseAdapterFactory so service methods return NetworkResponse.
 */
@file:JvmName("OcrApiServiceKt")

package net.daum.android.dictionary.network.camera

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import net.daum.android.dictionary.network.NetworkResponseAdapterFactory
import net.daum.android.dictionary.network.OkHttpHelper
import net.daum.android.dictionary.network.PointAdapter
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

/**
 * PointAdapter lets Point fields in OCR responses parse from two-integer arrays.
 */
private val moshi = Moshi.Builder()
    .add(KotlinJsonAdapterFactory())
    .add(PointAdapter())
    .build()

/**
 * Retrofit requires the base URL to end with a slash for relative paths to resolve under it.
 */
private const val BASE_URL = "https://dapi.kakao.com/"

internal val retrofit = Retrofit.Builder()
    .addConverterFactory(MoshiConverterFactory.create(moshi))
    .baseUrl(BASE_URL)
    .client(
        OkHttpHelper.newOkHttpClient().newBuilder()
            .readTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(HttpLoggingInterceptor().apply { redactHeader("Authorization") }.setLevel(HttpLoggingInterceptor.Level.BODY))
            .build()
    )
    .addCallAdapterFactory(NetworkResponseAdapterFactory())
    .build()

/*
 * Builds a dedicated Retrofit client for the suggest host instead of using the common builder.
 * Moshi with custom adapters parses responses, a string converter turns Dictionary query values
 * into their suggest codes, and each request times out after five seconds. SuggestApi exposes the
 * one service, whose errors come back as GenericError rather than DictionaryApiError.
 */
package net.daum.android.dictionary.network.search

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.model.api.GenericError
import net.daum.android.dictionary.model.api.SuggestApiDataContainer
import net.daum.android.dictionary.network.DateAdapter
import net.daum.android.dictionary.network.NetworkResponse
import net.daum.android.dictionary.network.NetworkResponseAdapterFactory
import net.daum.android.dictionary.network.OkHttpHelper
import net.daum.android.dictionary.network.SuggestDataAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.create
import retrofit2.http.GET
import retrofit2.http.Query

private const val BASE_URL = "https://suggest.lexicon.example"
/**
 * Moshi consults adapters in the order they are added, so the custom SuggestDataAdapter and
 * DateAdapter take precedence over the reflective KotlinJsonAdapterFactory added last.
 */
private val moshi = Moshi.Builder()
    .add(SuggestDataAdapter())
    .add(DateAdapter())
    .add(KotlinJsonAdapterFactory())
    .build()
private val retrofit = Retrofit.Builder()
    .addConverterFactory(MoshiConverterFactory.create(moshi))
    // Dictionary query values are sent as their suggest codes
    .addConverterFactory(object : Converter.Factory() {
        // Retrofit asks the factories in order for a string converter. Returning super's null for
        // other types lets them fall through to the default, which uses toString.
        override fun stringConverter(
            type: Type,
            annotations: Array<Annotation>,
            retrofit: Retrofit
        ): Converter<*, String>? {
            return when (type) {
                Dictionary::class.java -> Converter<Dictionary, String> { value: Dictionary -> value.suggestCode }
                else -> super.stringConverter(type, annotations, retrofit)
            }
        }
    })
    .baseUrl(BASE_URL)
    .client(
        OkHttpHelper.newOkHttpClient()
            .newBuilder()
            .readTimeout(5, TimeUnit.SECONDS)
            .connectTimeout(5, TimeUnit.SECONDS)
            .writeTimeout(5, TimeUnit.SECONDS)
            .build()
    )
    .addCallAdapterFactory(NetworkResponseAdapterFactory())
    .build()

interface SuggestApiService {
    // The leading slash makes the path absolute from the host root. enc, mod and id default to
    // fixed values, so callers usually pass only category and query.
    @GET("/app/search.json")
    suspend fun getSuggestApiData(
        @Query("cate") category: Dictionary,
        @Query("q") query: String,
        @Query("enc") encoding: String = "utf",
        @Query("mod") mode: String = "json",
        @Query("id") id: String = "language"
    ): NetworkResponse<SuggestApiDataContainer, GenericError>
}

object SuggestApi {
    val retrofitService: SuggestApiService by lazy { retrofit.create<SuggestApiService>() }
}

/*
 * Declares read-only GET calls for guides and notices, each with a list endpoint and a per-id
 * detail endpoint, all resolved against this file's private Retrofit instance. NoticeApi hands out
 * one lazily created proxy, and since the list and detail calls are independent, no call order is
 * required.
 */
package net.daum.android.dictionary.network.misc

import net.daum.android.dictionary.model.api.DictionaryApiError
import net.daum.android.dictionary.model.api.NoticeApiData
import net.daum.android.dictionary.model.api.NoticeListApiData
import net.daum.android.dictionary.network.NetworkResponse
import net.daum.android.dictionary.network.getCommonRetrofitBuilder
import retrofit2.create
import retrofit2.http.GET
import retrofit2.http.Path

private const val BASE_URL = "https://app-api.lexicon.example/"
private val retrofit = getCommonRetrofitBuilder()
    .baseUrl(BASE_URL)
    .build()

interface NoticeApiService {
    @GET("android/guide.json")
    suspend fun getGuides(): NetworkResponse<NoticeListApiData, DictionaryApiError>

    // The id is substituted into the path, so id 42 requests android/guide/42.json.
    @GET("android/guide/{id}.json")
    suspend fun getGuide(@Path("id") id: Int): NetworkResponse<NoticeApiData, DictionaryApiError>

    @GET("android/notice.json")
    suspend fun getNotices(): NetworkResponse<NoticeListApiData, DictionaryApiError>

    @GET("android/notice/{id}.json")
    suspend fun getNotice(@Path("id") id: Int): NetworkResponse<NoticeApiData, DictionaryApiError>
}

object NoticeApi {
    val retrofitService: NoticeApiService by lazy { retrofit.create<NoticeApiService>() }
}

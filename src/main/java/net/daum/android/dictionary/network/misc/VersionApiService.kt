/*
 * Declares the single GET that fetches version data wrapped in NetworkResponse, with VersionApi
 * lazily creating the service from this file's own Retrofit instance.
 */
package net.daum.android.dictionary.network.misc

import net.daum.android.dictionary.model.api.DictionaryApiError
import net.daum.android.dictionary.model.api.VersionApiData
import net.daum.android.dictionary.network.NetworkResponse
import net.daum.android.dictionary.network.getCommonRetrofitBuilder
import retrofit2.create
import retrofit2.http.GET

private const val BASE_URL = "https://app-api.lexicon.example/"
private val retrofit = getCommonRetrofitBuilder()
    .baseUrl(BASE_URL)
    .build()

interface VersionApiService {
    @GET("android/version.json")
    suspend fun getVersion(): NetworkResponse<VersionApiData, DictionaryApiError>
}

object VersionApi {
    /**
     * Created on first access and shared thereafter.
     */
    val retrofitService: VersionApiService by lazy { retrofit.create<VersionApiService>() }
}

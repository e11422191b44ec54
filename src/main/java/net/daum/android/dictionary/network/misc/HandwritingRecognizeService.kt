/*
 * Declares the handwriting recognition call, which posts a point string and a recognizer type as
 * form fields and gets back a list of strings. HandwritingRecognizeApi builds the service from
 * this file's Retrofit instance.
 */
package net.daum.android.dictionary.network.misc

import net.daum.android.dictionary.constant.HandwritingRecognizerType
import net.daum.android.dictionary.model.api.DictionaryApiError
import net.daum.android.dictionary.network.NetworkResponse
import net.daum.android.dictionary.network.getCommonRetrofitBuilder
import retrofit2.create
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

private const val BASE_URL = "https://app-api.lexicon.example/"
private val retrofit = getCommonRetrofitBuilder()
    .baseUrl(BASE_URL)
    .build()

interface HandwritingRecognizeApiService {
    @FormUrlEncoded
    @POST("handwriting/recognize.json")
    suspend fun recognize(
        @Field("point") point: String,
        @Field("type") type: HandwritingRecognizerType
    ): NetworkResponse<List<String>, DictionaryApiError>
}

object HandwritingRecognizeApi {
    /**
     * The lazy delegate builds the proxy once, on first use, with synchronized initialization, and
     * every later call reuses it.
     */
    val retrofitService: HandwritingRecognizeApiService by lazy { retrofit.create<HandwritingRecognizeApiService>() }
}

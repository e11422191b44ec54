/*
 * Declares the form-encoded POST that sends feedback, and exposes it through FeedbackApi, which
 * creates the service proxy from this file's own Retrofit instance on first access.
 */
package net.daum.android.dictionary.network.misc

import net.daum.android.dictionary.constant.FeedbackType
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

interface FeedbackApiService {
    // A null referer is left out of the form body instead of being sent as an empty field.
    @FormUrlEncoded
    @POST("android/feedback.json")
    suspend fun send(
        @Field("type") type: FeedbackType,
        @Field("text") text: String,
        @Field("referer") referer: String?
    ): NetworkResponse<Void?, DictionaryApiError>
}

object FeedbackApi {
    val retrofitService: FeedbackApiService by lazy { retrofit.create<FeedbackApiService>() }
}

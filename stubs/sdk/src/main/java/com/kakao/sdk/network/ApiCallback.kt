// Local stand-in for the Kakao SDK v2 (com.kakao.sdk.network.ApiCallback), written from the app's callers.
package com.kakao.sdk.network

import com.kakao.sdk.common.model.ApiError
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Folds a Retrofit response into one callback: the body, or an ApiError for a non-2xx status. */
abstract class ApiCallback<T> : Callback<T> {
    abstract fun onComplete(model: T?, error: Throwable?)

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) {
            onComplete(response.body(), null)
        } else {
            onComplete(null, ApiError(response.code(), response.errorBody()?.string().orEmpty()))
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        onComplete(null, t)
    }
}

/*
 * Wraps Retrofit calls so that their outcome arrives as a NetworkResponse value instead of an
 * exception. The factory accepts only a Call<NetworkResponse<S, E>> return type, tells Retrofit to
 * parse the body as S, and picks the converter for E. The adapter wraps each Call in
 * NetworkResponseCall. Its enqueue maps responses and failures onto Success, ApiError,
 * NetworkError or UnknownError, and both paths report through onResponse.
 */
package net.daum.android.dictionary.network

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets suspend service methods return NetworkResponse<S, E>: the call never throws, a non-2xx
 * body is parsed as E.
 */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next factory; for a suspend method the type seen
        // here is Call<...> of the declared return type.
        if (getRawType(returnType) != Call::class.java) return null
        val callType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(callType) != NetworkResponse::class.java) return null
        // For Call<NetworkResponse<User, ApiErr>>, successType is User and errorType is ApiErr; a
        // raw NetworkResponse fails the ParameterizedType cast.
        val successType = getParameterUpperBound(0, callType as ParameterizedType)
        val errorType = getParameterUpperBound(1, callType)
        val errorConverter = retrofit.nextResponseBodyConverter<Any>(null, errorType, annotations)
        return NetworkResponseAdapter<Any, Any>(successType, errorConverter)
    }
}

private class NetworkResponseAdapter<S, E>(
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, E>
) : CallAdapter<S, Call<NetworkResponse<S, E>>> {

    override fun responseType(): Type = successType

    /**
     * Void is checked once here so that a 2xx reply with no body can still count as success.
     */
    override fun adapt(call: Call<S>): Call<NetworkResponse<S, E>> =
        NetworkResponseCall(call, errorConverter, successType == Void::class.java)
}

/** A Void service answers no body: its success is Success(null). */
private class NetworkResponseCall<S, E>(
    private val delegate: Call<S>,
    private val errorConverter: Converter<ResponseBody, E>,
    private val isBodyless: Boolean
) : Call<NetworkResponse<S, E>> {

    override fun enqueue(callback: Callback<NetworkResponse<S, E>>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(response)))
            }

            override fun onFailure(call: Call<S>, throwable: Throwable) {
                val networkResponse = when (throwable) {
                    is IOException -> NetworkResponse.NetworkError(throwable)
                    else -> NetworkResponse.UnknownError(throwable)
                }
                callback.onResponse(this@NetworkResponseCall, Response.success(networkResponse))
            }
        })
    }

    /**
     * A 2xx with a body gives Success, and a 2xx without one gives Success(null) only for Void
     * services, else UnknownError(null). A 404 whose error body parses as E gives ApiError(body,
     * 404). An empty or unparseable error body gives UnknownError(null).
     */
    private fun toNetworkResponse(response: Response<S>): NetworkResponse<S, E> {
        val body = response.body()
        if (response.isSuccessful) {
            @Suppress("UNCHECKED_CAST")
            return when {
                body != null -> NetworkResponse.Success(body)
                isBodyless -> NetworkResponse.Success(null as S)
                else -> NetworkResponse.UnknownError(null)
            }
        }
        // A length of 0 marks an empty body; -1 (unknown length) still reaches the converter, and
        // a converter exception becomes null.
        val error = response.errorBody()?.takeIf { it.contentLength() != 0L }?.let {
            runCatching { errorConverter.convert(it) }.getOrNull()
        }
        return if (error != null) NetworkResponse.ApiError(error, response.code()) else NetworkResponse.UnknownError(null)
    }

    override fun isExecuted() = delegate.isExecuted

    override fun clone() = NetworkResponseCall(delegate.clone(), errorConverter, isBodyless)

    override fun isCanceled() = delegate.isCanceled

    override fun cancel() = delegate.cancel()

    override fun execute(): Response<NetworkResponse<S, E>> =
        throw UnsupportedOperationException("NetworkResponseCall doesn't support execute")

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}

package net.daum.android.dictionary.network

import java.io.IOException

/**
 * What a Retrofit call of the app returns: the parsed body, the parsed error body of a non-2xx
 * answer, a network failure, or anything else that went wrong.
 */
sealed class NetworkResponse<out T, out U> {

    data class Success<T>(val body: T) : NetworkResponse<T, Nothing>()

    data class ApiError<U>(val body: U, val code: Int) : NetworkResponse<Nothing, U>()

    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()

    data class UnknownError(val error: Throwable?) : NetworkResponse<Nothing, Nothing>()
}

/** The body of a success, otherwise null. */
fun <T, U> NetworkResponse<T, U>.getOrNull(): T? = (this as? NetworkResponse.Success<T>)?.body

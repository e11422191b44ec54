// Local stand-in for the Kakao SDK v2 (com.kakao.sdk.common.model errors), written from the app's callers.
package com.kakao.sdk.common.model

sealed class KakaoSdkError(open val msg: String) : RuntimeException(msg) {
    /** True when the token is no longer valid, so the app must log in again. */
    fun isInvalidTokenError(): Boolean = this is AuthError && reason == AuthErrorCause.InvalidGrant
}

enum class ClientErrorCause { Unknown, Cancelled, TokenNotFound, NotSupported, BadParameter, IllegalState }

/** An error raised on the device. The app's code names the cause argument `cause`. */
class ClientError(cause: ClientErrorCause, override val msg: String = "Client-side error: $cause") : KakaoSdkError(msg) {
    val reason: ClientErrorCause = cause
}

enum class AuthErrorCause { InvalidGrant }

/** An error of the authorization stand-in, e.g. an empty or expired refresh token. */
class AuthError(val reason: AuthErrorCause, override val msg: String) : KakaoSdkError(msg)

/** A failed API call (HTTP status other than 2xx). */
class ApiError(val statusCode: Int, override val msg: String) : KakaoSdkError(msg)

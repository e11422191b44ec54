/*
 * Turns any Throwable into a DaumLoginSdkException with an error code. Also tells whether an error
 * means login was canceled, by checking both the SDK's code and the Kakao API.
 */
@file:JvmName("DaumLoginSdkExceptionKt")

package net.daum.mf.login.model

import java.io.IOException
import kotlinx.coroutines.TimeoutCancellationException
import net.daum.mf.login.api.DaumLoginKakaoApi

internal fun Throwable.toDaumLoginSdkException(): DaumLoginSdkException {
    // An existing DaumLoginSdkException is returned as is. A timeout becomes FAILED with no
    // message, and anything else takes its code from toLoginErrorCode.
    return when (this) {
        is DaumLoginSdkException -> this
        is TimeoutCancellationException -> DaumLoginSdkException(cause = this)
        else -> DaumLoginSdkException(
            errorCode = toLoginErrorCode(),
            message = message,
            cause = this,
        )
    }
}

fun Throwable.isLoginCanceled(): Boolean {
    val sdkException = this as? DaumLoginSdkException
    return sdkException?.errorCode == DaumLoginErrorCode.CANCELED ||
        DaumLoginKakaoApi.isKakaoLoginCanceled(this)
}

/**
 * Checked in order, so an IOException is NETWORK_ERROR before either Kakao check runs.
 */
internal fun Throwable.toLoginErrorCode(): DaumLoginErrorCode {
    return when {
        this is IOException -> DaumLoginErrorCode.NETWORK_ERROR
        DaumLoginKakaoApi.isKakaoLoginCanceled(this) ->
            DaumLoginErrorCode.CANCELED

        DaumLoginKakaoApi.isInvalidTokenError(this) ->
            DaumLoginErrorCode.INCORRECT_ACCOUNT

        else -> DaumLoginErrorCode.FAILED
    }
}

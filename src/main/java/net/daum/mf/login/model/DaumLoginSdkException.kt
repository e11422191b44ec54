/*
 * Runtime exception that carries a DaumLoginErrorCode, FAILED unless another is given.
 */
package net.daum.mf.login.model

class DaumLoginSdkException(
    val errorCode: DaumLoginErrorCode = DaumLoginErrorCode.FAILED,
    message: String? = null,
    cause: Throwable? = null,
) : RuntimeException(message, cause)

package net.daum.android.dictionary.model.api

/**
 * The common part of the error bodies the app's servers answer with: an HTTP-like status, a
 * message for the user, and the cause where the error was made on the client side.
 */
open class BaseError(
    open val status: Int,
    open val message: String,
    val cause: Throwable? = null
)

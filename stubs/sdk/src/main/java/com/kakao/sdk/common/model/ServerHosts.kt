// Local stand-in for the Kakao SDK v2 (com.kakao.sdk.common.model.ServerHosts), written from the app's callers.
package com.kakao.sdk.common.model

/** Host names only; the stand-ins answer their API calls in-process and never connect to them. */
open class ServerHosts {
    open val kapi: String = "kapi.kakao.com"
    open val kauth: String = "kauth.kakao.com"
    open val mobileAccount: String = "accounts.kakao.com"
    open val sharer: String = "sharer.kakao.com"

    companion object
}

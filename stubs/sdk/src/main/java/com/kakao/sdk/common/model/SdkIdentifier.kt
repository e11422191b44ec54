// Local stand-in for the Kakao SDK v2 (com.kakao.sdk.common.model.SdkIdentifier), written from the app's callers.
package com.kakao.sdk.common.model

/** Extra words appended to the KA header. */
class SdkIdentifier(val customIdentifier: String? = null) {
    companion object
}

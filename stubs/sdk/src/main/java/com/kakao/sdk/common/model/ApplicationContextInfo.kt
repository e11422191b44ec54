// Local stand-in for the Kakao SDK v2 (com.kakao.sdk.common.model.ApplicationContextInfo), written from the app's callers.
package com.kakao.sdk.common.model

import android.content.Context

class ApplicationContextInfo(
    internal val context: Context,
    val appKey: String,
    val customScheme: String,
    val kaHeader: String,
    val signingKeyHash: String,
)

// Local stand-in for the Kakao SDK v2 (com.kakao.sdk.share.model.SharingResult), written from the app's callers.
package com.kakao.sdk.share.model

import android.content.Intent

/** Starting [intent] opens KakaoTalk to share the message. */
data class SharingResult(val intent: Intent, val warningMsg: Map<String, String>, val argumentMsg: Map<String, String>)

// Local stand-in for the Kakao SDK v2 partner part (com.kakao.sdk.partner.model.KakaoPhase), written from the app's callers.
package com.kakao.sdk.partner.model

enum class KakaoPhase { DEV, SANDBOX, CBT, PRODUCTION }

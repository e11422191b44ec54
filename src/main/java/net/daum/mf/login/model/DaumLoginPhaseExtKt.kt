/*
 * Maps each DaumLoginPhase to the KakaoPhase of the same name. The exhaustive when forces any new
 * entry to be mapped.
 */
@file:JvmName("DaumLoginPhaseExtKt")

package net.daum.mf.login.model

import com.kakao.sdk.partner.model.KakaoPhase

internal fun DaumLoginPhase.toKakapPhase(): KakaoPhase {
    return when (this) {
        DaumLoginPhase.DEV -> KakaoPhase.DEV
        DaumLoginPhase.SANDBOX -> KakaoPhase.SANDBOX
        DaumLoginPhase.CBT -> KakaoPhase.CBT
        DaumLoginPhase.PRODUCTION -> KakaoPhase.PRODUCTION
    }
}

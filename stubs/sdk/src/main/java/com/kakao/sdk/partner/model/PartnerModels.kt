// Local stand-in for the Kakao SDK v2 partner part (phase hosts and SDK identifier), written from the app's callers.
@file:JvmName("PartnerModelsKt")

package com.kakao.sdk.partner.model

import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.model.SdkIdentifier
import com.kakao.sdk.common.model.ServerHosts

/** The hosts of one phase; each phase but PRODUCTION prefixes the host names. */
class PhaseServerHosts(val phase: KakaoPhase) : ServerHosts() {
    private val prefix = when (phase) {
        KakaoPhase.PRODUCTION -> ""
        KakaoPhase.CBT -> "beta-"
        KakaoPhase.SANDBOX -> "sandbox-"
        KakaoPhase.DEV -> "alpha-"
    }
    override val kapi = prefix + super.kapi
    override val kauth = prefix + super.kauth
    override val mobileAccount = prefix + super.mobileAccount
    override val sharer = prefix + super.sharer
}

fun ServerHosts.Companion.withPhase(phase: KakaoPhase): ServerHosts = PhaseServerHosts(phase)

/** The phase of the hosts KakaoSdk was initialized with; PRODUCTION for plain hosts. */
val KakaoSdk.currentPhase: KakaoPhase
    get() = (hosts as? PhaseServerHosts)?.phase ?: KakaoPhase.PRODUCTION

/** An identifier of "key/value" words, e.g. {"daum_sdk": "6.2.0"} gives "daum_sdk/6.2.0". */
fun SdkIdentifier.Companion.create(extras: Map<String, String>): SdkIdentifier =
    SdkIdentifier(extras.entries.joinToString(" ") { "${it.key}/${it.value}" })

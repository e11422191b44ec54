/*
 * Converts a DaumLoginResult into the public DaumLoginAccount, copying every field by name except
 * associatedDaumId, which becomes daumId.
 */
@file:JvmName("DaumLoginAccountKt")

package net.daum.mf.login.model

fun DaumLoginResult.toLoginAccount(): DaumLoginAccount {
    return DaumLoginAccount(
        loginId = loginId,
        userId = userId,
        daumId = associatedDaumId,
        kakaoAccountId = kakaoAccountId,
        kakaoEmailId = kakaoEmailId,
        kakaoAppUserId = kakaoAppUserId,
        termOfLoginValidity = termOfLoginValidity,
    )
}

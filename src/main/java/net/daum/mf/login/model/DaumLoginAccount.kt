package net.daum.mf.login.model

/**
 * @param loginId 카카오 계정 연동 로그인 시 할당되는 ID 입니다.
 *
 * @param userId 다음 IDP 로그인한 사용자의 고유 ID 값입니다.
 *
 * @param daumId 다음 아이디가 없는 경우 null 을 반환합니다.
 *
 * @param kakaoAccountId 카카오 계정 고유 ID 입니다.
 * @param kakaoEmailId 카카오 계정 IDP 로그인 한 사용자의 대표 이메일 값입니다.
 * @param kakaoAppUserId 카카오에서 발급한 AppUserId 값입니다.
 */
data class DaumLoginAccount(
    val loginId: String,
    val userId: String?,
    val daumId: String?,
    val kakaoAccountId: String?,
    val kakaoEmailId: String?,
    val kakaoAppUserId: String?,
    internal val termOfLoginValidity: Long,
)

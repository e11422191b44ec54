package net.daum.mf.login.model

/**
 * FAILED is the default code of DaumLoginSdkException and the fallback of toLoginErrorCode.
 */
enum class DaumLoginErrorCode {
    /**
     * 그 외에 알 수 없는 에러입니다.
     */
    FAILED,

    /**
     * 로그인 계정 정보가 잘못된 경우입니다.
     */
    INCORRECT_ACCOUNT,

    /**
     * 네트워크 에러입니다.
     */
    NETWORK_ERROR,

    /**
     * 유효하지 않은 쿠키인 경우입니다.
     */
    INVALID_COOKIE,

    /**
     * 로그인이 취소된 경우입니다.
     */
    CANCELED,
}

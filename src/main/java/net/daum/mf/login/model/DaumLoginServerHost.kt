/*
 * Maps a login phase to the host names of the Daum login, member and account services and the
 * Kakao account and auth services, each fixed once at construction. DEV and SANDBOX share the
 * sandbox Daum hosts, CBT gets its own prefix, and any other phase falls through to the unprefixed
 * production host; baseUrl then turns one of these hosts into a URL.
 */
package net.daum.mf.login.model

internal class DaumLoginServerHost(phase: DaumLoginPhase) {
    val daumLogin: String = when (phase) {
        DaumLoginPhase.DEV, DaumLoginPhase.SANDBOX -> "sandbox-logins.daum.net"
        DaumLoginPhase.CBT -> "cbt-logins.daum.net"
        else -> "logins.daum.net"
    }

    val daumMember: String = when (phase) {
        DaumLoginPhase.DEV, DaumLoginPhase.SANDBOX -> "sandbox-member.daum.net"
        DaumLoginPhase.CBT -> "cbt-member.daum.net"
        else -> "member.daum.net"
    }

    val daumAccount: String = when (phase) {
        DaumLoginPhase.DEV, DaumLoginPhase.SANDBOX -> "sandbox-accounts.daum.net"
        DaumLoginPhase.CBT -> "cbt-accounts.daum.net"
        else -> "accounts.daum.net"
    }

    val kakaoAccount: String = when (phase) {
        // Unlike the Daum hosts, the Kakao hosts give DEV its own alpha host rather than the
        // sandbox one.
        DaumLoginPhase.DEV -> "alpha-accounts.kakao.com"
        DaumLoginPhase.SANDBOX -> "sandbox-accounts.kakao.com"
        DaumLoginPhase.CBT -> "beta-accounts.kakao.com"
        else -> "accounts.kakao.com"
    }

    val kakaoAuth: String = when (phase) {
        DaumLoginPhase.DEV -> "alpha-auth.kakao.com"
        DaumLoginPhase.SANDBOX -> "sandbox-auth.kakao.com"
        DaumLoginPhase.CBT -> "beta-auth.kakao.com"
        else -> "auth.kakao.com"
    }

    /**
     * The base URL the SDK's own clients reach one of these hosts at: https://HOST, or BASE/HOST/
     * when the system property "dictionary.server.url" holds the local server stand-in's BASE.
     */
    fun baseUrl(host: String): String =
        System.getProperty("dictionary.server.url")?.let { "$it/$host/" } ?: "https://$host"
}

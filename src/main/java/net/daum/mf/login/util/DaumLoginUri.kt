package net.daum.mf.login.util

import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri

import net.daum.mf.login.model.DaumLoginPhase
import net.daum.mf.login.model.DaumLoginResult
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.DaumLoginServerHost

import org.json.JSONObject

sealed interface DaumLoginUri {

    sealed interface Login : DaumLoginUri {
        val redirectUrl: String

        data class Daum(override val redirectUrl: String) : Login {
            companion object {
                /**
                 * Returns null for a null or blank string before toUri is called, so parse(Uri)
                 * never sees an empty Uri.
                 */
                fun parse(url: String?): Daum? {
                    if (url.isNullOrBlank()) return null
                    val uri = url.toUri()
                    return parse(uri)
                }

                fun parse(uri: Uri): Daum? {
                    // Each pattern is a path prefix on the daumLogin host of any phase, so
                    // "/accounts/oauth/login.do/x" also matches; one hit is enough.
                    val patterns = listOf(
                        uri.matches({ daumLogin }, listOf("accounts", "loginform.do")),
                        uri.matches({ daumLogin }, listOf("accounts", "oauth", "login.do")),
                        uri.matches({ daumLogin }, listOf("accounts", "signinform.do")),
                    )
                    if (patterns.none { it }) return null
                    // The redirect target comes from the "url" query parameter and becomes an
                    // empty string when it is absent, so redirectUrl is never null.
                    val redirectUrl = uri.getQueryParameter("url").orEmpty()
                    return Daum(redirectUrl)
                }
            }
        }
    }

    data class Logout(val redirectUrl: String) : DaumLoginUri {
        companion object {
            fun parse(uri: Uri): Logout? {
                // The two branches read the redirect from different query parameters: "url" on the
                // Daum login host and "continue" on the Kakao account host.
                return when {
                    // 다음 로그아웃 케이스 (daum.net)
                    uri.matches({ daumLogin }, listOf("accounts", "logout.do")) -> {
                        Logout(uri.getQueryParameter("url").orEmpty())
                    }
                    // 카카오 로그아웃 케이스 (kakao.com)
                    uri.matches({ kakaoAccount }, listOf("kakao_accounts", "logout")) ||
                        uri.matches({ kakaoAccount }, listOf("logout")) -> {
                        Logout(uri.getQueryParameter("continue").orEmpty())
                    }
                    else -> null
                }
            }

            fun parse(url: String?): Logout? {
                if (url.isNullOrBlank()) return null
                val uri = url.toUri()
                return parse(uri)
            }
        }
    }

    data object Exit : DaumLoginUri {
        fun parse(uri: Uri): Exit? {
            if ("""^(?:(?:(?:alpha|sandbox|cbt)-)?m\.|www\.)?daum.net$""".toRegex().matches(uri.host.orEmpty())) {
                return Exit
            }
            return null
        }

        fun parse(url: String?): Exit? {
            if (url.isNullOrBlank()) return null
            val uri = url.toUri()
            return parse(uri)
        }
    }

    sealed interface Glue : DaumLoginUri {
        data class OAuthLogin(
            val result: Result<DaumLoginResult>,
        ) : Glue {
            companion object {
                private fun JSONObject.safeGetString(key: String): String? {
                    // Gives null both for a missing key and for a key holding JSON null, unlike
                    // optString, which is used for the fields that may fall back to a string.
                    return if (has(key) && !isNull(key)) {
                        getString(key)
                    } else {
                        null
                    }
                }

                fun parse(uri: Uri): OAuthLogin? {
                    val text = uri.toString()
                    if (!text.startsWith("daumloginglue://login?action=oauthlogin", true)
                        && !text.startsWith("daumloginglue://login?action=oauthloginfail", true)
                    ) {
                        return null
                    }
                    // Once the prefix matches, this never returns null. A missing or malformed
                    // "result" parameter, a missing "result" key, or a non-200 result becomes a
                    // failed Result, so the caller must inspect OAuthLogin.result.
                    return runCatching {
                        JSONObject(uri.getQueryParameter("result").orEmpty())
                            .run {
                                val result = getString("result")
                                // Any status containing "200" counts as success. For "500", the
                                // exception carries the server's "message" field, or the default
                                // Korean text when that field is absent.
                                if (!result.contains("200")) {
                                    val message = optString("message", "로그인에 실패했습니다.")
                                    throw DaumLoginSdkException(message = message)
                                }
                                val userId = optString("userid")
                                val loginId = optString("loginid")
                                val daumId = safeGetString("daumid")
                                val kakaoEmailId = safeGetString("kakaoEmailId")
                                // optString gives "" for a missing key, and "".toLong() throws, so
                                // a missing or non-numeric value such as "abc" falls back to
                                // 86400. "3600" yields 3600L.
                                val termOfLoginValidity = try {
                                    val rawValue = optString("termOfLoginValidity")
                                    rawValue.toLong()
                                } catch (_: Throwable) {
                                    86400L
                                }
                                val kakaoAccountId = safeGetString("kakaoAccountId")
                                val kakaoAppUserId = safeGetString("kakaoAppUserId")
                                // The arguments are positional, so their order must follow the
                                // DaumLoginResult constructor. Note that loginId is passed before
                                // userId.
                                DaumLoginResult(
                                    loginId,
                                    userId,
                                    daumId,
                                    kakaoEmailId,
                                    termOfLoginValidity,
                                    kakaoAccountId,
                                    kakaoAppUserId,
                                )
                            }
                    }.let(::OAuthLogin)
                }

                fun parse(url: String?): OAuthLogin? {
                    if (url.isNullOrBlank()) return null
                    val uri = url.toUri()
                    return parse(uri)
                }
            }
        }

        data class MailCreation(val daumId: String) : Glue {
            companion object {
                fun parse(uri: Uri): MailCreation? {
                    val text = uri.toString()
                    if (!text.startsWith("daumloginglue://login?action=updatelogininfo", true)) {
                        return null
                    }
                    // A missing "result" parameter, invalid JSON or a missing "daumid" key all end
                    // as an empty daumId, so a matching URL always produces MailCreation.
                    val daumId = runCatching {
                        uri.getQueryParameter("result")
                            ?.let { jsonString -> JSONObject(jsonString).getString("daumid") }
                    }.getOrNull().orEmpty()
                    return MailCreation(daumId)
                }

                fun parse(url: String?): MailCreation? {
                    if (url.isNullOrBlank()) return null
                    val uri = url.toUri()
                    return parse(uri)
                }
            }
        }

        data class Error(val message: String?) : Glue {
            companion object {
                fun parse(uri: Uri): Error? {
                    val text = uri.toString()
                    if (!text.startsWith("daumloginglue://error", true)) return null
                    // The message is passed through as is and is null when the parameter is
                    // absent.
                    return Error(uri.getQueryParameter("message"))
                }

                fun parse(url: String?): Error? {
                    if (url.isNullOrBlank()) return null
                    val uri = url.toUri()
                    return parse(uri)
                }
            }
        }

        data object WithDraw : Glue {
            fun parse(uri: Uri): WithDraw? {
                val text = uri.toString()
                // The query string is not examined beyond the prefix, so any extra parameters are
                // ignored.
                if (!text.startsWith("daumloginglue://login?action=withdrawmember", true)) {
                    return null
                }
                return WithDraw
            }

            fun parse(url: String?): WithDraw? {
                if (url.isNullOrBlank()) return null
                val uri = url.toUri()
                return parse(uri)
            }
        }

        data class Close(val skipBridge: Boolean) : Glue {
            companion object {
                fun parse(uri: Uri): Close? {
                    val text = uri.toString()
                    if (!text.startsWith("daumloginglue://login?action=close", true)) return null
                    // Only the value "true", in any letter case, sets skipBridge. "1", "yes" or a
                    // missing parameter give false.
                    val skipBridge = uri.getQueryParameter("skipBridge")?.equals("true", true) ?: false
                    return Close(skipBridge)
                }

                fun parse(url: String?): Close? {
                    if (url.isNullOrBlank()) return null
                    val uri = url.toUri()
                    return parse(uri)
                }
            }
        }
    }

    data class Pass(
        val intentUri: String,
        val packageName: String?,
    ) : DaumLoginUri {
        companion object {
            fun parse(uri: Uri): Pass? {
                val string = uri.toString()
                // The check is case-insensitive, and the full original string is kept in intentUri
                // so the caller can pass the intent on unchanged.
                if (!string.startsWith("intent://", true)) return null
                // Intent.parseUri with URI_INTENT_SCHEME reads the ";package=" entry from the
                // #Intent fragment. A parse error still yields Pass, but with a null packageName
                // rather than no match.
                val packageName = try {
                    val intent = Intent.parseUri(string, Intent.URI_INTENT_SCHEME)
                    intent.`package`
                } catch (_: Exception) {
                    null
                }
                return Pass(string, packageName)
            }

            fun parse(url: String?): Pass? {
                if (url.isNullOrBlank()) return null
                val uri = url.toUri()
                return parse(uri)
            }
        }
    }

    data class Market(val marketUri: String, val packageName: String?) : DaumLoginUri {
        companion object {
            fun parse(uri: Uri): Market? {
                val string = uri.toString()
                if (!string.startsWith("market://", true)) return null
                val packageName = uri.getQueryParameter("id")
                return Market(string, packageName)
            }

            fun parse(url: String?): Market? {
                if (url.isNullOrBlank()) return null
                val uri = url.toUri()
                return parse(uri)
            }
        }
    }

    companion object {
        /**
         * Anchored and applied with matches, so only the whole schemes "http" and "https", in any
         * case, pass.
         */
        private val httpSchemeRegex = Regex("""^https?""", RegexOption.IGNORE_CASE)

        /**
         * serverHost picks which host of DaumLoginServerHost to compare against, for example
         * daumLogin or kakaoAccount, and that host is taken from every DaumLoginPhase.
         */
        private fun Uri.matches(
            serverHost: DaumLoginServerHost.() -> String,
            paths: List<String>,
        ): Boolean {
            val schemeMatches = httpSchemeRegex.matches(scheme.orEmpty())
            if (!schemeMatches) return false

            // 모든 phase의 호스트를 하나의 정규식으로 결합
            val patternString = DaumLoginPhase.entries
                .map { phase -> DaumLoginServerHost(phase).serverHost().replace(".", "\\.") }
                .joinToString("|")

            // Every phase's host is joined into one alternation with dots escaped, so "a.b|c.d"
            // becomes ^(a\.b|c\.d)$. The pattern is rebuilt on every call.
            val hostRegex = Regex("^($patternString)$", RegexOption.IGNORE_CASE)
            val hostMatches = hostRegex.matches(host.orEmpty())
            if (!hostMatches) return false

            // Segments are compared by index and case-insensitively. getOrNull yields null for a
            // URL shorter than the expected list, and null never equals a segment, so a shorter
            // path fails while extra trailing segments are allowed.
            val urlPaths = pathSegments
            return paths.withIndex().all { (index, pathValue) ->
                urlPaths.getOrNull(index).equals(pathValue, true)
            }
        }

        fun getLoginUrl(
            loginType: String = "normal",
            phase: DaumLoginPhase = DaumLoginPhase.PRODUCTION,
        ): String = with(DaumLoginServerHost(phase)) {
            Uri.Builder()
                .scheme("https")
                .authority(daumLogin)
                .path("accounts/kakaoaccesstokenlogin.do")
                .appendQueryParameter("loginType", loginType)
                .toString()
        }

        fun getLogoutUrl(phase: DaumLoginPhase = DaumLoginPhase.PRODUCTION): String =
            with(DaumLoginServerHost(phase)) {
                Uri.Builder()
                    .scheme("https")
                    .authority(daumLogin)
                    .path("/accounts/kakaoaccesstokenlogout.do")
                    .toString()
            }

        /**
         * The mail creation, find account, withdraw and my-info URLs all use the daumMember host
         * rather than daumLogin.
         */
        fun getMailCreationUrl(phase: DaumLoginPhase = DaumLoginPhase.PRODUCTION): String =
            with(DaumLoginServerHost(phase)) {
                Uri.Builder()
                    .scheme("https")
                    .authority(daumMember)
                    .path("/mail/create")
                    .appendQueryParameter("platform", "android")
                    .toString()
            }

        fun getFindDaumAccount(phase: DaumLoginPhase = DaumLoginPhase.PRODUCTION): String =
            with(DaumLoginServerHost(phase)) {
                Uri.Builder()
                    .scheme("https")
                    .authority(daumMember)
                    .path("/find/account/home")
                    .toString()
            }

        fun getWithDrawUrl(phase: DaumLoginPhase = DaumLoginPhase.PRODUCTION): String =
            with(DaumLoginServerHost(phase)) {
                Uri.Builder()
                    .scheme("https")
                    .authority(daumMember)
                    .path("/oauth/withdraw/info")
                    .toString()
            }

        fun getMyInfoUrl(phase: DaumLoginPhase = DaumLoginPhase.PRODUCTION): String =
            with(DaumLoginServerHost(phase)) {
                Uri.Builder()
                    .scheme("https")
                    .authority(daumMember)
                    .path("/m/home.daum")
                    .toString()
            }

        /**
         * The order matters where patterns could overlap. Login and Logout are tried before Exit,
         * and Exit accepts any path on a daum.net host. Among the glue variants, a matching
         * OAuthLogin URL never falls through, even on failure, because it always returns a value.
         * A URL that no variant accepts yields null.
         */
        fun parse(url: String?): DaumLoginUri? {
            if (url.isNullOrBlank()) return null
            val uri = url.toUri()
            // 다음 URI 처리 케이스
            val daumLoginUri = Login.Daum.parse(uri)
            if (daumLoginUri != null) return daumLoginUri
            val daumLogoutUri = Logout.parse(uri)
            if (daumLogoutUri != null) return daumLogoutUri
            val daumExitUri = Exit.parse(uri)
            if (daumExitUri != null) return daumExitUri
            // 다음 로그인 글루 URI 처리 케이스
            val glueLoginErrorUri = Glue.Error.parse(uri)
            if (glueLoginErrorUri != null) return glueLoginErrorUri
            val glueWithDraw = Glue.WithDraw.parse(uri)
            if (glueWithDraw != null) return glueWithDraw
            val glueCloseUri = Glue.Close.parse(uri)
            if (glueCloseUri != null) return glueCloseUri
            val glueOauthLoginUri = Glue.OAuthLogin.parse(uri)
            if (glueOauthLoginUri != null) return glueOauthLoginUri
            val glueMailCreationUri = Glue.MailCreation.parse(uri)
            if (glueMailCreationUri != null) return glueMailCreationUri
            // intent:// 패스 앱 호출 처리 케이스
            val intentUri = Pass.parse(uri)
            if (intentUri != null) return intentUri
            // market:// 스토어 호출 처리 케이스
            val marketUri = Market.parse(uri)
            if (marketUri != null) return marketUri
            return null
        }
    }
}

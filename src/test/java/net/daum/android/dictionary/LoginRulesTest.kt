/*
 * Tests the login SDK's pieces directly, without its screens. DaumLoginUri.parse sorts glue links,
 * login and logout pages, other pages of the service and foreign hosts. startRefreshLogin starts
 * only from some states, and syncing with the cookie store can turn a Login into a temporary
 * logout. States are set directly through DaumLoginStateRepository with the request key of the
 * state published when the test instance is made. Cookies are set through CookieManager.
 */
package net.daum.android.dictionary

import android.webkit.CookieManager
import net.daum.android.dictionary.util.DaumLogin
import net.daum.mf.login.DaumLoginSdk
import net.daum.mf.login.data.login.DaumLoginRepository
import net.daum.mf.login.data.login.DaumLoginStateRepository
import net.daum.mf.login.model.DaumLoginAccount
import net.daum.mf.login.model.DaumLoginErrorCode
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.DaumLoginState
import net.daum.mf.login.util.DaumLoginUri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the login jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class LoginRulesTest {
    /**
     * Read once per test instance and passed to each repository call below.
     */
    private val key = DaumLoginSdk.loginStateFlow.value.requestKey
    private val account = DaumLoginAccount("localuser@lexicon.example", "localuser", null, null, null, null, 86400)

    @Test
    fun glueLinksAreReadAsThePagesMeanThem() {
        val glue = "daumloginglue://login?action="
        // skipBridge=TRUE sets the Close flag; without that parameter it is false.
        assertEquals(DaumLoginUri.Glue.Close(false), DaumLoginUri.parse(glue + "close"))
        assertEquals(DaumLoginUri.Glue.Close(true), DaumLoginUri.parse(glue + "close&skipBridge=TRUE"))
        // The result parameter is URL-encoded. The parsed OAuthLogin holds a success with login id
        // "l", user id "u", no associated id and a term of 86400.
        val login = DaumLoginUri.parse(glue + "oauthlogin&result=" +
            "%7B%22result%22%3A%22200%22%2C%22userid%22%3A%22u%22%2C%22loginid%22%3A%22l%22%2C%22daumid%22%3Anull%2C%22termOfLoginValidity%22%3A%22x%22%7D")
        val result = (login as DaumLoginUri.Glue.OAuthLogin).result.getOrThrow()
        assertEquals("l" to "u", result.loginId to result.userId)
        assertNull(result.associatedDaumId)
        assertEquals(86400L, result.termOfLoginValidity)
        // A failing login parses to the same OAuthLogin type, holding a failure whose message
        // comes from the result.
        val failed = DaumLoginUri.parse(glue + "oauthloginfail&result=%7B%22result%22%3A%22401%22%2C%22message%22%3A%22no%22%7D")
        assertEquals("no", (failed as DaumLoginUri.Glue.OAuthLogin).result.exceptionOrNull()!!.message)
        assertEquals(DaumLoginUri.Glue.MailCreation("d"), DaumLoginUri.parse(glue + "updatelogininfo&result=%7B%22daumid%22%3A%22d%22%7D"))
        // updatelogininfo without a result still gives MailCreation, with an empty id.
        assertEquals(DaumLoginUri.Glue.MailCreation(""), DaumLoginUri.parse(glue + "updatelogininfo"))
        // WithDraw and Exit are single objects, so they are checked with assertSame.
        assertSame(DaumLoginUri.Glue.WithDraw, DaumLoginUri.parse(glue + "withdrawmember"))
        assertEquals(DaumLoginUri.Glue.Error("x"), DaumLoginUri.parse("daumloginglue://error?message=x"))
    }

    @Test
    fun loginAndLogoutPagesComeBeforeTheirHostsExit() {
        // The login form's url parameter is decoded into the Login.Daum target.
        assertEquals(DaumLoginUri.Login.Daum("https://m.daum.net/"),
            DaumLoginUri.parse("https://logins.daum.net/accounts/loginform.do?url=https%3A%2F%2Fm.daum.net%2F"))
        assertEquals(DaumLoginUri.Logout("back"), DaumLoginUri.parse("https://logins.daum.net/accounts/logout.do?url=back"))
        // Both logout URL forms parse to Logout, taking the target from their url or continue
        // parameter.
        assertEquals(DaumLoginUri.Logout("next"), DaumLoginUri.parse("https://accounts.kakao.com/logout?continue=next"))
        // Any other page on the service's host parses to Exit, and a foreign host parses to null.
        assertSame(DaumLoginUri.Exit, DaumLoginUri.parse("https://m.daum.net/news"))
        assertNull(DaumLoginUri.parse("https://notdaum.net/"))
        // isLoginUrl also accepts the sandbox login host.
        assertTrue(DaumLoginSdk.isLoginUrl("https://sandbox-logins.daum.net/accounts/signinform.do"))
    }

    @Test
    fun aRefreshStartsOnlyFromAStateThatNeedsIt() {
        // The login cookie is present, so the Login state below is backed by it.
        CookieManager.getInstance().setCookie("https://logins.daum.net/", "HM_CU=4abcdlocaluser")
        DaumLoginStateRepository.setLogin(key, account)
        // Neither a cookie-backed Login nor a complete logout starts a refresh.
        assertFalse(DaumLoginSdk.startRefreshLogin())
        DaumLoginStateRepository.setLogoutCompletely(key, null)
        assertFalse(DaumLoginSdk.startRefreshLogin())

        DaumLoginStateRepository.setLogoutTemporary(key, account, DaumLoginSdkException())
        // A temporary logout does start one. Here it ends in a complete logout, which is awaited
        // before the next case changes the cookies.
        assertTrue(DaumLoginSdk.startRefreshLogin())
        Robo.await { DaumLoginSdk.loginStateFlow.value is DaumLoginState.Result.Logout.Completely }

        CookieManager.getInstance().removeAllCookies(null)
        DaumLoginStateRepository.setLogin(key, account)
        // A Login whose cookie has been removed also starts a refresh.
        assertTrue(DaumLoginSdk.startRefreshLogin())
    }

    @Test
    fun aLoginWithoutItsCookieTurnsIntoATemporaryLogout() {
        CookieManager.getInstance().setCookie("https://logins.daum.net/", "HM_CU=4abcdlocaluser")
        // DaumLogin.userId is read from the login cookie's value, giving the account's user id
        // "localuser".
        assertEquals("localuser", DaumLogin.userId)
        DaumLoginStateRepository.setLogin(key, account)
        DaumLoginRepository.syncWithCookie(key)
        assertTrue(DaumLoginSdk.loginStateFlow.value is DaumLoginState.Result.Login)

        // An emptied login cookie counts as no login cookie, so the sync turns the Login into a
        // temporary logout. That logout keeps the account and carries INVALID_COOKIE.
        CookieManager.getInstance().setCookie("https://logins.daum.net/", "HM_CU=")
        assertFalse(DaumLoginSdk.hasDaumLoginCookie())
        DaumLoginSdk.syncLoginStateWithCookie()
        val state = Robo.await { DaumLoginSdk.loginStateFlow.value as? DaumLoginState.Result.Logout.Temporary }!!
        assertEquals(account, state.account)
        assertEquals(DaumLoginErrorCode.INVALID_COOKIE, state.exception.errorCode)
    }
}

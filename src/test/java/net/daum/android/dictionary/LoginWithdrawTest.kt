/*
 * Creates a mail account through the SDK while logged in, then withdraws the account from the
 * settings screen. It checks that the logout reached both the app and the server. Each web step
 * finds the page's RecordingWebView, loads or edits its form through LoginRobo, submits it and
 * waits for the callback or state that follows. The cookie string is captured before the
 * withdrawal, because DaumLogin.cookies is empty afterwards and the server check needs the old
 * value.
 */
package net.daum.android.dictionary

import android.view.View
import net.daum.android.dictionary.util.DaumLogin
import net.daum.mf.login.DaumLoginSdk
import net.daum.mf.login.model.DaumLoginState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LoginRobo.RecordingWebView::class])
class LoginWithdrawTest {

    @Test
    fun mailCreationThroughTheSdkThenWithdrawalFromSettings() {
        val main = LoginRobo.startLoggedIn().get()

        var created: DaumLoginState.Result.Login? = null
        // The success callback fills created. The await below returns that value, so the daumId
        // check runs only after the SDK has reported the new account.
        DaumLoginSdk.startMailCreation(main, success = { created = it })
        val mail = LoginRobo.start(Robo.nextStarted(main))
        val mailPage = LoginRobo.webView("/mail/create")
        // The loaded form's default id value is swapped before submitting, so the created account
        // differs from the logged-in one.
        LoginRobo.submit(mailPage, LoginRobo.load(mailPage).replace("value='localuser'", "value='newmail'"))
        assertEquals("newmail", Robo.await { created }!!.account.daumId)
        LoginRobo.close(mail)

        val cookies = DaumLogin.cookies
        LoginRobo.header(main, R.id.nav_settings_button).performClick()
        val settings = LoginRobo.start(Robo.nextStarted(main)).get()
        // findViewById can return null before the settings content is built, and the safe call
        // keeps the wait going until the row is shown.
        Robo.await { settings.findViewById<View>(R.id.withdraw_item_layout)?.isShown }
        settings.findViewById<View>(R.id.withdraw_item_layout)!!.performClick()
        val withdraw = LoginRobo.start(Robo.nextStarted(settings))
        val withdrawPage = LoginRobo.webView("/oauth/withdraw/info")
        val done = LoginRobo.submit(withdrawPage, LoginRobo.load(withdrawPage))
        // Following the daumloginglue: link from the done page hands control back to the app. That
        // is what moves the login state to a complete logout.
        LoginRobo.follow(withdrawPage, LoginRobo.link(done, "daumloginglue:"))

        Robo.await { LoginRobo.state() is DaumLoginState.Result.Logout.Completely }
        LoginRobo.close(withdraw)
        assertFalse(LoginRobo.serverKnows(cookies))
        assertEquals("", DaumLogin.cookies)
    }
}

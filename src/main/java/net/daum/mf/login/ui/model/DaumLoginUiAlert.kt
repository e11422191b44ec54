/*
 * Holds the texts and callbacks for one alert dialog; title and positive label default to resource
 * strings, while negative and neutral buttons stay absent unless given.
 */
package net.daum.mf.login.ui.model

import net.daum.mf.login.R

internal class DaumLoginUiAlert(
    val title: DaumLoginUiString? = DaumLoginUiString.Resource(R.string.daum_login_sdk_alert_title),
    val message: DaumLoginUiString,
    val positive: DaumLoginUiString = DaumLoginUiString.Resource(android.R.string.ok),
    val positiveCallback: (() -> Unit)? = null,
    val negative: DaumLoginUiString? = null,
    val negativeCallback: (() -> Unit)? = null,
    val neutral: DaumLoginUiString? = null,
    val neutralCallback: (() -> Unit)? = null,
    val dismissCallback: (() -> Unit)? = null
) {
}

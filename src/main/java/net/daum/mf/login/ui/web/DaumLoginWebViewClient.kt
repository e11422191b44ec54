package net.daum.mf.login.ui.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.util.PatternsCompat

import java.net.URISyntaxException
import java.util.regex.Pattern

import net.daum.mf.login.util.DaumLoginActivityUtils
import net.daum.mf.login.util.DaumLoginNavigationUtils

internal open class DaumLoginWebViewClient : WebViewClient() {

    /**
     * The request-based overload falls back to this one by default, so both paths end here.
     */
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (view == null) return false
        if (url == null) return false
        // True consumes the URL. False lets the WebView load it.
        return overrideCustomScheme(view, url)
    }

    private fun overrideCustomScheme(view: WebView, url: String): Boolean {
        // 웹 브라우저를 감싸고 있는 Activity를 획득한다.
        val activity = DaumLoginActivityUtils.findActivity(view.context) ?: return false

        // 뷰가 구성된 상태가 아니라면 실행하지 않도록 처리한다.
        if (activity.isFinishing || activity.isDestroyed) {
            return false
        }

        // http, https, file 스킴, about, javascript 등은 WebView가 직접 처리하도록 한다.
        if (Pattern.compile("(?i)" +
                // http, https, file 스킴
                "((?:http|https|file)://|" +
                // 이외 인라인 처리해야 하는 스킴을 나열함.
                "(?:inline|data|about|content|javascript):)(.*)"
            ).matcher(url).matches()
        ) {
            return false
        }

        // `intent` 정보 및 다른 스킴을 처리하기 위해 `URI` 파싱을 시도한다.
        val urlIntent = try {
            // intent: URIs keep their extras and package. Other schemes become a view intent for
            // the URL. A parse failure leaves the URL to the WebView.
            Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
        } catch (e: URISyntaxException) {
            return false
        }

        // 리디렉션 URL이 다른 애플리케이션을 실행하는 스킴일 경우 애플리케이션을 실행해준다.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Launch is tried directly, without resolving the intent first. A failure surfaces as
            // ActivityNotFoundException.
            try {
                // 브라우저 실행 조건 추가
                urlIntent.addCategory(Intent.CATEGORY_BROWSABLE)

                // 파싱에 의해 추가된 정보 제거 처리
                urlIntent.component = null
                // The selector is stripped the same way, so it cannot reach a specific component
                // either.
                urlIntent.selector?.run {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    component = null
                }
                urlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                // 패키지 가시성 제한으로 `PackageManager#resolveActivity` 대신 바로 실행을 시도하고,
                // 관련된 액티비티가 없으면 예외로 처리한다.
                if (activity.startActivityIfNeeded(urlIntent, -1)) {
                    // startActivityIfNeeded returns false when this same activity would handle the
                    // intent. In that case the URL stays in the WebView.
                    return true
                }
            } catch (e: ActivityNotFoundException) {
                // 실행할 앱이 없는 경우 `browser_fallback_url` 을 실행함.
                urlIntent.getStringExtra("browser_fallback_url")
                    .takeUnless { it.isNullOrEmpty() }
                    ?.takeIf { fallbackUrl ->
                        PatternsCompat.WEB_URL.matcher(fallbackUrl).matches()
                    }
                    ?.let { fallbackUrl ->
                        view.loadUrl(fallbackUrl)
                        // A fallback is loaded only when it is non-empty and matches WEB_URL.
                        return true
                    }

                // The intent's target package, if any, is offered in the store.
                urlIntent.`package`?.run {
                    // 스토어 실행이 가능한 경우 스토어를 실행한다.
                    val startMarket: Boolean
                    startMarket = DaumLoginNavigationUtils.startMarketAsOverlay(
                        activity = activity,
                        targetPackageName = this,
                    )
                    if (startMarket) {
                        return true
                    }
                }
            }
            return false
        }

        // intent 스킴을 통해 실행할 수 있는 액티비티가 있는지 조회한다.
        // 실행할 수 있는 액티비티가 없는 경우 `browser_fallback_url` 또는 스토어 실행을 시도한다.

        val packageManager = activity.packageManager
        val urlIntentResolveInfo = packageManager.resolveActivity(
            /* intent = */
            urlIntent,
            /* flags = */
            0
        )
        // Below R, the activity is looked up before launching.
        if (urlIntentResolveInfo == null) {
            // 실행할 앱이 없는 경우 `browser_fallback_url` 을 실행함.
            urlIntent.getStringExtra("browser_fallback_url").takeUnless { fallbackUrl ->
                fallbackUrl.isNullOrEmpty()
            }?.takeIf { fallbackUrl ->
                PatternsCompat.WEB_URL
                    .matcher(fallbackUrl)
                    .matches()
            }?.let { fallbackUrl ->
                view.loadUrl(fallbackUrl)
                return true
            }

            urlIntent.`package`?.run {
                // 스토어 실행이 가능한 경우 스토어를 실행한다.
                val startMarket = DaumLoginNavigationUtils.startMarketAsOverlay(
                    activity = activity,
                    targetPackageName = this,
                )
                if (startMarket) {
                    return true
                }
            }
        }

        // 브라우저 실행 조건 추가 및 파싱에 의해 추가된 정보 제거 처리
        urlIntent.addCategory(Intent.CATEGORY_BROWSABLE)
        // Clearing component keeps the page from addressing one exact component.
        urlIntent.component = null
        urlIntent.selector?.run {
            addCategory(Intent.CATEGORY_BROWSABLE)
            component = null
        }
        urlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // 커스텀 스킴 실행을 지원하면서 예외 상황을 최대한 처리하고 예외시 해당 스킴 처리가 불가능하도록 판단한다.
        return runCatching {
            // 실행할려는 Intent 와 관련된 액티비티가 없을 경우 진행하지 않는다.
            activity.startActivityIfNeeded(urlIntent, -1)
        }.getOrDefault(false)
    }

}

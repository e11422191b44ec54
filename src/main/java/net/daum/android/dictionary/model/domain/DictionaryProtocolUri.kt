/*
 * Maps a custom-scheme or intent URL to one of several typed, parcelable targets. It dispatches
 * first on the URL prefix, then on the host or the type query parameter. Callers get either a
 * subclass built from the original url or null, and no other state is kept.
 */
package net.daum.android.dictionary.model.domain

import android.net.Uri
import android.os.Parcelable
import androidx.core.net.toUri
import java.net.URISyntaxException

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

sealed class DictionaryProtocolUri : Parcelable {

    abstract val url: String

    companion object {
        fun build(url: Uri): DictionaryProtocolUri? = build(url.toString())

        /**
         * Returns null for an unknown scheme or host. Any RuntimeException or URISyntaxException thrown while building
         * is logged to Crashlytics and also yields null instead of propagating.
         */
        fun build(url: String): DictionaryProtocolUri? {
            try {
                when {
                    // Paired hosts share a subclass; for example, both saveWord and openWordbook
                    // yield SaveWordUri, and the url is passed through unchanged.
                    url.startsWith(WEB_APP_SCHEME_PROTOCOL) -> when (url.toUri().host) {
                        "saveWord" -> return SaveWordUri(url = url)
                        "openWordbook" -> return SaveWordUri(url = url)
                        "openExample" -> return SaveExampleUri(url = url)
                        "saveExample" -> return SaveExampleUri(url = url)
                        "openFeedback" -> return OpenFeedbackUri(url = url)
                        "wordInfo" -> return ShowLayerDictionaryUri(url = url)
                        else -> return null
                    }
                    (url.startsWith(INTENT_SCHEME_PROTOCOL) or url.startsWith(SEND_KAKAO_LINK_PROTOCOL)) -> return IntentUri(url)
                    // The app scheme recognises three hosts, and openSearchHome and
                    // openWordbookHome both become WidgetUri.
                    url.startsWith(APP_SCHEME_PROTOCOL) -> when (url.toUri().host) {
                        "openSearchHome" -> return WidgetUri(url)
                        "openDetailSearch" -> return ShowDetailResultUri(url)
                        "openWordbookHome" -> return WidgetUri(url)
                        else -> return null
                    }
                    // Incoming links are routed by the type query parameter rather than by host. A
                    // missing type gives null and falls to the else branch.
                    url.startsWith(RECEIVE_KAKAO_LINK_PROTOCOL) -> when (url.toUri().getQueryParameter("type")) {
                        "KAKAOLINK_SEARCH_SIMPLE_CARD" -> return KakaoLinkOpenSimpleCardUri(url)
                        "KAKAOLINK_SEARCH_TRANSLATE" -> return KakaoLinkOpenTranslateUri(url)
                        else -> return null
                    }
                    else -> return null
                }
            } catch (e: URISyntaxException) {
                // The full url is logged so the failing input can be seen next to the recorded
                // exception.
                Firebase.crashlytics.apply {
                    log("Exception is occurred during build Dictionary Protocol. url: $url")
                    recordException(e)
                }
            } catch (e: RuntimeException) {
                Firebase.crashlytics.apply {
                    log("Exception is occurred during build Dictionary Protocol. url: $url")
                    recordException(e)
                }
            }
            // Reached only after an exception was caught, because every branch inside the try
            // returns.
            return null
        }
    }
}

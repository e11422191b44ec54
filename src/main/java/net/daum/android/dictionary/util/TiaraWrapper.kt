/*
 * Configures the Tiara tracking library and supplies the tracker for one fixed service domain.
 * initialize must run before main, because it stores the app key read from the application's
 * metadata, and main copies that key into the settings of any tracker it creates. When a tracker
 * is already registered for the domain, main reuses it.
 */
package net.daum.android.dictionary.util

import android.app.Application

import com.kakao.tiara.TiaraConfiguration
import com.kakao.tiara.TiaraSettings
import com.kakao.tiara.TiaraTracker

object TiaraWrapper {
    const val KAKAO_APP_KEY = "com.kakao.sdk.AppKey"
    private const val DAUM_KAKAO_APP_KEY = "com.kakao.sdk.DaumAppKey"
    const val EXTRA_APP_KEY = "com.kakao.sdk.ExtraAppKey"
    const val SECTION_MAIN = "MAIN"

    private const val SVC_DOMAIN = "daummobiledic.m.app"
    /**
     * Null until initialize runs; it is read only when main builds a new tracker.
     */
    private var kakaoAppKey: String? = null

    fun initialize(application: Application, createDefault: Boolean) {
        val configuration = TiaraConfiguration.Builder().syncTiaraUserToWebview(true).build()
        TiaraTracker.initialize(application, configuration)
        kakaoAppKey = DaumUtils.getApplicationMeta(application, DAUM_KAKAO_APP_KEY)
        if (createDefault) {
            main()
        }
    }

    @JvmStatic
    fun main(): TiaraTracker {
        val tracker = TiaraTracker.get(SVC_DOMAIN)
        if (tracker == null) {
            val settings = TiaraSettings.Builder()
                .kakaoAppKey(kakaoAppKey)
                .deployment("production")
                .build()
            if (DaumLogin.isLogin) {
                settings.daumUserId = DaumLogin.userId
            }
            return TiaraTracker.newInstance(SVC_DOMAIN, settings)
        }
        return tracker
    }
}

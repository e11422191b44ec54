// Local stand-in for the Kakao SDK v2 (com.kakao.sdk.common.KakaoSdk), written from the app's callers.
package com.kakao.sdk.common

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Base64
import com.kakao.sdk.common.model.ApplicationContextInfo
import com.kakao.sdk.common.model.ApprovalType
import com.kakao.sdk.common.model.SdkIdentifier
import com.kakao.sdk.common.model.ServerHosts
import java.security.MessageDigest
import java.util.Locale

/** Holds what init() is given; the login, user and share stand-ins read it from here. */
object KakaoSdk {
    /**
     * This fixed string goes into the KA header that init builds, whereas the library reports its
     * own release version there.
     */
    const val SDK_VERSION = "2.0.0-local"

    /** Exposed to Java as a static field, as the app's Java reads it. */
    lateinit var applicationContextInfo: ApplicationContextInfo

    internal val isInitialized: Boolean
        get() = ::applicationContextInfo.isInitialized

    @JvmField
    var approvalType: ApprovalType = ApprovalType()

    var hosts: ServerHosts = ServerHosts()
        private set

    var loggingEnabled: Boolean = false
        private set

    val appKey: String
        get() = applicationContextInfo.appKey

    fun init(
        context: Context,
        appKey: String,
        customScheme: String? = null,
        loggingEnabled: Boolean = false,
        hosts: ServerHosts = ServerHosts(),
        sdkIdentifier: SdkIdentifier? = null,
    ) {
        val appContext = context.applicationContext ?: context
        this.hosts = hosts
        this.loggingEnabled = loggingEnabled
        applicationContextInfo = ApplicationContextInfo(
            context = appContext,
            appKey = appKey,
            customScheme = customScheme ?: "kakao$appKey",
            kaHeader = kaHeader(appContext, sdkIdentifier),
            signingKeyHash = signingKeyHash(appContext),
        )
    }

    private fun kaHeader(context: Context, sdkIdentifier: SdkIdentifier?): String {
        val versionName = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull() ?: ""
        val locale = Locale.getDefault()
        val header = "sdk/$SDK_VERSION os/android-${Build.VERSION.SDK_INT} lang/${locale.language}-${locale.country} " +
            "device/${Build.MODEL} android_pkg/${context.packageName} app_ver/$versionName"
        return sdkIdentifier?.customIdentifier?.let { "$header $it" } ?: header
    }

    @Suppress("DEPRECATION")
    private fun signingKeyHash(context: Context): String = runCatching {
        val signature = context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures?.firstOrNull()
            ?: return ""
        val digest = MessageDigest.getInstance("SHA").digest(signature.toByteArray())
        Base64.encodeToString(digest, Base64.NO_WRAP)
    }.getOrDefault("")
}

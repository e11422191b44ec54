/*
 * Sets up Sentry error reporting and exposes small helpers for tags, breadcrumbs and debug-level
 * events. initialize creates the settings store, starts the Sentry SDK, sets the user id to a
 * persistent random instance id, and tags events with a SHA-1 hex fingerprint of the app's signing
 * certificate. initialize must run before instanceId or anything that reads it, because
 * settingsRepository is lateinit and reading it before assignment throws.
 */
package net.daum.android.dictionary.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroid
import io.sentry.protocol.User
import net.daum.android.dictionary.repository.SettingsRepository
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.util.Locale
import java.util.UUID

object MatrixWrapper {
    private lateinit var settingsRepository : SettingsRepository

    /**
     * Creates a random UUID only when no non-empty id is stored yet, saves it, and returns the
     * stored value on later reads, so one install keeps one id.
     */
    val instanceId : String get() {
        val instanceId = settingsRepository.matrixInstanceId
        if (!instanceId.isNullOrEmpty()) {
            return instanceId
        }
        val newId = UUID.randomUUID().toString()
        settingsRepository.matrixInstanceId = newId
        return newId
    }

    fun initialize(context: Context) {
        settingsRepository = SettingsRepository(context)
        SentryAndroid.init(context) {
            options -> options.dsn = "https://YOUR_SENTRY_PUBLIC_KEY@error-collector.example/YOUR_PROJECT_ID"
        }
        val user = User().apply {
            // This read is safe only because settingsRepository was assigned above.
            id = instanceId
        }
        Sentry.setUser(user)
        val packageSignature = getPackageSignature(context)
        // An empty string means the certificate lookup failed, so no tag is set.
        if (packageSignature.isNotEmpty()) {
            setTag("app_signature", packageSignature)
        }
    }

    /**
     * With a null throwable, the message becomes the message of a newly built exception.
     */
    fun captureDebugException(message: String) {
        captureDebugException(null, message)
    }

    /**
     * 배포 후 앱의 상태를 모니터링하기 위한 Exception 발생
     */
    fun captureDebugException(throwable: Throwable?, message: String? = null) {
        // throwable, message 둘 다 없다면 skip
        if (throwable == null && message == null) {
            return
        }

        var throwableOrNew = throwable
        if (throwableOrNew == null) {
            val debugException = Exception(message)
            try {
                // exception의 stackTrace에서 본 메소드 호출 부분 제거
                val stackTrace = debugException.stackTrace
                if (stackTrace.size > 1) {
                    debugException.stackTrace = stackTrace.copyOfRange(1, stackTrace.size)
                }
            } catch (e: Exception) {
                // ignore
            }
            throwableOrNew = debugException
        }

        // The message is also added as a tag when a real throwable was passed.
        Sentry.captureException(throwableOrNew) { scope ->
            // DEBUG 레벨로 기록하고 message가 있으면 태그로 추가
            scope.level = SentryLevel.DEBUG
            if (message != null) {
                scope.setTag("debug_message", message)
            }
        }
    }

    fun setTag(key: String, value: String) {
        Sentry.setTag(key, value)
    }

    fun addBreadcrumb(message: String) {
        val breadcrumb = Breadcrumb().apply {
            this.message = message
            level = SentryLevel.INFO
        }
        Sentry.addBreadcrumb(breadcrumb)
    }

    /**
     * Null is ignored; otherwise only the simple class name is recorded.
     */
    fun addBreadcrumb(any: Any?) {
        if (any != null) {
            val className: String = any.javaClass.simpleName
            addBreadcrumb(className)
        }
    }

    private fun getPackageSignature(context: Context): String {
        val signature = StringBuilder()
        try {
            val pm = context.packageManager
            // On API 28 and later the first signer from signingInfo is used; on older versions,
            // the first entry of signatures. In both cases only one certificate is hashed.
            val ips : ByteArrayInputStream = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val pi = pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                ByteArrayInputStream(pi.signingInfo!!.apkContentsSigners[0].toByteArray())
            } else {
                val pi = pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
                ByteArrayInputStream(pi.signatures!![0].toByteArray())
            }
            val cf = CertificateFactory.getInstance("X509")
            val c = cf.generateCertificate(ips)
            val md = MessageDigest.getInstance("SHA1")
            val publicKey = md.digest(c.encoded)
            for (aPublicKey in publicKey) {
                // Masking with 0xFF maps the signed byte to 0–255; for example, byte -1 becomes
                // "FF". A value of 10 gives "A", which is padded to "0A", so a 20-byte SHA-1
                // digest yields 40 characters.
                var appendString = Integer.toHexString(0xFF and aPublicKey.toInt()).uppercase(Locale.getDefault())
                if (appendString.length == 1) {
                    signature.append("0").append(appendString)
                } else {
                    signature.append(appendString)
                }
            }
        } catch (e: Exception) {
            // Any failure, including a null signer list hit by the !! operator, clears partial
            // output so callers get an empty string.
            signature.setLength(0)
        }
        if (DaumLog.isDebugMode) {
            LogUtils.d(signature.toString())
        }
        return signature.toString()
    }
}

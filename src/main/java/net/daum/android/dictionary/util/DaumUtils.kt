package net.daum.android.dictionary.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat

object DaumUtils {

    fun isAppInstalled(context: Context, packageName: String): Boolean {
        // Signing info is requested only to resolve the package; an unknown package is logged and
        // reported as false.
        val info = try {
            context.packageManager.getPackageInfo(
                packageName,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) PackageManager.GET_SIGNING_CERTIFICATES else PackageManager.GET_SIGNATURES
            )
        } catch (e: PackageManager.NameNotFoundException) {
            DaumLog.e(e.message, e)
            null
        }
        return info != null
    }

    fun executeURLScheme(context: Context, urlScheme: String) {
        val intent = makeURLSchemeIntent(urlScheme)
        context.startActivity(intent)
    }

    fun makeURLSchemeIntent(urlScheme: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlScheme))
        intent.addCategory(Intent.CATEGORY_BROWSABLE)

        // These links also clear activities above an existing target instance.
        if (urlScheme.startsWith("daummldapp://")) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // Needed because the context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    fun getApplicationMeta(context: Context, key: String): String {
        return try {
            val app = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // Returns "" when the meta-data bundle or key is missing or lookup fails.
            app.metaData?.getString(key) ?: ""
        } catch (e: Exception) {
            DaumLog.e(e.message, e)
            ""
        }
    }

    fun colorResourceToHexString(context: Context, id: Int): String {
        // Alpha is masked off and no zero padding is added: 0xFF00A0FF becomes "#a0ff".
        return "#" + Integer.toHexString(ContextCompat.getColor(context, id) and 0x00ffffff)
    }
}

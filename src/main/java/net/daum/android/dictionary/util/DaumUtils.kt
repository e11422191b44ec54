package net.daum.android.dictionary.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DaumUtils {

    @JvmStatic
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

    @JvmStatic
    fun executeURLScheme(context: Context, urlScheme: String) {
        val intent = makeURLSchemeIntent(urlScheme)
        context.startActivity(intent)
    }

    @JvmStatic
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

    // Members below serve the older Java screens (view/**, service/**), which call them statically.

    /**
     * Adds thousands separators to a whole number, e.g. "1234567" becomes "1,234,567". Text that
     * is not a whole number comes back unchanged.
     */
    @JvmStatic
    fun makeStringWithComma(number: String): String {
        return number.toLongOrNull()?.let { String.format(Locale.US, "%,d", it) } ?: number
    }

    @JvmStatic
    fun convertDpToPixel(dp: Float, context: Context): Float {
        return dp * context.resources.displayMetrics.density
    }

    /**
     * Inflates without a parent, so the root's layout params are left for the caller to set.
     */
    @JvmStatic
    fun inflateView(context: Context, resId: Int): View {
        return LayoutInflater.from(context).inflate(resId, null)
    }

    /**
     * The app's versionName, or "" when it cannot be read.
     */
    @JvmStatic
    fun getCurrentVersion(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            DaumLog.e(e.message, e)
            ""
        }
    }

    /** Meanings come joined by '|' and are shown joined by ", ": "apple|fruit" becomes "apple, fruit". */
    @JvmStatic
    fun parsePipeToCommaOfWordMean(mean: String?): String? = mean?.replace("|", ", ")

    /** Local time in the form SQLite's CURRENT_TIMESTAMP writes, e.g. "2024-05-01 13:45:00". */
    @JvmStatic
    fun currrentDateTime(): String = getDateToString(Date(), "yyyy-MM-dd HH:mm:ss")

    @JvmStatic
    fun getDateToString(date: Date, format: String): String =
        SimpleDateFormat(format, Locale.getDefault()).format(date)

    /** URL-encodes the text (null as ""); an unknown charset leaves the text as it is. */
    @JvmStatic
    fun getURLEncodeString(text: String?, charset: String): String = try {
        URLEncoder.encode(text ?: "", charset)
    } catch (e: UnsupportedEncodingException) {
        text ?: ""
    }

    /** Drops the dictionary's own markup tags such as <daum:ruby>, keeping the text inside them. */
    @JvmStatic
    fun removeDaumTag(text: String?): String? = text?.replace(Regex("</?daum:[^>]*>"), "")

    /** Logs that the word with this id was looked up. */
    @JvmStatic
    fun sendWordSearchLog(wordId: String?) {
        DaumLog.v("word search $wordId")
    }

    @JvmStatic
    fun sleep(millis: Long) {
        try {
            Thread.sleep(millis)
        } catch (e: InterruptedException) {
            DaumLog.e(e.message, e)
        }
    }

    /**
     * Turns the downloaded OCR word data (fileName, in the app's files) into the zip zipName that
     * D7File.unzip opens. The data comes enciphered, to be read with CipherUtils; the cipher's
     * key is not in this tree, so the data can't be read and the install stops with this error.
     */
    @JvmStatic
    fun decryptWordDataFile(activity: android.app.Activity, fileName: String, zipName: String) {
        throw java.io.IOException("no key to read the word data $fileName into $zipName")
    }
}

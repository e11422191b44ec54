package net.daum.android.dictionary.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import net.daum.android.dictionary.Constants
import net.daum.android.dictionary.data.LearningWord
import net.daum.android.dictionary.view.DaumBrowserActivity
import org.apache.commons.lang.StringEscapeUtils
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
        // Alpha is masked off and the result is zero padded to six digits: 0xFF00A0FF becomes "#00a0ff".
        return String.format(Locale.US, "#%06x", ContextCompat.getColor(context, id) and 0x00ffffff)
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

    /** Inflates into the parent and attaches it there; gives the parent back. */
    @JvmStatic
    fun inflateView(context: Context, parent: ViewGroup, resId: Int): View {
        return LayoutInflater.from(context).inflate(resId, parent, true)
    }

    /** True when the user lets the screen rotate with the device (not rotation-locked). */
    @JvmStatic
    fun canAutoRotation(activity: Activity): Boolean =
        Settings.System.getInt(activity.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1

    /** Today's local date and time, e.g. "2024.05.01 13:45:00"; lists show its first 10 characters. */
    @JvmStatic
    fun currrentDate(): String = getDateToString(Date(), "yyyy.MM.dd HH:mm:ss")

    @JvmStatic
    fun escapeHtml(text: String?): String = StringEscapeUtils.escapeHtml(text ?: "")

    @JvmStatic
    fun findDeniedPermissions(activity: Activity, permissions: Array<String>): List<String> =
        permissions.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }

    @JvmStatic
    fun hasPermissions(activity: Activity, permissions: Array<String>): Boolean =
        findDeniedPermissions(activity, permissions).isEmpty()

    /** The characters of the text that take a surrogate pair (emoji and the like), or "" when there are none. */
    @JvmStatic
    fun findSurrogatePair(text: String?): String {
        val found = StringBuilder()
        text?.codePoints()?.filter { Character.isSupplementaryCodePoint(it) }?.forEach { found.appendCodePoint(it) }
        return found.toString()
    }

    /** The largest centred circle of the image, transparent around it; none for no image (a failed download). */
    @JvmStatic
    fun getCircleBitmap(bitmap: Bitmap?): Bitmap? {
        bitmap ?: return null
        val size = minOf(bitmap.width, bitmap.height)
        val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
            setLocalMatrix(android.graphics.Matrix().apply {
                setTranslate(-(bitmap.width - size) / 2f, -(bitmap.height - size) / 2f)
            })
        }
        Canvas(output).drawCircle(size / 2f, size / 2f, size / 2f, paint)
        return output
    }

    /** The app's versionCode, or 0 when it cannot be read. */
    @JvmStatic
    fun getCurrentVersionCode(context: Context): Int {
        return try {
            PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toInt()
        } catch (e: PackageManager.NameNotFoundException) {
            DaumLog.e(e.message, e)
            0
        }
    }

    /** The ISO code of the language the text is most likely in ("en", "ko", "ja", "zh"), "" when none. */
    @JvmStatic
    fun getLanguage(text: String?): String = LanguageDetector.getProbableLocale(text).language

    /** The dictionary's icon, the one its launcher shortcut shows (ic_eng, ic_jp, ...). */
    @JvmStatic
    fun getLanguageIconResourceId(activity: Activity, dicType: Constants.WordbookDicType?): Int {
        val name = "ic_" + (dicType ?: Constants.WordbookDicType.ENDIC).dicType.value
        return activity.resources.getIdentifier(name, "drawable", activity.packageName)
    }

    /** "a=1&b=2" as a map; values stay encoded, as given. */
    @JvmStatic
    fun getQueryMap(query: String?): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        query?.split("&")?.filter { it.isNotEmpty() }?.forEach {
            map[it.substringBefore("=")] = it.substringAfter("=", "")
        }
        return map
    }

    /** The URL's query as a map, or null when the URL has none. */
    @JvmStatic
    fun getQueryMapFromUrl(url: String?): Map<String, String>? {
        val query = url?.substringAfter("?", "")?.substringBefore("#")
        return if (query.isNullOrEmpty()) null else getQueryMap(query)
    }

    @JvmStatic
    @JvmOverloads
    fun hideInputMethodService(activity: Activity, editText: EditText? = null) {
        val view = editText ?: activity.currentFocus ?: activity.window.decorView
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showInputMethodService(activity: Activity, editText: EditText) {
        editText.requestFocus()
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    private const val DAUM_APP_PACKAGE = "net.daum.android.daum"

    /** Opens the Daum app, or its store page when it isn't installed. */
    @JvmStatic
    fun openDaumApp(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(DAUM_APP_PACKAGE)
            ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$DAUM_APP_PACKAGE"))
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Opens the page in the app's own browser screen. */
    @JvmStatic
    fun openWithDaumBrowser(activity: Activity, url: String) {
        activity.startActivity(Intent(activity, DaumBrowserActivity::class.java).setData(Uri.parse(url)))
    }

    @JvmStatic
    fun parseInt(text: String?, defaultValue: Int): Int = text?.trim()?.toIntOrNull() ?: defaultValue

    /**
     * Plays the word's pronunciation, or the word read aloud where its dictionary can be
     * listened to and it has none; the callback runs when it ends, fails or there is nothing to play.
     */
    @JvmStatic
    fun playWord(player: SoundPlayer, word: LearningWord, dicType: Constants.WordbookDicType?, callback: Runnable?) {
        val url = when {
            !word.sound.isNullOrBlank() -> SoundPlayer.getPronounceFileUrl(word.sound)
            dicType != null && dicType.isListenEnabled -> SoundPlayer.getTTSUrl(word.word, when (dicType) {
                Constants.WordbookDicType.ENDIC -> "en"
                Constants.WordbookDicType.JPDIC -> "jp"
                Constants.WordbookDicType.CNDIC -> "zh"
                else -> "kr"
            })
            else -> ""
        }
        if (url.isBlank()) {
            callback?.run()
            return
        }
        player.playUrl(url, 1, callback, callback)
    }

    @JvmStatic
    fun setAlpha(view: View, alpha: Float) {
        view.alpha = alpha
    }

    /** Alpha from 0 (transparent) to 255 (opaque). */
    @JvmStatic
    fun setImageAlpha(imageView: ImageView, alpha: Int) {
        imageView.imageAlpha = alpha
    }

    /**
     * The key of the downloaded OCR word data's cipher (AES, hex), shared with the server that
     * enciphers it.
     */
    private const val WORD_DATA_KEY = "61e14bc713c99155cace846fc89242cc"

    /**
     * Turns the downloaded OCR word data (fileName, in the app's files) into the zip zipName that
     * D7File.unzip opens. The data is the zip enciphered with AES/CBC/PKCS5Padding under
     * WORD_DATA_KEY, its 16-byte IV first; data enciphered otherwise throws, and the install fails.
     */
    @JvmStatic
    fun decryptWordDataFile(activity: android.app.Activity, fileName: String, zipName: String) {
        val data = activity.openFileInput(fileName).use { it.readBytes() }
        val cipher = CipherUtils()
        cipher.setAlgorithm("AES")
        cipher.setMode("CBC")
        cipher.setPadding("PKCS5Padding")
        cipher.setIvBytes(data.copyOfRange(0, 16))
        val zip = cipher.decryptByte(CipherUtils.stringToBytes(WORD_DATA_KEY), data.copyOfRange(16, data.size))
        activity.openFileOutput(zipName, Context.MODE_PRIVATE).use { it.write(zip) }
        activity.deleteFile(fileName)
    }
}

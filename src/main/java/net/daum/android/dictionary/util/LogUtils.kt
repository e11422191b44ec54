/*
 * Logging front end with one overload set per priority, each routed to log for plain messages or
 * to json for pretty-printed JSON. In debug mode, output goes through the Logger library with a
 * tag taken from the caller's class name, and LoggerStrategy writes it to logcat. Outside debug
 * mode, only calls carrying a throwable leave a trace, as a Crashlytics report; json output is
 * dropped entirely.
 */
package net.daum.android.dictionary.util

import android.os.Build
import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.gson.Gson
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.LogStrategy
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import kotlin.jvm.JvmStatic
import org.json.JSONArray
import org.json.JSONObject

object LogUtils {
    private const val LOG_TAG = "LexiconApp"
    /**
     * Passed to PrettyFormatStrategy so the method shown in the printed header skips the wrapper
     * frames inside this object.
     */
    private const val METHOD_OFFSET = 2

    /**
     * Runs once on first use of the object, so every logging call goes through this single
     * adapter.
     */
    init {
        Logger.addLogAdapter(
            AndroidLogAdapter(
                PrettyFormatStrategy.newBuilder()
                    .tag(LOG_TAG)
                    .methodOffset(METHOD_OFFSET)
                    .logStrategy(LoggerStrategy())
                    .build()
            )
        )
    }

    // e
    @JvmStatic
    fun e(message: String?) {
        // With a null tag, log derives one from the calling class through getTag.
        log(Log.ERROR, null, message, null)
    }

    @JvmStatic
    fun e(message: String?, throwable: Throwable?) {
        log(Log.ERROR, null, message, throwable)
    }

    fun e(tag: String, message: String?) {
        log(Log.ERROR, tag, message, null)
    }

    fun e(tag: String, message: String?, throwable: Throwable?) {
        log(Log.ERROR, tag, message, throwable)
    }

    fun eJson(any: Any?) {
        json(Log.ERROR, null, any)
    }

    fun eJson(tag: String, any: Any?) {
        json(Log.ERROR, tag, any)
    }

    // w
    fun w(message: String?) {
        log(Log.WARN, null, message, null)
    }

    fun w(message: String?, throwable: Throwable?) {
        log(Log.WARN, null, message, throwable)
    }

    fun w(tag: String, message: String?) {
        log(Log.WARN, tag, message, null)
    }

    fun w(tag: String, message: String?, throwable: Throwable?) {
        log(Log.WARN, tag, message, throwable)
    }

    fun wJson(any: Any?) {
        json(Log.WARN, null, any)
    }

    fun wJson(tag: String, any: Any?) {
        json(Log.WARN, tag, any)
    }

    // d
    fun d(message: String?) {
        log(Log.DEBUG, null, message, null)
    }

    fun d(message: String?, throwable: Throwable?) {
        log(Log.DEBUG, null, message, throwable)
    }

    fun d(tag: String, message: String?) {
        log(Log.DEBUG, tag, message, null)
    }

    fun d(tag: String, message: String?, throwable: Throwable?) {
        log(Log.DEBUG, tag, message, throwable)
    }

    fun dJson(any: Any?) {
        json(Log.DEBUG, null, any)
    }

    fun dJson(tag: String, any: Any?) {
        json(Log.DEBUG, tag, any)
    }

    // i
    fun i(message: String?) {
        log(Log.INFO, null, message, null)
    }

    fun i(message: String?, throwable: Throwable?) {
        log(Log.INFO, null, message, throwable)
    }

    fun i(tag: String, message: String?) {
        log(Log.INFO, tag, message, null)
    }

    fun i(tag: String, message: String?, throwable: Throwable?) {
        log(Log.INFO, tag, message, throwable)
    }

    fun iJson(any: Any?) {
        json(Log.INFO, null, any)
    }

    fun iJson(tag: String, any: Any?) {
        json(Log.INFO, tag, any)
    }

    // v
    fun v(message: String?) {
        log(Log.VERBOSE, null, message, null)
    }

    fun v(message: String?, throwable: Throwable?) {
        log(Log.VERBOSE, null, message, throwable)
    }

    fun v(tag: String, message: String?) {
        log(Log.VERBOSE, tag, message, null)
    }

    fun v(tag: String, message: String?, throwable: Throwable?) {
        log(Log.VERBOSE, tag, message, throwable)
    }

    fun vJson(any: Any?) {
        json(Log.VERBOSE, null, any)
    }

    fun vJson(tag: String, any: Any?) {
        json(Log.VERBOSE, tag, any)
    }

    // json
    private fun json(priority: Int, tag: String?, any: Any?) {
        // JSON dumps are debug-only; in release they are discarded even at ERROR priority.
        if (!DaumLog.isDebugMode) {
            return
        }

        // JSONObject and JSONArray values are printed directly with an indent of JSON_INDENT
        // spaces.
        if (any is JSONObject) {
            val jsonString = any.toString(JSON_INDENT)
            Logger.log(priority, tag ?: getTag(), jsonString, null)
            return
        }
        if (any is JSONArray) {
            val jsonString = any.toString(JSON_INDENT)
            Logger.log(priority, tag ?: getTag(), jsonString, null)
            return
        }

        try {
            // Strings are trimmed and parsed as they are; any other value is first serialised by
            // Gson, so a data object becomes "{...}" and a list becomes "[...]".
            val input = if (any is String) any.trim() else Gson().toJson(any)

            if (input.startsWith("{")) {
                val jsonString = JSONObject(input).toString(JSON_INDENT)
                Logger.log(priority, tag ?: getTag(), jsonString, null)
                return
            }
            if (input.startsWith("[")) {
                val jsonString = JSONArray(input).toString(JSON_INDENT)
                Logger.log(priority, tag ?: getTag(), jsonString, null)
                return
            }

            // Anything that does not start with a brace or bracket, such as a number 5 or a null
            // serialised as "null", is reported at ERROR, whatever priority was requested.
            Logger.log(Log.ERROR, tag ?: getTag(), "LogUtils - Invalid Json : $input", null)
        } catch (t: Throwable) {
            // Malformed JSON text throws from the org.json parser and lands here, with the
            // exception attached.
            Logger.log(Log.ERROR, tag ?: getTag(), "LogUtils - Invalid Json", t)
        }
    }

    private fun log(priority: Int, tag: String?, message: String?, throwable: Throwable?) {
        // In debug mode every message is printed, whether or not it has a throwable.
        if (DaumLog.isDebugMode) {
            Logger.log(priority, tag ?: getTag(), message, throwable)
            return
        }

        // In release, messages without a throwable are dropped. The message is added as a
        // Crashlytics log line before recordException, so it is kept alongside the recorded
        // exception.
        if (throwable != null) {
            Firebase.crashlytics.apply {
                message?.let {
                    log(it)
                }
                recordException(throwable)
            }
        }
    }

    // Tag is derived from the first stack frame outside of this class
    private fun getTag() = Throwable().stackTrace.first {
        // The first frame is this method itself, so the scan skips every frame belonging to
        // LogUtils and stops at the caller.
        it.className != LogUtils::class.java.name
    }.let {
        createStackElementTag(it)
    }

    private fun createStackElementTag(element: StackTraceElement): String {
        var tag = element.className.substringAfterLast('.')
        // Example: "a.b.Foo$1$2" becomes "Foo$1$2" after the last dot, and the pattern removes the
        // trailing "$1$2", leaving "Foo"; a named nested class such as "Foo$Bar" keeps its suffix.
        val m = ANONYMOUS_CLASS.matcher(tag)
        if (m.find()) {
            tag = m.replaceAll("")
        }

        return tag
    }

    // Shortens tags longer than MAX_TAG_LENGTH on API levels below N
    private class LoggerStrategy : LogStrategy {
        companion object {
            private const val MAX_TAG_LENGTH = 23
        }

        /**
         * A null tag falls back to LOG_TAG.
         */
        override fun log(priority: Int, tag: String?, message: String) {
            val targetTag = tag ?: LOG_TAG

            @Suppress("NAME_SHADOWING")
            val tag = when {
                // Tags of up to 23 characters, and any tag on API 24 and later, pass through
                // unchanged; the 23-character limit only matters on older platforms.
                targetTag.length <= MAX_TAG_LENGTH || Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> targetTag
                else -> targetTag.substringAfter('-').let { segment ->
                    if (segment.length <= MAX_TAG_LENGTH) {
                        segment
                    } else {
                        // Example: "LexiconApp-DictionarySearchResultActivity" keeps the text
                        // after the first hyphen, 30 characters, and is cut to
                        // "DictionarySearchResultA". A tag without a hyphen is simply truncated.
                        segment.substring(0, MAX_TAG_LENGTH)
                    }
                }
            }
            Log.println(priority, tag, message)
        }
    }

    /**
     * Initialised after the init block, which is fine only because the pattern is read at logging
     * time, never during object initialisation.
     */
    private val ANONYMOUS_CLASS = "(\\$\\d+)+$".toPattern()

    private const val JSON_INDENT = 2
}

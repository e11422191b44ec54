/*
 * Starts activities and turns launch failures into a false return instead of an exception. Each of
 * the three methods makes one launch call and logs an ActivityNotFoundException, SecurityException
 * or NullPointerException. It returns true only when that call returned normally; other exceptions
 * still propagate.
 */
package net.daum.android.dictionary.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle

object IntentUtils {
    @JvmStatic
    fun startActivity(context: Context, intent: Intent): Boolean {
        try {
            context.startActivity(intent)
            return true
        } catch (e: ActivityNotFoundException) {
            LogUtils.e(null, e)
        } catch (e: SecurityException) {
            LogUtils.e(null, e)
        } catch (e: NullPointerException) {
            LogUtils.e(null, e)
        }
        return false
    }

    @JvmStatic
    fun startActivity(context: Context, intent: Intent, options: Bundle?): Boolean {
        try {
            // A null options bundle uses the plain overload, so the call matches the two-argument
            // startActivity.
            when (options) {
                null -> context.startActivity(intent)
                else -> context.startActivity(intent, options)
            }
            return true
        } catch (e: ActivityNotFoundException) {
            LogUtils.e(null, e)
        } catch (e: SecurityException) {
            LogUtils.e(null, e)
        } catch (e: NullPointerException) {
            LogUtils.e(null, e)
        }
        return false
    }

    /**
     * Same failure handling, but the launched activity's result comes back to this activity under
     * requestCode.
     */
    @JvmStatic
    fun startActivityForResult(activity: Activity, intent: Intent, requestCode: Int): Boolean {
        try {
            activity.startActivityForResult(intent, requestCode)
            return true
        } catch (e: ActivityNotFoundException) {
            LogUtils.e(null, e)
        } catch (e: SecurityException) {
            LogUtils.e(null, e)
        } catch (e: NullPointerException) {
            LogUtils.e(null, e)
        }
        return false
    }
}

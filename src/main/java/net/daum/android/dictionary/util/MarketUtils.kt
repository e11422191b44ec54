package net.daum.android.dictionary.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import kotlin.jvm.JvmStatic

object MarketUtils {
    @JvmStatic
    @JvmOverloads
    fun startDetails(context: Context, packageName: String, referrer: String? = null): Boolean {
        val uriBuilder = Uri.Builder()
            .scheme("market")
            .authority("details")
            .appendQueryParameter("id", packageName)
        // A null or empty referrer leaves the parameter out entirely.
        if (!TextUtils.isEmpty(referrer)) {
            uriBuilder.appendQueryParameter("referrer", referrer)
        }

        // FLAG_ACTIVITY_NEW_TASK lets any Context, not just an Activity, start the store screen;
        // the Boolean result comes from IntentUtils.startActivity.
        val intent = Intent(Intent.ACTION_VIEW)
            .setData(uriBuilder.build())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return IntentUtils.startActivity(context, intent)
    }

    @JvmStatic
    @JvmOverloads
    fun startDetailsOverlay(activity: Activity, packageName: String, referrer: String? = null): Boolean {
        val uriBuilder = Uri.Builder()
            .scheme("market")
            .authority("details")
            .appendQueryParameter("id", packageName)
        if (!TextUtils.isEmpty(referrer)) {
            uriBuilder.appendQueryParameter("referrer", referrer)
        }

        // No new-task flag here, since the overlay is started for a result from the calling
        // activity; the extras carry the overlay switch and the caller's own package name.
        val intent = Intent(Intent.ACTION_VIEW)
            .setData(uriBuilder.build())
            .putExtra("overlay", true)
            .putExtra("callerId", activity.packageName)
        // Request code 0, so results come back to the activity's onActivityResult under that code.
        return IntentUtils.startActivityForResult(activity, intent, 0)
    }
}

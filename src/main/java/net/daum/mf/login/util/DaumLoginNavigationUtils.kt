/*
 * Opens the store listing for a given package from an Activity and reports whether the launch went
 * through, without throwing.
 */
package net.daum.mf.login.util

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * 외부 화면 이동 처리를 진행.
 */
internal object DaumLoginNavigationUtils {

    /**
     * [targetPackageName]과 매칭되는 마켓으로 이동한다.
     */
    fun startMarketAsOverlay(activity: Activity, targetPackageName: String): Boolean {
        // Any exception from starting the intent, such as no app handling the market scheme, is
        // caught and turned into false.
        return runCatching {
            @Suppress("DEPRECATION")
            activity.startActivityForResult(
                Intent(Intent.ACTION_VIEW)
                    .setData(
                        Uri.Builder()
                            .scheme("market")
                            .authority("details")
                            .appendQueryParameter("id", targetPackageName)
                            .build()
                    )
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // 오버레이 표시와 호출 앱 정보를 마켓에 전달한다.
                    .putExtra("overlay", true)
                    .putExtra("callerId", activity.packageName)
                ,
                0
            )
        }.fold(
            onSuccess = {
                true
            },
            onFailure = {
                false
            }
        )
    }
}

package net.daum.mf.login.util

import android.os.SystemClock
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * 로그인 SDK 화면의 View 공통 처리.
 */
internal object DaumLoginInternalViewUtils {
    private const val CLICK_INTERVAL_MILLIS = 500L

    /**
     * [view]의 클릭을 [owner]가 RESUMED 상태일 때만 [action]으로 전달한다.
     * 연속 클릭은 [CLICK_INTERVAL_MILLIS] 안에 한 번만 전달한다.
     */
    fun bindClick(view: View, owner: LifecycleOwner, action: () -> Unit) {
        var lastClickTime: Long? = null
        view.setOnClickListener {
            if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                return@setOnClickListener
            }
            val now = SystemClock.elapsedRealtime()
            val last = lastClickTime
            if (last != null && now - last < CLICK_INTERVAL_MILLIS) {
                return@setOnClickListener
            }
            lastClickTime = now
            action()
        }
    }

    @JvmName("bindClickOnView")
    fun View.bindClick(owner: LifecycleOwner, action: () -> Unit) {
        bindClick(this, owner, action)
    }
}

package net.daum.mf.login.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.webkit.WebView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 로그인 SDK 화면(Activity) 공통 처리.
 */
internal object DaumLoginActivityUtils {

    /**
     * [context]를 감싸고 있는 [Activity]를 찾는다. 없으면 null.
     */
    fun findActivity(context: Context?): Activity? {
        var current = context
        while (current != null) {
            if (current is Activity) {
                return current
            }
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }

    /**
     * 화면을 시스템 바 뒤까지 그리도록 설정한다. 여백은 [applyInsets]로 맞춘다.
     */
    fun setupWindow(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    }

    /**
     * 앱이 WebView 타이머를 멈춰 두었을 수 있으므로, 화면이 보일 때마다 WebView 타이머를 다시 켠다.
     */
    fun setupWebViewForTimer(activity: Activity) {
        val owner = activity as? LifecycleOwner ?: return
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                WebView(activity).apply {
                    resumeTimers()
                    destroy()
                }
            }
        })
    }

    /**
     * 시스템 바와 키보드 영역만큼 [view]에 여백을 준다.
     */
    fun applyInsets(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
            )
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            WindowInsetsCompat.CONSUMED
        }
    }
}

/*
 * Makes accessibility services treat a view as a button by giving it a delegate that reports
 * Button as its class name.
 */
package net.daum.mf.login.util

import android.view.View
import android.widget.Button
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * 로그인 SDK 화면의 접근성 처리.
 */
internal object DaumLoginA11yUtils {

    /**
     * 접근성 서비스가 [view]를 버튼으로 읽도록 한다.
     */
    fun setButton(view: View) {
        // This replaces any accessibility delegate the view already had.
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                // Super fills in the usual node info first; only the class name is changed.
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = Button::class.java.name
            }
        })
    }
}

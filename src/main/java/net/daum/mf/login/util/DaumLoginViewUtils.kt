/*
 * Hides the soft keyboard for a given view when the input method is active.
 */
package net.daum.mf.login.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

internal object DaumLoginViewUtils {

    /**
     * [View]에 집중한 [InputMethodManager]가 활성화 되어있다면 제거한다.
     */
    fun hideSoftInput(view: View?) {
        // A null view, or a service that is not an InputMethodManager, leaves the keyboard
        // untouched.
        view ?: return
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.run {
            if (isActive) {
                hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }
}

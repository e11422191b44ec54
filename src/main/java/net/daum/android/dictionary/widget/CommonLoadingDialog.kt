/*
 * Shows a loading dialog over an activity and returns it so the caller can dismiss it later; the
 * dialog is shown first, then its content and window are set up.
 */
package net.daum.android.dictionary.widget

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import net.daum.android.dictionary.R

class CommonLoadingDialog {
    companion object {
        fun show(activity: Activity, type: Type = Type.MODAL): Dialog {
            return Dialog(activity).apply {
                show()
                setCanceledOnTouchOutside(false)
                setContentView(R.layout.common_loading_layout)
                window?.apply {
                    // Clears the dim behind the dialog, and the transparent drawable removes the
                    // default window background.
                    clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // Only MODELESS sets FLAG_NOT_TOUCH_MODAL, letting touches outside the dialog
                    // reach the windows behind; MODAL and DISMISS leave the window touch-modal.
                    when(type) {
                        Type.MODELESS -> setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
                        else -> {}
                    }
                }
            }
        }
    }

    enum class Type {
        MODAL, MODELESS, DISMISS
    }
}

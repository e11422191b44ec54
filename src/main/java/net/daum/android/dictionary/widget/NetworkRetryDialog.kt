/*
 * Shows a network retry dialog in one of two variants, each built the same way: a Dialog is shown,
 * made dismissable by an outside touch, filled with the inflated retry layout and given a
 * transparent window background. The variants differ only in how a retry button click relates to
 * closing the dialog.
 */
package net.daum.android.dictionary.widget

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import net.daum.android.dictionary.databinding.NetworkRetryDialogLayoutBinding
import net.daum.android.dictionary.util.loadingScope
import net.daum.android.dictionary.util.onClick

class NetworkRetryDialog {
    companion object {

        /**
         * The dialog stays open until a retry returns true, so a retry that returns false leaves
         * it showing for the user to try again.
         */
        fun showWithSuspendRetry(activity: Activity, retryHandler: suspend () -> Boolean): Dialog {

            val dialog = Dialog(activity)
            dialog.show()
            dialog.setCanceledOnTouchOutside(true)

            val binding = NetworkRetryDialogLayoutBinding.inflate(LayoutInflater.from(activity))
            binding.retryButton.onClick {
                activity.loadingScope {
                    // The dismiss depends on the handler's Boolean result, e.g. false keeps the
                    // dialog up.
                    if (retryHandler()) {
                        dialog.dismiss()
                    }
                }
            }
            dialog.setContentView(binding.root)
            // Replaces the default window background with a transparent one so only the inflated
            // layout is visible.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            return dialog
        }

        fun showWithRetry(activity: Activity, retryHandler: () -> Unit): Dialog {

            val dialog = Dialog(activity)
            dialog.show()
            dialog.setCanceledOnTouchOutside(true)

            val binding = NetworkRetryDialogLayoutBinding.inflate(LayoutInflater.from(activity))
            binding.retryButton.onClick {
                // The handler returns nothing, so the dismiss below runs on every click whether or
                // not the retry succeeds.
                activity.loadingScope { retryHandler() }
                dialog.dismiss()
            }
            dialog.setContentView(binding.root)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            return dialog
        }
    }
}

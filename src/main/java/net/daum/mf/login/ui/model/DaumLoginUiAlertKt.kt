/*
 * Shows a DaumLoginUiAlert as a dialog on the receiver activity, resolving each DaumLoginUiString
 * against it and wiring each button to its callback. Nothing is shown when the activity is
 * finishing or destroyed.
 */
@file:JvmName("DaumLoginUiAlertKt")

package net.daum.mf.login.ui.model

import android.app.Activity

import androidx.annotation.UiThread

import net.daum.mf.login.ui.DaumLoginAlertDialogBuilder

@UiThread
internal fun Activity.showAlert(alert: DaumLoginUiAlert) {
    // Skipping here avoids building a dialog for an activity that is going away.
    if (!isFinishing && !isDestroyed) {
        val alertDialogBuilder = DaumLoginAlertDialogBuilder(this)
            .setCancelable(false)
            .setTitle(alert.title?.toString(this))
            .setMessage(alert.message.toString(this))

        val positiveString = alert.positive.toString(this)
        // A blank label, e.g. Text("  "), falls back to the platform OK string, so a positive
        // button is always added.
        if (positiveString.isNotBlank()) {
            alertDialogBuilder.setPositiveButton(positiveString) { _, _ ->
                alert.positiveCallback?.invoke()
            }
        } else {
            alertDialogBuilder.setPositiveButton(android.R.string.ok) { _, _ ->
                alert.positiveCallback?.invoke()
            }
        }

        val negativeString = alert.negative?.toString(this)
        // A null negative or neutral label adds no such button.
        if (negativeString != null) {
            alertDialogBuilder.setNegativeButton(negativeString) { _, _ ->
                alert.negativeCallback?.invoke()
            }
        }

        val neutralString = alert.neutral?.toString(this)
        if (neutralString != null) {
            alertDialogBuilder.setNeutralButton(neutralString) { _, _ ->
                alert.neutralCallback?.invoke()
            }
        }

        alert.dismissCallback?.let { dismissCallback ->
            alertDialogBuilder.setOnDismissListener {
                dismissCallback.invoke()
            }
        }

        alertDialogBuilder.show()
    }
}

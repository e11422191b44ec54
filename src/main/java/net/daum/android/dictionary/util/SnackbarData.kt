/*
 * Holds a snackbar's message, an optional action label, a suspending action callback and a dismiss
 * callback.
 */
package net.daum.android.dictionary.util

import android.view.View

data class SnackbarData(
    val text: String,
    val actionText: String? = null,
    val action: (suspend (view: View) -> Unit)? = null,
    val dismissAction: (suspend () -> Unit)? = null,
)

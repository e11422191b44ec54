/*
 * Chooses the alert dialog builder from the context's theme. A boolean theme attribute is read
 * through the resolveBoolean extension, and a true value gives MaterialAlertDialogBuilder while
 * any other result gives the plain AppCompat builder.
 */
package net.daum.mf.login.ui

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import net.daum.mf.login.common.R

fun DaumLoginAlertDialogBuilder(context: Context): AlertDialog.Builder {
    // Any exception thrown during resolution counts as false, so the plain builder is used.
    val isMaterialTheme = runCatching {
        context.resolveBoolean(
            attributeResId = R.attr.isMaterialTheme,
            defaultValue = false,
        )
    }.getOrDefault(false)
    return if (isMaterialTheme) {
        MaterialAlertDialogBuilder(context)
    } else {
        AlertDialog.Builder(context)
    }
}

fun Context.resolveBoolean(
    @AttrRes attributeResId: Int,
    defaultValue: Boolean,
): Boolean {
    val typedValue = TypedValue()
    val wasResolved = theme.resolveAttribute(
        attributeResId,
        typedValue,
        true,
    )
    // Only a resolved value of boolean type counts, and any nonzero data is true. A missing
    // attribute or a value of another type returns defaultValue.
    return if (wasResolved && typedValue.type == TypedValue.TYPE_INT_BOOLEAN) {
        typedValue.data != 0
    } else {
        defaultValue
    }
}

/*
 * Defers UI text until a Context is at hand: either a literal string or a string resource with
 * optional format arguments, both resolved through toString(context).
 */
package net.daum.mf.login.ui.model

import android.content.Context

import androidx.annotation.StringRes
import androidx.annotation.UiThread

internal sealed class DaumLoginUiString {

    class Resource @UiThread constructor(
        @StringRes val res: Int,
        vararg val formatArgs: Any
    ) : DaumLoginUiString()

    class Text @UiThread constructor(val text: String) : DaumLoginUiString()

    /**
     * Returns a string according to the receiver.
     */
    fun toString(context: Context): String {
        return when (this) {
            is Text -> text
            is Resource -> {
                // With no arguments the plain getString is used; otherwise they are spread into
                // the formatting overload.
                if (formatArgs.isEmpty()) {
                    context.getString(res)
                } else {
                    context.getString(res, *formatArgs)
                }
            }
        }
    }
}

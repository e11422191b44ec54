/*
 * Data binding adapters that set Button and ToggleButton labels from HTML strings parsed with
 * Html.fromHtml, and switch a RadioButton between the bold and regular default typefaces.
 */
package net.daum.android.dictionary.util

import android.graphics.Typeface
import android.text.Html
import android.widget.Button
import android.widget.RadioButton
import android.widget.ToggleButton
import androidx.databinding.BindingAdapter

@BindingAdapter("html")
fun Button.bindHtml(html: String) {
    setText(Html.fromHtml(html))
}

@BindingAdapter("htmlOn")
fun ToggleButton.bindHtmlOn(html: String) {
    textOn = Html.fromHtml(html)
}

@BindingAdapter("htmlOff")
fun ToggleButton.bindHtmlOff(html: String) {
    textOff = Html.fromHtml(html)
}

@BindingAdapter("bold")
fun RadioButton.bindBold(isSelected: Boolean) {
    typeface = if (isSelected) {
        Typeface.DEFAULT_BOLD
    } else Typeface.DEFAULT
}

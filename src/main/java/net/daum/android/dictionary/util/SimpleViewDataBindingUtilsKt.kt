/*
 * Data-binding adapters that fill in the pronunciation line, show or hide the pronunciation play
 * button, and format a headword from a dictionary search result. Each adapter runs when its layout
 * attribute is bound. The JvmName keeps the generated Java class name as
 * SimpleViewDataBindingUtilsKt instead of adding a second Kt suffix.
 */
@file:JvmName("SimpleViewDataBindingUtilsKt")

package net.daum.android.dictionary.util

import android.text.Html
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.databinding.BindingAdapter

import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.model.api.SearchWordApiData

@BindingAdapter("pronunciationSymbol")
fun TextView.setPronunciationSymbol(searchWordApiData: SearchWordApiData?) {
    // A null item, or a case where no branch matches, leaves the view's earlier text and
    // visibility unchanged, because no branch sets GONE.
    searchWordApiData?.run {
        if (dictionaryType.dictionary == Dictionary.HANJA && hanjaRead != null) {
            text = hanjaRead
            visibility = View.VISIBLE
        } else if (dictionaryType.dictionary == Dictionary.KOREAN && loanWords?.isNotEmpty() == true) {
            // Loan words ["a", "b"] are shown as a·b. The Japanese branch below wraps the same
            // text as [a·b].
            text = loanWords!!.joinToString(separator = "·")
            visibility = View.VISIBLE
        } else if (dictionaryType.dictionary == Dictionary.JAPANESE && loanWords?.isNotEmpty() == true) {
            text = "[${loanWords!!.joinToString(separator = "·")}]"
            visibility = View.VISIBLE
        } else {
            pronunciations?.run {
                firstOrNull()?.get("symbol")?.let {
                    text = "[${it.stripTags()}]"
                    visibility = View.VISIBLE
                }
            }
        }
    }
}

@BindingAdapter("pronunciationUrlVisibility")
fun ImageButton.setPronunciationVisibility(pronunciationMap: List<Map<String, String>>?) {
    // A null or empty list, or a first entry with no url or a blank url, hides the button.
    visibility = if (pronunciationMap != null && pronunciationMap.firstOrNull()?.get("url")?.isNotBlank() == true) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

@BindingAdapter("headword")
fun TextView.setHeadword(headword: String?) {
    if (headword != null) {
        // The headword is set in bold, and each daum:ruby span closes the bold, is drawn small in
        // the accent colour, and then reopens the bold. For example, A<daum:ruby>x</daum:ruby>B
        // shows A and B in bold with a small coloured x between them. A null headword keeps the
        // old text.
        text = Html.fromHtml(
            "<b>$headword</b>".replace("<daum:ruby>", "</b><font color=#f95460><small>")
                .replace("</daum:ruby>", "</small></font><b>")
        )
    }
}

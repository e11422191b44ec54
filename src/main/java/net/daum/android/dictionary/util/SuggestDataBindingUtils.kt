/*
 * Binding adapters that render a suggestion's word or its summary as HTML, after highlightFor has
 * marked it against the lowercased search word.
 */
package net.daum.android.dictionary.util

import android.text.Html
import android.widget.TextView

import androidx.databinding.BindingAdapter

import net.daum.android.dictionary.model.api.SuggestApiData

/**
 * databinding util operated in the binding adapter
 */
@BindingAdapter("suggestWord")
fun TextView.setSuggestWordText(suggest: SuggestApiData?) {
    // A null suggestion leaves the view's existing text untouched.
    suggest?.let {
        val suggestText = it.word
        val query = it.searchWord.lowercase()
        text = Html.fromHtml(suggestText.highlightFor(query, context))
    }
}

@BindingAdapter("suggestSummary")
fun TextView.setSuggestSummary(suggest: SuggestApiData?) {
    suggest?.let {
        val summary = it.summary
        val query = it.searchWord.lowercase()
        text = Html.fromHtml(summary.highlightFor(query, context))
    }
  }

/*
 * Builds a RecyclerView holder that shows a dictionary search page in an AppWebView. The factory
 * inflates the layout, lets the caller configure the web view, resumes its timers and wraps it.
 * bind then loads the URI's url, skipping the load when an equal URI is bound again.
 */
package net.daum.android.dictionary.screen.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import net.daum.android.dictionary.databinding.BrowserWebviewLayoutBinding
import net.daum.android.dictionary.model.domain.DictionarySearchUri
import net.daum.android.dictionary.webkit.AppWebView
import net.daum.android.dictionary.webkit.AppWebViewTimer

class BrowserWebViewHolder(private val binding: BrowserWebviewLayoutBinding, val webView: AppWebView = binding.webView) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Null until the first bind, so the first bind always loads.
     */
    private var dictionarySearchUriCache: DictionarySearchUri? = null

    companion object {
        fun from(parent: ViewGroup, webViewDecorator: (AppWebView) -> Unit): BrowserWebViewHolder {
            val binding = BrowserWebviewLayoutBinding.inflate(LayoutInflater.from(parent.context), parent,
                    false)
            // Runs before any bind loads a url, so the caller's settings apply to the first page.
            webViewDecorator(binding.webView)
            AppWebViewTimer.resume(binding.webView)
            return BrowserWebViewHolder(binding)
        }
    }

    internal fun bind(dictionarySearchUri: DictionarySearchUri) {
        // Compared by equals, so rebinding an equal URI keeps the current page instead of
        // reloading it.
        if (dictionarySearchUriCache != dictionarySearchUri) {
            dictionarySearchUriCache = dictionarySearchUri
            binding.webView.loadUrl(dictionarySearchUri.url)
        }
    }
}

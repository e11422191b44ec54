/*
 * Binds a list of DictionarySearchUri items to web-view holders and keeps each web view it has
 * bound in a map. Host lifecycle events and saved or deleted word and example events are then sent
 * to all of those views, as WebView pause, resume and reload calls or as JavaScript calls on
 * language.app.
 */
package net.daum.android.dictionary.screen.search

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import net.daum.android.dictionary.model.domain.DictionarySearchUri
import net.daum.android.dictionary.util.LogUtils
import net.daum.android.dictionary.webkit.AppWebView
import net.daum.android.dictionary.webkit.AppWebViewTimer

class SearchBrowserWebViewAdapter(
    private val webViewDecorator: (AppWebView) -> Unit,
) : ListAdapter<DictionarySearchUri, BrowserWebViewHolder>(
    DictionarySearchUriDiffCallback()
) {

    /**
     * Filled only in onBindViewHolder and keyed by the web view's id, so it holds one entry per id
     * and a later bind with the same id replaces the earlier view. Every broadcast method below
     * walks this map.
     */
    private val webViews = mutableMapOf<Int, AppWebView>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrowserWebViewHolder {
        return BrowserWebViewHolder.from(parent, webViewDecorator)
    }

    override fun onBindViewHolder(holder: BrowserWebViewHolder, position: Int) {
        webViews[holder.webView.id] = holder.webView
        val item = getItem(position)
        holder.bind(item)
    }

    fun onDestroy() {
        webViews.entries.forEach { (_, view) ->
            view.destroyWebView()
        }
    }

    fun onResume() {
        webViews.entries.forEach { (_, view) ->
            view.onResume()
            AppWebViewTimer.resume(view)
        }
    }

    /**
     * Pauses each view and holds its timer through AppWebViewTimer. onResume undoes both steps for
     * each view.
     */
    fun onStop() {
        webViews.entries.forEach { (_, view) ->
            view.onPause()
            AppWebViewTimer.hold(view)
        }
    }

    /**
     * The script's form depends on wordbookId. For example, onWordSaved("w1") runs
     * language.app.onWordSaved("w1"), and onWordSaved("w1", "b2") runs
     * language.app.onWordSaved("w1", "b2"). Each view's JavaScript return value is only logged.
     */
    fun onWordSaved(cleanwordId: String, wordbookId: String? = null) {
        webViews.entries.forEach { (_, view) ->
            wordbookId?.let {
                view.evaluateJavascript("language.app.onWordSaved(\"$cleanwordId\", \"$wordbookId\")") {
                    LogUtils.d(it)
                }
            } ?: run {
                view.evaluateJavascript("language.app.onWordSaved(\"$cleanwordId\")") {
                    LogUtils.d(it)
                }
            }
        }
    }

    fun onWordDeleted(cleanwordId: String) {
        webViews.entries.forEach { (_, view) ->
            view.evaluateJavascript("language.app.onWordDeleted(\"$cleanwordId\")") {
                LogUtils.d(it)
            }
        }
    }

    fun onExampleSaved(exampleId: String) {
        webViews.entries.forEach { (_, view) ->
            view.evaluateJavascript("language.app.onExampleSaved(\"$exampleId\")") {
                LogUtils.d(it)
            }
        }
    }

    fun onExampleDeleted(exampleId: String) {
        webViews.entries.forEach { (_, view) ->
            view.evaluateJavascript("language.app.onExampleDeleted(\"$exampleId\")") {
                LogUtils.d(it)
            }
        }
    }

    fun onWordLayerClosed() {
        webViews.entries.forEach { (_, view) ->
            view.evaluateJavascript("language.app.onWordLayerClosed()") {
                LogUtils.d(it)
            }
        }
    }

    /**
     * Reloads the current page of every view in the map. The bound items are not consulted again.
     */
    fun doRefresh() {
        webViews.entries.forEach { (_, view) ->
            view.reload()
        }
    }

}

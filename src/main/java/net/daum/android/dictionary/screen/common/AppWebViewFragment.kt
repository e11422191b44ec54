/*
 * Base fragment that binds a subclass-provided web view to the fragment lifecycle, resuming it and
 * its timer on start, pausing both on stop, and destroying it with the view.
 */
package net.daum.android.dictionary.screen.common

import androidx.fragment.app.Fragment
import net.daum.android.dictionary.webkit.AppWebView
import net.daum.android.dictionary.webkit.AppWebViewTimer

abstract class AppWebViewFragment <V: AppWebView> : Fragment(){

    /**
     * Subclasses must assign this before onStart runs, or the lateinit access throws.
     */
    protected lateinit var webView: V

    override fun onStart() {
        super.onStart()
        webView.onResume()
        AppWebViewTimer.resume(webView)
    }

    override fun onStop() {
        super.onStop()
        webView.onPause()
        AppWebViewTimer.hold(webView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webView.destroyWebView()
    }

}

/*
 * Retry callback whose implementer also supplies an @IdRes navigation id.
 */
package net.daum.android.dictionary

import androidx.annotation.IdRes

interface OnRetryListener {
    fun onRetry()
    @IdRes
    fun getFragmentNavigationId(): Int
}

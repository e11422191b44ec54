/*
 * Records the last page-loading state of a WebView as a single int, which callers read back
 * through the is* flags.
 */
package net.daum.android.dictionary.webkit

class WebViewLoadingStatus {
    private var state = INITIAL

    fun reset() {
        state = INITIAL
    }

    /**
     * Replaces the whole state rather than adding bits, so at most one flag is true at a time. A
     * value that matches no constant, such as STARTED or LOADED (3), makes all five flags false.
     */
    fun updateState(state: Int) {
        this.state = state
    }

    val isInitial: Boolean
        get() = state == INITIAL
    val isStarted: Boolean
        get() = state == STARTED
    val isLoaded: Boolean
        get() = state == LOADED
    val isStop: Boolean
        get() = state == STOP
    val isError: Boolean
        get() = state == ERROR

    companion object {
        private const val INITIAL = 0
        const val STARTED = 1
        const val LOADED = 1 shl 1
        const val STOP = 1 shl 4
        const val ERROR = 1 shl 5
    }
}

/*
 * Pairs an optional label with a callback that onClick invokes directly.
 */
package net.daum.android.dictionary.screen.home.search

class ActionListener(
    val text: String = "",
    val actionListener: () -> Unit
) {
    fun onClick() {
        actionListener()
    }
}

/*
 * Wraps a lambda that receives the clicked headword's id string.
 */
package net.daum.android.dictionary.widget

class ClickHeadwordListener(val clickListener: (String) -> Unit) {
    fun onClick(id: String) {
        clickListener(id)
    }
}

/*
 * Back-press callback answering with a Propagation value, DEFAULT unless overridden.
 */
package net.daum.android.dictionary

interface OnBackPressListener {
    enum class Propagation {
        DEFAULT,
        PREVENT
        ;
    }

    fun onBackPressed(): Propagation = Propagation.DEFAULT
}

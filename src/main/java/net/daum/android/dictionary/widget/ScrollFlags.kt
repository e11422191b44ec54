/*
 * Names two collapsing scroll behaviours: enter-always-collapsed and exit-until-collapsed.
 */
package net.daum.android.dictionary.widget

enum class ScrollFlags {
    SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED,
    SCROLL_FLAG_EXIT_UNTIL_COLLAPSED,
}

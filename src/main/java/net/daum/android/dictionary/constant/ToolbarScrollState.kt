/*
 * Three toolbar scroll states as plain constants with no attached data.
 */
package net.daum.android.dictionary.constant

enum class ToolbarScrollState {
    TOOLBAR_NONE,
    TOOLBAR_FIXED,
    TOOLBAR_SCROLLABLE
}

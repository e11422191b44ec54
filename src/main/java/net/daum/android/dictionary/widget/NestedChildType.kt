package net.daum.android.dictionary.widget

/**
 * How FlingableNestedScrollView treats its nested scrolling child: SCROLLING scrolls it with the
 * rest, PIN keeps it filling the view and snaps the scroll to an end when it goes idle.
 */
enum class NestedChildType {
    SCROLLING,
    PIN
}

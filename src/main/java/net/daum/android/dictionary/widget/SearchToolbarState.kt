/*
 * Names the two modes the search toolbar switches between: search result and detail result.
 */
package net.daum.android.dictionary.widget

enum class SearchToolbarState {
    SEARCH_RESULT,
    DETAIL_RESULT
}

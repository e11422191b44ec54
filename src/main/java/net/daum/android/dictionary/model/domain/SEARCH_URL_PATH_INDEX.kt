/*
 * Declares three constants whose ordinals are 0, 1 and 2 in order.
 */
package net.daum.android.dictionary.model.domain

enum class SEARCH_URL_PATH_INDEX {
    CATEGORY,
    CLEANWORD_ID,
    EXAMPLE
}

/*
 * Two outcome levels, one for all succeeding and one for all failing.
 */
package net.daum.android.dictionary.util

enum class TransationLevel {
    ALL_SUCCESS,
    ALL_FAILED
}

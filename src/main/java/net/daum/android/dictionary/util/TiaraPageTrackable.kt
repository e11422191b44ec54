/*
 * Contract for anything that supplies a page name as a string.
 */
package net.daum.android.dictionary.util

interface TiaraPageTrackable {
    val pageName: String
}

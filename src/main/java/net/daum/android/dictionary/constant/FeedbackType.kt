/*
 * Kinds of user feedback, each with the Korean label shown for it.
 */
package net.daum.android.dictionary.constant

enum class FeedbackType(val description: String) {
    REPORT("제보"),
    ERROR("오류"),
    ETC("기타")
}

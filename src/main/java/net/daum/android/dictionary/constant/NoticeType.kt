/*
 * Two notice kinds, each with the Korean title shown for it.
 */
package net.daum.android.dictionary.constant

enum class NoticeType(val title: String) {
    NOTICE("공지사항"), GUIDE("이용안내")
}

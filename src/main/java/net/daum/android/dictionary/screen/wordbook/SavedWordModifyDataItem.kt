/*
 * Common read-only fields that every kind of saved-word modify row must provide.
 */
package net.daum.android.dictionary.screen.wordbook

sealed class SavedWordModifyDataItem {
    abstract val title: String
    abstract val isSaved: Boolean
    abstract val isEnabled: Boolean
    abstract val count: Int
    abstract val exceedMessage: String
}

/*
 * Holds a click callback so list items can pass a tapped theme back to whoever created the
 * handler.
 */
package net.daum.android.dictionary.screen.wordbook

import net.daum.android.dictionary.model.api.WordbookThemeData

class ThemeListItemEventHandler(
    private val onItemClickListener: (item: WordbookThemeData) -> Unit
) {
    fun onItemClick(item: WordbookThemeData) {
        onItemClickListener.invoke(item)
    }

}

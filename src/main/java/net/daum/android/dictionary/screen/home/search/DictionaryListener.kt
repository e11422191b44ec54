/*
 * Wraps a dictionary-choice callback so list items can trigger it through onClick.
 */
package net.daum.android.dictionary.screen.home.search

import net.daum.android.dictionary.constant.Dictionary

class DictionaryListener(val clickListener: (Dictionary) -> Unit) {
    fun onClick(dictionary: Dictionary) = clickListener(dictionary)
}

/*
 * A suspending wrapper that forwards the dictionary and modified query to showOtherDictionaries.
 */
package net.daum.android.dictionary.screen.home.search

import net.daum.android.dictionary.constant.Dictionary

internal suspend fun SimpleSearchViewModel.loadOtherDictionaries(
    dictionary: Dictionary,
    modifiedQuery: String,
) {
    showOtherDictionaries(dictionary, modifiedQuery)
}

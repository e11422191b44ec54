/*
 * Starts loading of other dictionaries in the given scope, but only when a shared boolean flag
 * holder is set.
 */
package net.daum.android.dictionary.screen.home.search

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import net.daum.android.dictionary.constant.Dictionary

/**
 * The flag is read once, at call time, so setting it afterwards does not start a load.
 */
private fun SimpleSearchViewModel.loadOtherDictionariesIfNeeded(
    scope: CoroutineScope,
    showOtherDictionaries: Ref.BooleanRef,
    dictionary: Dictionary,
    modifiedQuery: String,
) {
    // Started in the background; the result is not awaited.
    if (showOtherDictionaries.element) {
        scope.async { loadOtherDictionaries(dictionary, modifiedQuery) }
    }
}

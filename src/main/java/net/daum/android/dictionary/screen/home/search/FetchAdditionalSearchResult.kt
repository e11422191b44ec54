/*
 * Runs one English-to-English single-word search for the modified query and writes the result into
 * a caller-supplied reference holder.
 */
package net.daum.android.dictionary.screen.home.search

import kotlin.jvm.internal.Ref

import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.model.api.SearchWordApiDataContainer

private suspend fun SimpleSearchViewModel.fetchAdditionalSearchResult(
    container: Ref.ObjectRef<SearchWordApiDataContainer?>,
    modifiedQuery: String,
) {
    // Replaces whatever the holder held before, so callers read container.element only after this
    // suspends and returns.
    container.element = searchRepository.getSingleSearchWordResult(Dictionary.ENGLISH_TO_ENGLISH, modifiedQuery)
}

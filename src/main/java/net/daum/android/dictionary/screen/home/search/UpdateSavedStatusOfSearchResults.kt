/*
 * Refreshes the wordbook saved status of every search result and writes the updated array back
 * into the shared holder.
 */
package net.daum.android.dictionary.screen.home.search

import kotlin.jvm.internal.Ref

import net.daum.android.dictionary.model.api.SearchWordApiDataContainer

private suspend fun SimpleSearchViewModel.updateSavedStatusOfSearchResults(
    resultList: Ref.ObjectRef<Array<SearchWordApiDataContainer?>>,
) {
    resultList.element = updateAllWordbookSavedStatus(resultList.element)
}

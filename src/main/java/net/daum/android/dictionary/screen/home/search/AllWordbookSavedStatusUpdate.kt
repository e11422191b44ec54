/*
 * Suspends while the view model updates the wordbook-saved status of the given containers, then
 * stores the returned array in the shared reference for the caller.
 */
package net.daum.android.dictionary.screen.home.search

import kotlin.jvm.internal.Ref
import net.daum.android.dictionary.model.api.SearchWordApiDataContainer

class AllWordbookSavedStatusUpdate(
    private val updatedList: Ref.ObjectRef<Array<SearchWordApiDataContainer?>>,
    private val model: SimpleSearchViewModel,
    private val containers: Array<SearchWordApiDataContainer?>
) {
    suspend operator fun invoke() {
        updatedList.element = model.updateAllWordbookSavedStatus(containers)
    }
}

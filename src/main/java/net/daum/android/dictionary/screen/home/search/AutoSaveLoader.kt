/*
 * Runs the auto-save action for a searched word inside the fragment's loadingScope, passing the
 * word data through unchanged.
 */
package net.daum.android.dictionary.screen.home.search

import net.daum.android.dictionary.model.api.SearchWordApiData
import net.daum.android.dictionary.util.loadingScope

class AutoSaveLoader(
    private val fragment: SimpleSearchFragment,
    private val searchWordApiData: SearchWordApiData
) {
    suspend fun run() {
        fragment.loadingScope {
            AutoSaveWordAction(fragment, searchWordApiData).run()
        }
    }
}

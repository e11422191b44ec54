/*
 * Shows the query in the search header, then searches it in the last searched dictionary, which
 * must already be set.
 */
package net.daum.android.dictionary.screen.home.search

class AlternativeQuerySearch(
    private val fragment: SimpleSearchFragment,
    private val query: String,
) {
    suspend fun search() {
        fragment.mainViewModel.setSearchHeaderText(query)
        fragment.viewModel.searchAnswer(fragment.viewModel.lastSearchedDictionary!!, query)
    }
}

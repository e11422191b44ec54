/*
 * Handles a tap on an alternative query by launching, in the fragment's lifecycle scope, a fresh
 * search for that query.
 */
package net.daum.android.dictionary.screen.home.search

import android.view.View

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

class AlternativeQueryClick(
    private val fragment: SimpleSearchFragment,
    private val query: String
) {
    suspend fun onClick(view: View) {
        fragment.lifecycleScope.launch {
            AlternativeQuerySearch(fragment, query).search()
        }
    }
}

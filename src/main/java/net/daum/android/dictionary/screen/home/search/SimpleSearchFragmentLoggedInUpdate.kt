/*
 * Refreshes all current wordbook saved statuses, passing true when loggedInId is null.
 */
package net.daum.android.dictionary.screen.home.search

private suspend fun SimpleSearchFragment.updateWordbookSavedStatus(loggedInId: String?) {
    viewModel.updateAllCurrentWordbookSavedStatus(loggedInId == null)
}

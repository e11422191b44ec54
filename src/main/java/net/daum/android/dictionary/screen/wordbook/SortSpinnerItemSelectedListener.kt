/*
 * Turns the sort spinner's selection into a sort option on the fragment's view model and records
 * the chosen position in the adapter.
 */
package net.daum.android.dictionary.screen.wordbook

import android.view.View
import android.widget.AdapterView
import net.daum.android.dictionary.screen.wordbook.WordbookWordListViewModel.SortOption

class SortSpinnerItemSelectedListener(
    private val sortSpinnerAdapter: CommonWordListSortSpinnerAdapter,
    private val fragment: WordbookWordListFragment,
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        sortSpinnerAdapter.selectedPosition = position
        fragment.viewModel.setSortOption(
            when (position) {
                0 -> SortOption.RECENT
                1 -> SortOption.SPELL
                else -> SortOption.RECENT
            },
        )
    }

    /**
     * A cleared selection leaves the current sort option unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}

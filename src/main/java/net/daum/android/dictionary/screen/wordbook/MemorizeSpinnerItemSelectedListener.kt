/*
 * Turns the memorize spinner's selection into a memorized filter on the fragment's view model and
 * records the chosen position in the adapter.
 */
package net.daum.android.dictionary.screen.wordbook

import android.view.View
import android.widget.AdapterView
import net.daum.android.dictionary.screen.wordbook.WordbookWordListViewModel.MemorizedOption

class MemorizeSpinnerItemSelectedListener(
    private val memorizeSpinnerAdapter: CommonWordListMemorizeSpinnerAdapter,
    private val fragment: WordbookWordListFragment,
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        memorizeSpinnerAdapter.selectedPosition = position
        fragment.viewModel.setMemorizedOption(
            when (position) {
                0 -> MemorizedOption.ALL
                1 -> MemorizedOption.MEMORIZED_ONLY
                2 -> MemorizedOption.NO_MEMORIZED_ONLY
                else -> MemorizedOption.ALL
            },
        )
    }

    /**
     * A cleared selection changes nothing, so the last filter stays in effect.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}

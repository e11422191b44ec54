/*
 * Scrolls the word list back to its first item whenever the adapter reports moved items; inserts,
 * removals and content changes are left alone.
 */
package net.daum.android.dictionary.screen.wordbook

import androidx.recyclerview.widget.RecyclerView
import net.daum.android.dictionary.databinding.WordbookWordListFragmentBinding

class ScrollToTopOnMoveObserver(
    private val binding: WordbookWordListFragmentBinding,
) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeMoved(
        fromPosition: Int,
        toPosition: Int,
        itemCount: Int,
    ) {
        binding.wordList.scrollToPosition(0)
    }
}

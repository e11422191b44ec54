/*
 * Shows wordbooks, or one example-sentence row, as rows for marking which wordbooks hold a word,
 * either by checking several rows or by picking one. The caller feeds rows through one of the two
 * submitList overloads. getItemViewType maps each row class to a view type, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder passes the constructor's callbacks into that
 * holder's bind. Multi-select rows report changes through the shared checkedListener, which can
 * find the wordbook id on the checkbox tag. Single-select rows report the tapped wordbook and its
 * position to selectedListener, and which of them shows as checked comes from
 * selectedItemPosition.
 */
package net.daum.android.dictionary.screen.wordbook

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import net.daum.android.dictionary.constant.WordbookDictionaryType
import net.daum.android.dictionary.databinding.CheckableWordbookListItemBinding
import net.daum.android.dictionary.databinding.SingleSelectableWordbookListItemBinding
import net.daum.android.dictionary.model.api.WordbookData
import net.daum.android.dictionary.model.api.WordbookExampleSentenceLogCountData

private const val ITEM_VIEW_TYPE_SINGLE_SELECTABLE = 0
private const val ITEM_VIEW_TYPE_MULTI_SELECTABLE = 1
private const val ITEM_VIEW_TYPE_LOADING = 2

class WordbookSavedWordModifyListAdapter(
    val checkedListener: CompoundButton.OnCheckedChangeListener,
    val selectedListener: (wordbook: WordbookData, position: Int) -> Unit,
    val navigateToWordbookListener: (wordbook: WordbookData) -> Unit,
    val navigateToExampleListener: (dictionaryType: WordbookDictionaryType) -> Unit
) : ListAdapter<SavedWordModifyDataItem, RecyclerView.ViewHolder>(WordbookDataDiffCallback()) {

    /**
     * Position of the checked single-select row. -1 matches no position, so no row is checked. The
     * adapter only reads this while binding, so after changing it the affected rows must be
     * rebound to show the change.
     */
    var selectedItemPosition: Int = -1

    // Wordbooks containing the word come first, each group newest first
    fun submitList(containingWordbookIds: Set<Int>, wordbookList: List<WordbookData>, isSingleSelectable: Boolean) {
        // Sorts ascending by (is containing, lastModified) and then reverses. Example: with ids
        // {3} and wordbooks A (id 1, lastModified 10), B (id 3, 5) and C (id 2, 20), the sort
        // gives A, C, B and reversing gives B, C, A.
        val rowList = wordbookList
            .sortedWith(
                compareBy<WordbookData> { containingWordbookIds.contains(it.id) }
                    .thenBy { it.lastModified }
            )
            .reversed()
            .map {
                // One flag picks the row class for the whole list, so one submission never mixes
                // single-select and multi-select rows.
                if (isSingleSelectable) {
                    SingleSelectableWordbookDataItem(
                        wordbookData = it,
                        isSaved = containingWordbookIds.contains(it.id)
                    )
                } else {
                    CheckableWordbookDataItem(
                        wordbookData = it,
                        isSaved = containingWordbookIds.contains(it.id)
                    )
                }
            }

        // Calls ListAdapter's own submitList, which diffs the new rows against the current ones
        // with WordbookDataDiffCallback.
        submitList(rowList)
    }

    fun submitList(
        isSaved: Boolean,
        exampleSentenceCountData: WordbookExampleSentenceLogCountData
    ) {
        // Replaces whatever is shown with exactly one example-sentence row, which uses the
        // checkbox layout.
        submitList(listOf(ExampleSentenceDataItem(exampleSentenceCountData, isSaved)))
    }

    override fun getItemViewType(position: Int): Int {
        // Example-sentence rows share the checkbox layout and holder with checkable wordbook rows.
        return when (getItem(position)) {
            is CheckableWordbookDataItem,
            is ExampleSentenceDataItem -> ITEM_VIEW_TYPE_MULTI_SELECTABLE
            is SingleSelectableWordbookDataItem -> ITEM_VIEW_TYPE_SINGLE_SELECTABLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the two view types returned by getItemViewType arrive here; any other value throws.
        return when (viewType) {
            ITEM_VIEW_TYPE_SINGLE_SELECTABLE -> SingleSelectableViewHolder.from(parent)
            ITEM_VIEW_TYPE_MULTI_SELECTABLE -> MultiSelectableViewHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MultiSelectableViewHolder) {
            // The multi-select holder takes the base item type because it binds both checkable
            // wordbook rows and example-sentence rows.
            holder.bind(
                item = getItem(position),
                checkedListener = checkedListener,
                navigateToWordbookListener = navigateToWordbookListener,
                navigateToExampleListener = navigateToExampleListener
            )
        } else if (holder is SingleSelectableViewHolder) {
            // The cast holds because only SingleSelectableWordbookDataItem maps to the
            // single-select view type.
            holder.bind(
                item = getItem(position) as SingleSelectableWordbookDataItem,
                position = position,
                selectedPosition = selectedItemPosition,
                selectedListener = selectedListener,
                navigateToWordbookListener = navigateToWordbookListener
            )
        }
    }

    class MultiSelectableViewHolder(val binding: CheckableWordbookListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: SavedWordModifyDataItem,
            checkedListener: CompoundButton.OnCheckedChangeListener,
            navigateToWordbookListener: (wordbook: WordbookData) -> Unit,
            navigateToExampleListener: (dictionaryType: WordbookDictionaryType) -> Unit
        ) {
            when (item) {
                is CheckableWordbookDataItem -> {
                    // The tag lets the one checkedListener shared by all rows tell which wordbook
                    // id a checkbox belongs to.
                    binding.wordSaved.tag = item.wordbookData.id
                    binding.navigateToWordbookButton.setOnClickListener {
                        navigateToWordbookListener(item.wordbookData)
                    }
                }
                is ExampleSentenceDataItem -> {
                    binding.navigateToWordbookButton.setOnClickListener {
                        navigateToExampleListener(item.wordbookExampleSentenceLogCountData.wordbookDictionaryType)
                    }
                }
                // Single-selectable rows are bound by SingleSelectableViewHolder.
                is SingleSelectableWordbookDataItem -> {}
            }

            // A disabled checkbox gets no listener here.
            binding.wordSaved.let {
                it.isEnabled = item.isEnabled
                if (it.isEnabled) {
                    it.setOnCheckedChangeListener(checkedListener)
                }
            }

            binding.wordRow.let {
                if (item.isEnabled) {
                    it.setOnClickListener {
                        // Toggling the checkbox fires checkedListener, so tapping anywhere on the
                        // row acts like tapping the box.
                        binding.wordSaved.toggle()
                    }
                } else {
                    it.setOnClickListener {
                        // A row that can't be chosen shows exceedMessage when tapped instead of
                        // toggling.
                        Toast.makeText(it.context, item.exceedMessage, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            binding.item = item
            // Applies the binding now rather than on the next frame, so a recycled row doesn't
            // briefly show its previous item.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): MultiSelectableViewHolder {
                // attachToRoot is false because RecyclerView attaches the view itself; parent only
                // supplies the layout params.
                return MultiSelectableViewHolder(
                    CheckableWordbookListItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    class SingleSelectableViewHolder(val binding: SingleSelectableWordbookListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: SingleSelectableWordbookDataItem,
            position: Int,
            selectedPosition: Int,
            selectedListener: (wordbook: WordbookData, position: Int) -> Unit,
            navigateToWordbookListener: (wordbook: WordbookData) -> Unit
        ) {
            binding.navigateToWordbookButton.setOnClickListener {
                navigateToWordbookListener(item.wordbookData)
            }

            binding.item = item

            binding.wordRow.let {
                if (item.isEnabled) {
                    it.setOnClickListener {
                        // The position is read when the row is tapped, so the listener gets the
                        // current adapter position.
                        selectedListener(item.wordbookData, adapterPosition)
                    }
                } else {
                    it.setOnClickListener {
                        Toast.makeText(it.context, item.exceedMessage, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            binding.wordSaved.let {
                it.isEnabled = item.isEnabled
                // The box is checked only when this row's bound position equals the caller's
                // selectedItemPosition, so with -1 no box is checked.
                it.isChecked = position == selectedPosition
                if (it.isEnabled) {
                    // Tapping the box reports the same selection as tapping the row. The checked
                    // state shown after the next bind comes from selectedItemPosition, not from
                    // this tap.
                    it.setOnClickListener {
                        selectedListener(item.wordbookData, adapterPosition)
                    }
                } else {
                    // Clearing the listener stops a recycled holder from keeping the selection
                    // callback of the row it showed before.
                    it.setOnClickListener(null)
                }
            }

            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): SingleSelectableViewHolder {
                // As in the multi-select holder, the view is inflated unattached and RecyclerView
                // adds it to the parent.
                return SingleSelectableViewHolder(
                    SingleSelectableWordbookListItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }
}

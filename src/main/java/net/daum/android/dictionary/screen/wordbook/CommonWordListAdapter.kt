/*
 * Shows a list of WordDataHolder rows in a RecyclerView, with an optional loading row at the end.
 * ListAdapter diffs each submitted list through the item callback. getItemCount and
 * getItemViewType add and mark the loading row, and onCreateViewHolder picks the holder by view
 * type. onBindViewHolder passes each word row the adapter's shared flags, models and handler
 * through data binding. Changing loading, showHeadword or showSummary redraws every row, because
 * all of them are read at bind time.
 */
package net.daum.android.dictionary.screen.wordbook

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.dictionary.databinding.CommonWordListItemBinding
import net.daum.android.dictionary.databinding.CommonWordListItemLoadingBinding
import net.daum.android.dictionary.screen.common.SoundPlayerModel

class CommonWordListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val editable: Boolean = false,
    private val handler: CommonWordListItemEventHandler = CommonWordListItemEventHandler({}, {}),
    private val soundPlayerModel: SoundPlayerModel,
    private val listControllerViewModel: ListControllerViewModel,
    private val itemSelectable: Boolean = false
) : ListAdapter<WordDataHolder, RecyclerView.ViewHolder>(object :
    DiffUtil.ItemCallback<WordDataHolder>() {

    // Items count as the same only when id, headword and summary all match, so DiffUtil treats an
    // item whose summary changes as a removal plus an insertion rather than an in-place update.
    override fun areItemsTheSame(oldItem: WordDataHolder, newItem: WordDataHolder): Boolean {
        return oldItem.id == newItem.id
                && oldItem.headword == newItem.headword
                && oldItem.getSummary() == newItem.getSummary()
    }

    // This uses the same test as areItemsTheSame, so items that match always have matching
    // contents and the diff never rebinds them.
    override fun areContentsTheSame(oldItem: WordDataHolder, newItem: WordDataHolder): Boolean {
        return oldItem.id == newItem.id
                && oldItem.headword == newItem.headword
                && oldItem.getSummary() == newItem.getSummary()
    }
}) {

    class ViewHolder(val binding: CommonWordListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = CommonWordListItemBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }

        fun bind(
            lifecycleOwner: LifecycleOwner,
            itemSelectable: Boolean,
            editable: Boolean,
            showHeadword: Boolean,
            showSummary: Boolean,
            soundPlayerModel: SoundPlayerModel,
            listControllerViewModel: ListControllerViewModel,
            handler: CommonWordListItemEventHandler,
            item: WordDataHolder
        ) {
            binding.lifecycleOwner = lifecycleOwner
            binding.editable = editable
            binding.itemSelectable = itemSelectable
            binding.showHeadword = showHeadword
            binding.showSummary = showSummary
            binding.soundPlayerModel = soundPlayerModel
            binding.listControllerViewModel = listControllerViewModel
            binding.handler = handler
            binding.item = item
            // Applies the variables at once instead of on the next frame, so a recycled row does
            // not show its previous item's values.
            binding.executePendingBindings()
        }
    }

    class LoadingViewHolder(val binding: CommonWordListItemLoadingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): LoadingViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = CommonWordListItemLoadingBinding.inflate(inflater, parent, false)
                return LoadingViewHolder(binding)
            }
        }

        fun bind(lifecycleOwner: LifecycleOwner) {
            binding.lifecycleOwner = lifecycleOwner
            binding.executePendingBindings()
        }
    }

    // Each setter here calls notifyDataSetChanged because the flag changes the item count or what
    // every bound row shows, and no narrower notification is sent.
    var loading: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var showHeadword = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var showSummary = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // While loading, one extra row is appended after the last item
    override fun getItemCount(): Int =
        super.getItemCount() + if (loading) 1 else 0

    // Type 1 marks the loading row, which is only the last position while loading. For example, 5
    // items with loading on give itemCount 6: position 5 is type 1 and positions 0 to 4 are type
    // 0.
    override fun getItemViewType(position: Int): Int {
        if (loading && position == itemCount - 1) {
            return 1
        }
        return 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        if (viewType == 1)
            LoadingViewHolder.from(parent)
        else
            ViewHolder.from(parent)


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The type check keeps getItem away from the loading row, whose position lies past the end
        // of the submitted list.
        if (holder is ViewHolder) {
            holder.bind(
                lifecycleOwner,
                itemSelectable,
                editable,
                showHeadword,
                showSummary,
                soundPlayerModel,
                listControllerViewModel,
                handler,
                getItem(position)
            )
        } else if (holder is LoadingViewHolder) {
            holder.bind(lifecycleOwner)
        }
    }
}

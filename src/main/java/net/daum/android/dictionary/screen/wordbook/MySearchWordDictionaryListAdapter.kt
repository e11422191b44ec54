/*
 * Shows WordbookWordLogCountData rows in a RecyclerView through data binding, diffing submitted
 * lists with MySearchWordDictionaryListItemDiffCallback. Every row is bound to the one event
 * handler given to the constructor.
 */
package net.daum.android.dictionary.screen.wordbook

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.dictionary.databinding.MySearchWordDictionaryListItemBinding
import net.daum.android.dictionary.model.api.WordbookWordLogCountData

class MySearchWordDictionaryListAdapter(private val handler: MySearchWordDictionaryListItemEventHandler) : ListAdapter<WordbookWordLogCountData, MySearchWordDictionaryListAdapter.ViewHolder>(MySearchWordDictionaryListItemDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(handler, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    class ViewHolder(val binding: MySearchWordDictionaryListItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(handler: MySearchWordDictionaryListItemEventHandler, item: WordbookWordLogCountData) {
            binding.handler = handler
            binding.item = item
            // Applies the bound values right away instead of on the next frame, so a recycled row
            // shows its new item before it is measured and drawn.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // Passes false for attaching because RecyclerView adds the row view to the parent
                // itself.
                val binding = MySearchWordDictionaryListItemBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}

/*
 * Shows WordbookExampleSentenceLogCountData rows through data binding. ListAdapter diffs each
 * submitted list with MyExampleDictionaryListItemDiffCallback, so only changed rows rebind. Every
 * row receives the same event handler together with its own item, and the bound layout decides how
 * they are used.
 */
package net.daum.android.dictionary.screen.wordbook

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import net.daum.android.dictionary.databinding.MyExampleDictionaryListItemBinding
import net.daum.android.dictionary.model.api.WordbookExampleSentenceLogCountData

class MyExampleDictionaryListAdapter(
    private val handler: MyExampleDictionaryListItemEventHandler
) : ListAdapter<WordbookExampleSentenceLogCountData, MyExampleDictionaryListAdapter.ViewHolder>(
    MyExampleDictionaryListItemDiffCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder.from(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val handler = this.handler
        val item = getItem(position)
        holder.bind(handler, item)
    }

    class ViewHolder(val binding: MyExampleDictionaryListItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(handler: MyExampleDictionaryListItemEventHandler, item: WordbookExampleSentenceLogCountData) {
            binding.handler = handler
            binding.item = item
            // Applies the new variables at once, so a recycled row does not briefly draw its
            // previous item.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                // attachToRoot is false because RecyclerView attaches the row view itself.
                val binding = MyExampleDictionaryListItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ViewHolder(binding)
            }
        }
    }
}

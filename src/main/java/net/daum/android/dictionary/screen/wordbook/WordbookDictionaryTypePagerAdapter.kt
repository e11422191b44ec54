/*
 * Shows one page per entry in the item's pages list. Every view holder binds the same shared item
 * and lifecycle owner plus its own page through data binding, so a selection change reaches all
 * pages.
 */
package net.daum.android.dictionary.screen.wordbook

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.dictionary.databinding.WordbookDictionaryTypePagerItemBinding

class WordbookDictionaryTypePagerAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val item: WordbookDictionaryTypePagerItem
) : RecyclerView.Adapter<WordbookDictionaryTypePagerAdapter.ViewHolder>() {

    class ViewHolder(val binding: WordbookDictionaryTypePagerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            lifecycleOwner: LifecycleOwner,
            item: WordbookDictionaryTypePagerItem,
            pageItem: WordbookDictionaryTypePagerPageItem
        ) {
            // Without a lifecycle owner, the binding would not observe LiveData such as the item's
            // selected type.
            binding.lifecycleOwner = lifecycleOwner
            binding.item = item
            binding.pageItem = pageItem
            // Applies the bindings right away, so a recycled view does not briefly show the
            // previous page.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                // attachToRoot is false because RecyclerView attaches the view itself.
                val binding = WordbookDictionaryTypePagerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return ViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return item.pages.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(lifecycleOwner, item, item.pages[position])
    }
}

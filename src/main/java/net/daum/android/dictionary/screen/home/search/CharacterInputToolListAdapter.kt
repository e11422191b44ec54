/*
 * Shows CharacterInputToolItemModelHolder rows in a RecyclerView and diffs submitted lists with
 * CharacterInputToolListItemDiffCallback. Each row is sorted into one of three view types by its
 * isSubCharacter flag and by whether its model has sub-characters, and each type has its own
 * data-binding layout and view holder. Every holder gets the same event handler from the
 * constructor, so clicks from all three layouts reach one callback. Rows come from submitList, and
 * binding reads currentList by position.
 */
package net.daum.android.dictionary.screen.home.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import net.daum.android.dictionary.databinding.CharacterInputToolListItemBinding
import net.daum.android.dictionary.databinding.CharacterInputToolListItemSubCharacterBinding
import net.daum.android.dictionary.databinding.CharacterInputToolListItemToggleBinding

class CharacterInputToolListAdapter(
    private val handler: CharacterInputToolListItemEventHandler
) :
    ListAdapter<CharacterInputToolItemModelHolder, RecyclerView.ViewHolder>(
        CharacterInputToolListItemDiffCallback()
    ) {
    companion object {
        /**
         * These codes link getItemViewType to onCreateViewHolder, so changing one means changing
         * both when blocks.
         */
        const val ITEM_TYPE_DEFAULT = 1
        const val ITEM_TYPE_TOGGLE = 2
        const val ITEM_TYPE_SUB_CHARACTER = 3
    }

    /**
     * Example: a model with subCharacters ["a", "b"] and isSubCharacter false gives
     * ITEM_TYPE_TOGGLE (2), while the same model with isSubCharacter true gives
     * ITEM_TYPE_SUB_CHARACTER (3).
     */
    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        return when {
            !item.isSubCharacter && item.model.subCharacters.isEmpty() -> ITEM_TYPE_DEFAULT
            !item.isSubCharacter && item.model.subCharacters.isNotEmpty() -> ITEM_TYPE_TOGGLE
            // A row flagged as a sub-character takes this layout even if its own model lists
            // sub-characters, and the three branches together cover every flag combination.
            item.isSubCharacter -> ITEM_TYPE_SUB_CHARACTER
            else -> throw IllegalArgumentException("Unsupported item view type : ${item.javaClass.name}")
        }
    }

    /**
     * Any viewType outside the three constants throws, so a new row kind needs a constant, a
     * branch here and a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_DEFAULT -> ViewHolder.from(parent)
            ITEM_TYPE_TOGGLE -> ToggleViewHolder.from(parent)
            ITEM_TYPE_SUB_CHARACTER -> SubCharacterViewHolder.from(parent)
            else -> throw IllegalArgumentException("Unsupported item view type : $viewType")
        }
    }

    /**
     * Dispatches on the holder's class instead of the view type, so each holder fills the binding
     * variables of the layout it inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> holder.bind(handler, currentList[position])
            is ToggleViewHolder -> holder.bind(handler, currentList[position])
            is SubCharacterViewHolder -> holder.bind(handler, currentList[position])
            else -> throw IllegalArgumentException("Unsupported view holder view type : ${holder.javaClass.name}")
        }
    }

    class ViewHolder(
        val binding: CharacterInputToolListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): RecyclerView.ViewHolder {
                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself.
                val binding = CharacterInputToolListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }

        /**
         * Sets the layout's handler and item variables and runs pending bindings at once, so a
         * recycled row shows the new item right away instead of keeping the old values until the
         * next frame.
         */
        fun bind(
            handler: CharacterInputToolListItemEventHandler,
            item: CharacterInputToolItemModelHolder
        ) = with(binding) {
            this.handler = handler
            this.item = item
            executePendingBindings()
        }
    }

    class ToggleViewHolder(
        val binding: CharacterInputToolListItemToggleBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): RecyclerView.ViewHolder {
                // Same inflation pattern as ViewHolder, using the toggle layout for rows that have
                // sub-characters.
                val binding = CharacterInputToolListItemToggleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ToggleViewHolder(binding)
            }
        }

        /**
         * Binds like ViewHolder.bind, with the toggle layout's handler and item variables.
         */
        fun bind(
            handler: CharacterInputToolListItemEventHandler,
            item: CharacterInputToolItemModelHolder
        ) = with(binding) {
            this.handler = handler
            this.item = item
            executePendingBindings()
        }
    }

    class SubCharacterViewHolder(
        val binding: CharacterInputToolListItemSubCharacterBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): RecyclerView.ViewHolder {
                // Same inflation pattern, using the layout for rows flagged as sub-characters.
                val binding = CharacterInputToolListItemSubCharacterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return SubCharacterViewHolder(binding)
            }
        }

        /**
         * Binds like the other holders, with the sub-character layout's variables.
         */
        fun bind(
            handler: CharacterInputToolListItemEventHandler,
            item: CharacterInputToolItemModelHolder
        ) = with(binding) {
            this.handler = handler
            this.item = item
            executePendingBindings()
        }
    }
}

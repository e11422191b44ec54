/*
 * Tells DiffUtil how to match rows of the wordbook list. Title rows match by dictionary type, and
 * wordbook rows match by id together with lastModified. Both checks use the same rules, so a
 * wordbook whose lastModified changes is treated as one row removed and another inserted, not as
 * one row updated.
 */
package net.daum.android.dictionary.screen.wordbook

import androidx.recyclerview.widget.DiffUtil

class MyWordbookItemDiffCallback : DiffUtil.ItemCallback<MyWordbookItem>() {
    override fun areItemsTheSame(oldItem: MyWordbookItem, newItem: MyWordbookItem): Boolean {
        if (oldItem is MyWordbookTitleHolder && newItem is MyWordbookTitleHolder) {
            return oldItem.dictionaryType == newItem.dictionaryType
        }
        if (oldItem is MyWordbookItemHolder && newItem is MyWordbookItemHolder) {
            return oldItem.wordbook.id == newItem.wordbook.id &&
                    oldItem.wordbook.lastModified == newItem.wordbook.lastModified
        }
        // Rows of different kinds, such as a title compared with a wordbook row, or any other
        // MyWordbookItem type, fall through to here and never match.
        return false
    }

    override fun areContentsTheSame(oldItem: MyWordbookItem, newItem: MyWordbookItem): Boolean {
        if (oldItem is MyWordbookTitleHolder && newItem is MyWordbookTitleHolder) {
            return oldItem.dictionaryType == newItem.dictionaryType
        }
        if (oldItem is MyWordbookItemHolder && newItem is MyWordbookItemHolder) {
            return oldItem.wordbook.id == newItem.wordbook.id &&
                    oldItem.wordbook.lastModified == newItem.wordbook.lastModified
        }
        return false
    }
}

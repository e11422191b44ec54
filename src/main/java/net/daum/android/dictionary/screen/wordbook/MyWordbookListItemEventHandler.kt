/*
 * Bundles the three callbacks a wordbook row can fire (click, edit and delete) so the adapter
 * passes one object into each row binding. Each method forwards the item to its lambda.
 */
package net.daum.android.dictionary.screen.wordbook

import net.daum.android.dictionary.model.api.WordbookData

class MyWordbookListItemEventHandler(
    private val onItemClickListener: (item: WordbookData) -> Unit,
    private val onItemEditListener: (item: WordbookData) -> Unit,
    private val onItemDeleteListener: (item: WordbookData) -> Unit
) {
    fun onItemClick(item: WordbookData) = onItemClickListener.invoke(item)
    fun onItemEdit(item: WordbookData) = onItemEditListener.invoke(item)
    fun onItemDelete(item: WordbookData) = onItemDeleteListener.invoke(item)
}

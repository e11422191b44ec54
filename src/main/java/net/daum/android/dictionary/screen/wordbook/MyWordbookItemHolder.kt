package net.daum.android.dictionary.screen.wordbook

import net.daum.android.dictionary.model.api.WordbookData

/**
 * A wordbook row in the list, wrapping one WordbookData.
 */
class MyWordbookItemHolder(val wordbook: WordbookData) : MyWordbookItem

/*
 * Marks a dictionary type's section in the wordbook list; the header row binding receives it as
 * its item.
 */
package net.daum.android.dictionary.screen.wordbook

import net.daum.android.dictionary.constant.WordbookDictionaryType

class MyWordbookTitleHolder(val dictionaryType: WordbookDictionaryType) : MyWordbookItem

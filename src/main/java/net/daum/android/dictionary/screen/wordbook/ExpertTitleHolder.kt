/*
 * A list entry, of type ExpertItem, that holds only a dictionary type.
 */
package net.daum.android.dictionary.screen.wordbook

import net.daum.android.dictionary.constant.WordbookDictionaryType

class ExpertTitleHolder(
        val dictionaryType: WordbookDictionaryType
) : ExpertItem

/*
 * Builds the paged list of dictionary types and holds the selected type, which is shared by every
 * page and starts as ENGLISH. instance() sorts the enum values by a fixed priority, splits them
 * into pages of eight and wraps the pages in one item.
 */
package net.daum.android.dictionary.screen.wordbook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java9.util.Comparators
import net.daum.android.dictionary.constant.WordbookDictionaryType

class WordbookDictionaryTypePagerItem(val pages: List<WordbookDictionaryTypePagerPageItem>) {

    private val selectedItemData = MutableLiveData(WordbookDictionaryType.ENGLISH)

    val selectedItem: LiveData<WordbookDictionaryType> = selectedItemData

    fun selectedItem(dictionaryType: WordbookDictionaryType) {
        selectedItemData.value = dictionaryType
    }

    companion object {
        fun instance(): WordbookDictionaryTypePagerItem {
            return WordbookDictionaryType
                .values()
                .sortedWith(Comparators.comparingInt<WordbookDictionaryType> {
                    when (it) {
                        WordbookDictionaryType.ENGLISH -> 0
                        WordbookDictionaryType.KOREAN -> 1
                        WordbookDictionaryType.JAPANESE -> 2
                        WordbookDictionaryType.CHINESE -> 3
                        WordbookDictionaryType.HANJA -> 4
                        else -> it.ordinal + 5
                    }
                })
                .chunked(8)
                .map {
                    WordbookDictionaryTypePagerPageItem(it)
                }
                .let {
                    WordbookDictionaryTypePagerItem(it)
                }
        }
    }
}

package net.daum.android.dictionary.screen.home.search

import net.daum.android.dictionary.model.api.SearchWordApiData

/**
 * Sealed class for SimpleViewEnglishItem, SimpleViewShortItem, SimpleViewHanjaItem, SimpleViewLoadingItem composition
 * Sealed class can't be extended by other class except SimpleViewEnglishItem, SimpleViewShortItem, SimpleViewHanjaItem, SimpleViewLoadingItem
 */
sealed class SimpleViewItem {
    /**
     * Every subtype exposes the entry it shows; the diff callback compares items by ids read from
     * it.
     */
    abstract val searchWordApiData: SearchWordApiData

    /**
     * The additional entry is optional and may be null.
     */
    data class SimpleViewEnglishItem(
        override val searchWordApiData: SearchWordApiData,
        val additionalSearchWordApiData: SearchWordApiData?
    ) : SimpleViewItem()
    data class SimpleViewShortItem(
        override val searchWordApiData: SearchWordApiData
    ) : SimpleViewItem()
    data class SimpleViewHanjaItem(
        override val searchWordApiData: SearchWordApiData
    ) : SimpleViewItem()
    /**
     * One shared instance marks the loading row, so every loading entry in a list is the same
     * object.
     */
    object SimpleViewLoadingItem : SimpleViewItem() {
        override val searchWordApiData: SearchWordApiData
            get() = TODO("Not yet implemented")
    }
}

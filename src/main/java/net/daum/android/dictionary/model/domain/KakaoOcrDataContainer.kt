/*
 * Keeps OCR results and an optional selected index, which setSelected sets and initialize clears.
 */
package net.daum.android.dictionary.model.domain

data class KakaoOcrDataContainer constructor(
    val ocrDatas: List<KakaoOcrData>) {

    var selectedIndex: Int? = null
        private set

    fun setSelected(index: Int) {
        selectedIndex = index
    }

    /**
     * False when nothing is selected.
     */
    fun isSelected(index: Int): Boolean = selectedIndex?.let {
        it == index
    } ?: false

    fun initialize() {
        selectedIndex = null
    }
}

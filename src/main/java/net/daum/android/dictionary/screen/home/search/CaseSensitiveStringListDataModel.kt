/*
 * Takes separate lower- and upper-case string lists and wraps each string as an item on every
 * call; nothing checks that the two lists match in length or order.
 */
package net.daum.android.dictionary.screen.home.search

data class CaseSensitiveStringListDataModel(
    private val lower: List<String>,
    private val upper: List<String>
) :
    CharacterInputToolDataModel {
    override fun upper(): List<CharacterInputToolItemModel> {
        return upper.map { CharacterInputToolItemModel.of(it) }
    }

    override fun isCaseSensitive(): Boolean {
        return true
    }

    override fun lower(): List<CharacterInputToolItemModel> {
        return lower.map { CharacterInputToolItemModel.of(it) }
    }
}

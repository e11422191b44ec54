/*
 * Holds ready-made lower- and upper-case item lists and returns the same list objects it was
 * given, with no conversion, always reporting case sensitivity.
 */
package net.daum.android.dictionary.screen.home.search

data class CaseSensitiveListDataModel(
    private val lower: List<CharacterInputToolItemModel>,
    private val upper: List<CharacterInputToolItemModel>
) : CharacterInputToolDataModel {
    override fun upper(): List<CharacterInputToolItemModel> {
        return upper
    }

    override fun isCaseSensitive(): Boolean {
        return true
    }

    override fun lower(): List<CharacterInputToolItemModel> {
        return lower
    }
}

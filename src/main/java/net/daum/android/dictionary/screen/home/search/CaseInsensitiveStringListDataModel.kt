/*
 * Supplies a single list of input-tool items built from the given strings and reports itself as
 * not case sensitive.
 */
package net.daum.android.dictionary.screen.home.search

data class CaseInsensitiveStringListDataModel(private val source: List<String>) :
    CharacterInputToolDataModel {
    override fun upper(): List<CharacterInputToolItemModel> {
        // Callers must check isCaseSensitive first, because asking for an upper-case set always
        // throws.
        throw UnsupportedOperationException()
    }

    override fun isCaseSensitive(): Boolean {
        return false
    }

    override fun lower(): List<CharacterInputToolItemModel> {
        return source.map {
            CharacterInputToolItemModel.of(it)
        }
    }
}

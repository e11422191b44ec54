/*
 * Derives both item cases from one list of strings by converting each entry with the given locale,
 * so the casing rules follow that locale. Each call to upper or lower builds a new list.
 */
package net.daum.android.dictionary.screen.home.search

import java.util.Locale

data class CaseSensitiveSingleStringListDataModel(
    private val source: List<String>,
    private val locale: Locale
) :
    CharacterInputToolDataModel {
    override fun upper(): List<CharacterInputToolItemModel> {
        // In a Turkish locale, for example, i uppercases to a dotted capital I.
        return source.asSequence()
            .map { it.uppercase(locale) }
            .map { CharacterInputToolItemModel.of(it) }
            .toList()
    }

    override fun isCaseSensitive(): Boolean {
        return true
    }

    override fun lower(): List<CharacterInputToolItemModel> {
        return source.asSequence()
            .map { it.lowercase(locale) }
            .map { CharacterInputToolItemModel.of(it) }
            .toList()
    }
}

package net.daum.android.dictionary.screen.home.search

import kotlin.jvm.internal.Ref
import net.daum.android.dictionary.constant.Dictionary

/**
 * Writes into a caller-owned reference so the value can be read after invoke completes.
 */
class OtherDictionariesLoader(
    private val result: Ref.ObjectRef<Array<Dictionary>?>,
    private val model: SimpleSearchViewModel,
    private val query: String,
    private val dictionary: Dictionary
) {
    // Stores the other dictionaries for the query, excluding the current one, or null if there are none
    suspend operator fun invoke() {
        model.searchRepository.getOtherDictionaries(query)?.filter {
            it != dictionary
        }?.toTypedArray()?.takeIf {
            it.isNotEmpty()
        }.also {
            // Always assigned, so a null or empty lookup clears any earlier value.
            result.element = it
        }
    }
}

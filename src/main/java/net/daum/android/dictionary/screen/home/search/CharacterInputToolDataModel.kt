/*
 * Contract for an input tool's lower and upper item sets, plus a case-sensitivity flag.
 */
package net.daum.android.dictionary.screen.home.search

interface CharacterInputToolDataModel {
    fun isCaseSensitive(): Boolean
    fun lower():List<CharacterInputToolItemModel>
    fun upper():List<CharacterInputToolItemModel>
}

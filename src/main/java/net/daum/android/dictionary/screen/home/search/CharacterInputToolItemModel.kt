/*
 * Immutable description of one character button: its character, optional sub-characters, a remark
 * and an enabled flag; of builds one from the character alone.
 */
package net.daum.android.dictionary.screen.home.search

data class CharacterInputToolItemModel(
    val character: String,
    val subCharacters: List<String> = emptyList(),
    val remark: String = "",
    val enabled: Boolean = true
) {
    companion object {
        fun of(character: String): CharacterInputToolItemModel {
            return CharacterInputToolItemModel(
                character = character
            )
        }
    }
}

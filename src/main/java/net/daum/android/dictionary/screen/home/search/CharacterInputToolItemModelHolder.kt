/*
 * Wraps a model with row state: sub-character flag and a mutable checked flag.
 */
package net.daum.android.dictionary.screen.home.search

class CharacterInputToolItemModelHolder(
    val model: CharacterInputToolItemModel,
    val isSubCharacter: Boolean = false,
    var isChecked: Boolean = false
)

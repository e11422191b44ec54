/*
 * Pronunciation variants, which WordPronunciation parcels by constant name.
 */
package net.daum.android.dictionary.model.api

enum class WordPronunciationType {
    US, UK, CK, JP, KO
}

/*
 * Lists six search collections, carrying no data beyond name and ordinal.
 */
package net.daum.android.dictionary.constant

enum class SearchCollection {
    TOTAL,
    WORD,
    SUMMARY,
    HANJA_CHARACTER,
    HANJA_BUSU,
    EXAMPLE;
}

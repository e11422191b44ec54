/*
 * Guesses a text's language by mapping each non-whitespace character to a locale: Hangul to
 * Korean, Hiragana or Katakana to Japanese, other CJK blocks to Chinese, ASCII letters to English,
 * the rest to Locale.ROOT. getProbableLocales ranks these locales by count, and getProbableLocale
 * picks one from the top two.
 */
package net.daum.android.dictionary.util

import java.util.Locale

class LanguageDetector {
    companion object {
        private val BLANK_PATTERN = "\\s+".toPattern()
        private val ENGLISH_CHARACTER_PATTERN = "[A-Za-z]".toPattern()

        /**
         * Returns the locales the given content was detected as, ordered by how many characters matched each.
         */
        fun getProbableLocales(text: String?): List<Locale> {
            // Null, empty or whitespace-only input gives an empty list, which getProbableLocale
            // turns into Locale.ROOT.
            if (text.isNullOrBlank()) return emptyList()

            // Whitespace is removed first so spaces never count; digits and Latin punctuation fall
            // through to ROOT.
            return BLANK_PATTERN.matcher(text).replaceAll("").let { content ->
                List(content.length) { index ->
                    content[index].toString().let { char ->
                        (Character.UnicodeBlock.of(content[index])?.toString() ?: "").let { blockName ->
                            when {
                                blockName.startsWith("HANGUL_") -> Locale.KOREAN
                                blockName.startsWith("HIRAGANA") || blockName.startsWith("KATAKANA") -> Locale.JAPANESE
                                blockName.startsWith("CJK_") -> Locale.CHINESE
                                else -> if (ENGLISH_CHARACTER_PATTERN.matcher(char).matches()) {
                                    Locale.ENGLISH
                                } else {
                                    Locale.ROOT
                                }
                            }
                        }
                    }
                }.groupingBy { it }
                    .eachCount()
                    .entries
                    .sortedByDescending { it.value }
                    .map {
                        it.key
                    }
            }
        }

        /**
         * Example: "日本語です" counts three CJK ideographs as CHINESE and two Hiragana as JAPANESE,
         * giving [CHINESE, JAPANESE], so JAPANESE is returned. Equal counts keep first-seen order,
         * because eachCount keeps insertion order and the sort is stable.
         */
        fun getProbableLocale(text: String?): Locale = getProbableLocales(text).take(2).let { locales ->
            when {
                //Note that: Chinese and Japanese share the same CJK characters, so Japanese is preferred when both are present
                locales.size > 1 && locales[0] == Locale.CHINESE && locales[1] == Locale.JAPANESE -> Locale.JAPANESE
                locales.isNotEmpty() -> locales[0]
                else -> Locale.ROOT
            }
        }
    }
}

/*
 * Tells whether Korean text ends in a final consonant, after trailing punctuation is removed.
 */
package net.daum.android.dictionary.util

import java.util.regex.Pattern

object AdvancedStringUtils {
    private val END_WITH_PUNCTUATION = Pattern.compile("[\\p{Punct}&&[^)\\]}]]+\$")
    private val END_WITH_NUMBER = Pattern.compile("[0-9]+\$")
    private val NUMBERS_ENDS_WITH_CONSONANT_WHEN_READ_IN_KOREAN = setOf('0', '1', '3', '6', '7', '8')

    fun endsWithConsonantInKorean(str: String): Boolean {
        val fixedString = removeLastPunctuation(str)
        if (fixedString.isBlank()) {
            return false
        }
        // A trailing digit is judged by the fixed digit set. For example, "13" ends in '3', which
        // is in the set, so the result is true.
        return if (END_WITH_NUMBER.matcher(fixedString).find()) {
            val lastChar = fixedString[fixedString.length - 1]
            NUMBERS_ENDS_WITH_CONSONANT_WHEN_READ_IN_KOREAN.contains(lastChar)
        } else {
            // Both branches pick the last character, since index 0 is the last index when the
            // length is 1.
            val beLastChar: Char = if (fixedString.length > 1) {
                fixedString[fixedString.length - 1]
            } else {
                fixedString[0]
            }
            // Within the Hangul syllable block, each initial-and-vowel pair takes 28 consecutive
            // codes and offset 0 has no final consonant. So '가' (U+AC00) gives 0 and false, and
            // '각' (U+AC01) gives 1 and true. Any other character gives false.
            beLastChar in '\uAC00'..'\uD7A3' && (beLastChar.toInt() - 0xAC00) % 28 > 0
        }
    }

    /**
     * Only a final run of punctuation is stripped, and closing brackets are kept. So "책." becomes
     * "책" but "(책)" stays unchanged.
     */
    private fun removeLastPunctuation(str: String): String {
        return END_WITH_PUNCTUATION
            .matcher(str)
            .replaceAll("")
            .trim()
    }
}

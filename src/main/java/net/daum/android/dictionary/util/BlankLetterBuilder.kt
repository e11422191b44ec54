/*
 * Builds fill-in-the-blank exercises by picking up to three random positions in a word and
 * producing wrong-answer letters for each one. The dictionary type decides where those letters
 * come from: English vowel or consonant pools, Japanese kana code ranges or a hanja word list
 * loaded from assets, or a caller-supplied sample string for Chinese and hanja. Korean gets no
 * blanks. Every choice list is built by random draws into a LinkedHashSet until it holds the
 * requested count, so duplicates and the correct answer are left out.
 */
package net.daum.android.dictionary.util

import android.content.Context

import java.util.Locale
import java.util.regex.Pattern

import kotlin.math.min
import kotlin.random.Random

import net.daum.android.dictionary.constant.WordbookDictionaryType

class BlankLetterBuilder(
    val context: Context,
    val dictionaryType: WordbookDictionaryType
) {

    companion object {
        private val ENGLISH_VOWEL_PATTERN = Pattern.compile("([aeiouAEIOU])")
        private val ENGLISH_UPPERCASE_PATTERN = Pattern.compile("[A-Z]")
        private const val ENGLISH_VOWEL_UPPERCASE = "AEIOU"
        private const val ENGLISH_CONSONANT_UPPERCASE = "BCDFGHJKLMNPQRSTVWXYZ"
        private val ENGLISH_VOWEL_LOWERCASE = ENGLISH_VOWEL_UPPERCASE.lowercase(Locale.ENGLISH)
        private val ENGLISH_CONSONANT_LOWERCASE = ENGLISH_CONSONANT_UPPERCASE.lowercase(Locale.ENGLISH)

        private const val HIRAGANA_CODE_START = 0x3041

        private const val HIRAGANA_CODE_END = 0x3093

        private const val KATAKANA_CODE_START = 0x30A1

        private const val KATAKANA_CODE_END = 0x30FE
    }

    /**
     * letters holds only the wrong answers for the character at index; the correct one is
     * source[index].
     */
    class LearningBlankLetter(
        val source: String,
        val index: Int,
        val letters: List<String>
    )

    /**
     * Read once at construction, one entry per line, and only for the Japanese type; every other
     * type gets an empty list.
     */
    private val japaneseHanjaWords =
        (if (dictionaryType == WordbookDictionaryType.JAPANESE) {
            context.resources.assets.open("learning/japanese_hanja_cleanword.csv")
                .bufferedReader().use {
                    it.readLines()
                }
        } else {
            listOf()
        })


    fun makeBlankLetters(
        source: String,
        count: Int,
        sample: String,
    ): List<LearningBlankLetter> {

        if (dictionaryType == WordbookDictionaryType.KOREAN) {
            return listOf()
        }

        val len = source.length
        // For example, a length of 5 gives 5/4+1 = 2 attempts, and a length of 12 gives 4, capped
        // at 3. source must not be empty, because Random.nextInt(0) throws.
        val maxCount = min(len / 4 + 1, 3)

        val result = ArrayList<LearningBlankLetter>()
        val blankIdxSet = hashSetOf<Int>()
        for (i in 0 until maxCount) {
            val idx = Random.nextInt(len)
            // A repeated index still uses up one attempt, so fewer than maxCount blanks can come
            // back.
            if (blankIdxSet.contains(idx)) {
                continue
            }
            blankIdxSet.add(idx)
            val letter = source[idx].toString()

            var letterExamples = listOf<String>()

            if (dictionaryType == WordbookDictionaryType.ENGLISH) {
                if (letter.isNotBlank()) {
                    letterExamples = makeEnglishLetterExample(letter, count)
                }
            } else if (dictionaryType == WordbookDictionaryType.JAPANESE) {
                letterExamples = makeJapaneseLetterExample(letter, count)
            } else if (dictionaryType == WordbookDictionaryType.CHINESE || dictionaryType == WordbookDictionaryType.HANJA ) {
                letterExamples = makeLetterExample(letter, count, sample)
            }

            // A position whose letter produced no choices is dropped. This happens for a blank
            // letter, a sample that is too short, or an unsupported script.
            if (letterExamples.isNotEmpty()) {
                result.add(
                    LearningBlankLetter(
                        source = source,
                        index = idx,
                        letters = letterExamples
                    )
                )
            }
        }
        return result
    }


    /**
     * Case and vowel-or-consonant class are kept so the wrong answers look like the correct one.
     * Anything that is not an ASCII letter, such as a digit, fails both patterns and gets
     * lowercase consonants.
     */
    private fun makeEnglishLetterExample(correctAnswer: String, count: Int): List<String> {
        if (correctAnswer.isBlank()) {
            return listOf()
        }
        return if (ENGLISH_VOWEL_PATTERN.matcher(correctAnswer).matches()) {
            if (ENGLISH_UPPERCASE_PATTERN.matcher(correctAnswer).matches()) {
                makeLetterExample(correctAnswer, count, ENGLISH_VOWEL_UPPERCASE)
            } else {
                makeLetterExample(correctAnswer, count, ENGLISH_VOWEL_LOWERCASE)
            }
        } else {
            if (ENGLISH_UPPERCASE_PATTERN.matcher(correctAnswer).matches()) {
                makeLetterExample(correctAnswer, count, ENGLISH_CONSONANT_UPPERCASE)
            } else {
                makeLetterExample(correctAnswer, count, ENGLISH_CONSONANT_LOWERCASE)
            }
        }
    }

    private fun makeLetterExample(
        correctAnswer: String,
        count: Int,
        sample: String,
    ): List<String> {

        // count must be smaller than the sample length. For example, with "aeiou", a count of 3
        // and the correct answer "e", three of a, i, o and u are returned.
        if (count >= sample.length) {
            return listOf()
        }

        val result = LinkedHashSet<String>()
        val sampleLetter =
            sample.toList().distinct().map { it.toString() }.toMutableList()
        while (result.size < count) {
            val letter = sampleLetter[Random.nextInt(sampleLetter.size)]
            sampleLetter.remove(letter)
            if (letter.isNotBlank() && correctAnswer != letter) {
                result.add(letter)
            }
        }
        return result.toList()
    }

    private fun makeJapaneseLetterExample(correctAnswer: String, count: Int): List<String> {
        if (correctAnswer.isBlank()) {
            return listOf()
        }
        // The block's name is matched by prefix, such as HIRAGANA, KATAKANA or a name starting
        // with CJK_. Only the first character of the answer is used.
        val unicodeBlock = Character.UnicodeBlock.of(correctAnswer[0]).toString()
        val start: Int
        val end: Int
        when {
            unicodeBlock.startsWith("HIRAGANA") -> {
                start = HIRAGANA_CODE_START
                end = HIRAGANA_CODE_END
            }
            unicodeBlock.startsWith("KATAKANA") -> {
                start = KATAKANA_CODE_START
                end = KATAKANA_CODE_END
            }
            // Latin letters inside Japanese words are given English-style choices, and ideographs
            // get whole entries from the hanja list.
            unicodeBlock == Character.UnicodeBlock.BASIC_LATIN.toString() -> return makeEnglishLetterExample(
                correctAnswer,
                count
            )
            unicodeBlock.startsWith("CJK_") -> {
                return makeJapaneseLetterExampleByHanja(correctAnswer, count)
            }
            else -> return listOf()
        }
        val result = LinkedHashSet<String>()
        // The range is inclusive, so hiragana covers 0x3093 - 0x3041 + 1 = 83 codes.
        val countRange = end - start + 1
        // Codes are drawn with replacement, and the set rejects repeats. The loop runs until count
        // distinct letters other than the answer have been collected.
        while (result.size < count) {
            val randomCode = start + Random.nextInt(countRange)
            // Skip the special katakana letters and iteration marks at the end of the block
            if (randomCode in 0x30f4..0x30fb || randomCode in 0x30fd..0x30fe) {
                continue
            }
            val letter = randomCode.toChar().toString()
            if (correctAnswer != letter) {
                result.add(letter)
            }
        }
        return result.toList()
    }

    private fun makeJapaneseLetterExampleByHanja(
        correctAnswer: String,
        count: Int
    ): List<String> {
        val result = LinkedHashSet<String>()
        val size = japaneseHanjaWords.size
        // The loaded list must not be empty, and it must hold at least count distinct entries
        // other than correctAnswer; otherwise nextInt or this loop cannot finish.
        while (result.size < count) {
            val randIdx = Random.nextInt(size)
            val word = japaneseHanjaWords[randIdx]
            if (correctAnswer != word) {
                result.add(word)
            }
        }
        return result.toList()
    }
}

/*
 * Defines the fixed character grids of the character input tool as enum entries, each tying a
 * dictionary to a Korean label, a data model of its characters and a column count. The Pinyin
 * entry is built by pinyin(), which pairs each letter with its tone-marked vowels in a lower and
 * an upper list, while the other entries are flat lists of single characters. findBy picks one
 * dictionary's entries by filtering values(). Every entry keeps initToUpperCase at its default
 * false.
 */
package net.daum.android.dictionary.screen.home.search

import java.util.Locale
import net.daum.android.dictionary.constant.Dictionary

/**
 * The character sets the character input tool offers, each for one dictionary. A dictionary with
 * several sets shows one radio button per set, in the order they are declared here.
 */
enum class CharacterInputToolDataSource(
    val dictionary: Dictionary,
    val description: String,
    val data: CharacterInputToolDataModel,
    val numberOfColumns: Int,
    val initToUpperCase: Boolean = false
) {
    /**
     * After trim the spaces become empty strings, so the や and わ groups still hold five entries
     * each, and every group of five matches the five columns.
     */
    JAPANESE_HIRAGANA(
        Dictionary.JAPANESE, "히라가나",
        CaseInsensitiveStringListDataModel(
            "あいうえおかきくけこさしすせそたちつてとなにぬねのはひふへほまみむめもや ゆ よらりるれろわ を ん".map { it.toString().trim() } +
                "がぎぐげござじずぜぞだぢづでどばびぶべぼぱぴぷぺぽぁぃぅぇぉゃゅょっ".map { it.toString() }
        ),
        5
    ),
    /**
     * Laid out like the hiragana entry; its second list also ends with ー.
     */
    JAPANESE_KATAKANA(
        Dictionary.JAPANESE, "가타카나",
        CaseInsensitiveStringListDataModel(
            "アイウエオカキクケコサシスセソタチツテトナニヌネノハヒフヘホマミムメモヤ ユ ヨラリルレロワ ヲ ン".map { it.toString().trim() } +
                "ガギグゲゴザジズゼゾダヂヅデドバビブベボパピプペポァィゥェォャュョッー".map { it.toString() }
        ),
        5
    ),
    /**
     * The only entry built with two lists, from pinyin(upper = false) and pinyin(upper = true).
     */
    CHINESE_PINYIN(
        Dictionary.CHINESE, "병음",
        CaseSensitiveListDataModel(
            pinyin(upper = false),
            pinyin(upper = true)
        ),
        7
    ),
    /**
     * The only entry that passes a Locale to its data model.
     */
    RUSSIAN_ALPHABET(
        Dictionary.RUSSIAN, "러시아어",
        CaseSensitiveSingleStringListDataModel(
            "абвгдеёжзийклмнопрстуфхцчшщъыьэюя".map { it.toString() },
            Locale("ru")
        ),
        6
    ),
    ARABIC_ALPHABET(
        Dictionary.ARABIC, "아랍어",
        CaseInsensitiveStringListDataModel(
            "ابتثجحخدذرزسشصضطظعغفقكلمنهوي".map { it.toString() } + listOf("ء", "ة", "ى", "أ", "إ", "آ")
        ),
        7
    ),
    PERSIAN_ALPHABET(
        Dictionary.PERSIAN, "페르시아어",
        CaseInsensitiveStringListDataModel(
            "ابپتثجچحخدذرزژسشصضطظعغفقکگلمنوهی".map { it.toString() } + listOf("آ", "ء")
        ),
        7
    ),
    THAI_CONSONANT(
        Dictionary.THAI, "자음",
        CaseInsensitiveStringListDataModel(
            "กขฃคฅฆงจฉชซฌญฎฏฐฑฒณดตถทธนบปผฝพฟภมยรลวศษสหฬอฮ".map { it.toString() }
        ),
        7
    ),
    THAI_VOWEL(
        Dictionary.THAI, "모음·성조",
        CaseInsensitiveStringListDataModel(
            listOf("ะ", "ั", "า", "ำ", "ิ", "ี", "ึ", "ื", "ุ", "ู", "เ", "แ", "โ", "ใ", "ไ", "ๅ", "็", "่", "้", "๊", "๋", "์")
        ),
        7
    ),
    HINDI_VOWEL(
        Dictionary.HINDI, "모음",
        CaseInsensitiveStringListDataModel(
            listOf("अ", "आ", "इ", "ई", "उ", "ऊ", "ऋ", "ए", "ऐ", "ओ", "औ", "ं", "ः", "ँ", "ा", "ि", "ी", "ु", "ू", "ृ", "े", "ै", "ो", "ौ", "्")
        ),
        6
    ),
    HINDI_CONSONANT(
        Dictionary.HINDI, "자음",
        CaseInsensitiveStringListDataModel(
            "कखगघङचछजझञटठडढणतथदधनपफबभमयरलवशषसह".map { it.toString() }
        ),
        6
    );

    companion object {
        /**
         * The sets of the dictionary in declaration order; empty for a dictionary without any.
         */
        fun findBy(dictionary: Dictionary): List<CharacterInputToolDataSource> =
            values().filter { it.dictionary == dictionary }
    }
}

/**
 * Pinyin letters; each vowel carries its four tone marks as sub-characters.
 */
private fun pinyin(upper: Boolean): List<CharacterInputToolItemModel> {
    // Only these six vowels get tone marks, each with four in tone order.
    val tones = mapOf(
        "a" to listOf("ā", "á", "ǎ", "à"),
        "e" to listOf("ē", "é", "ě", "è"),
        "i" to listOf("ī", "í", "ǐ", "ì"),
        "o" to listOf("ō", "ó", "ǒ", "ò"),
        "u" to listOf("ū", "ú", "ǔ", "ù"),
        "ü" to listOf("ǖ", "ǘ", "ǚ", "ǜ")
    )
    // Maps 26 letters to one item each; a letter with no key in tones gets an empty sub-character
    // list.
    return "abcdefghijklmnopqrstuwxyzü".map { it.toString() }.map { letter ->
        val subCharacters = tones[letter] ?: emptyList()
        if (upper) {
            // Locale.ROOT keeps the case mapping independent of the device locale, e.g. "ü"
            // becomes "Ü" and "ǎ" becomes "Ǎ" on any device.
            CharacterInputToolItemModel(letter.uppercase(Locale.ROOT), subCharacters.map { it.uppercase(Locale.ROOT) })
        } else {
            CharacterInputToolItemModel(letter, subCharacters)
        }
    }
}

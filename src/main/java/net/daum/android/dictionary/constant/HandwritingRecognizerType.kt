/*
 * Handwriting recognizer modes, each tied to the Dictionary it serves.
 */
package net.daum.android.dictionary.constant

enum class HandwritingRecognizerType(val dictionary: Dictionary, val description: String) {
    HANJA(Dictionary.HANJA, "한자"),
    JAPANESE_KANA(Dictionary.JAPANESE, "히라가나/카타카나"),
    JAPANESE_HANJA(Dictionary.JAPANESE, "일본식 한자"),
    CHINESE(Dictionary.CHINESE, "중국어");

    companion object {
        /**
         * Returns every mode for that Dictionary in declaration order: two for JAPANESE, none for
         * ENGLISH.
         */
        fun findBy(dictionary: Dictionary) = values().filter { it.dictionary == dictionary }
    }
}

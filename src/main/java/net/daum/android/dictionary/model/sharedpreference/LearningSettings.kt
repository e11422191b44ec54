/*
 * Defines the SharedPreferences key strings and the value enums for three learning modes: flash
 * card, multiple choice and blank letter. Each mode builds its keys from its own prefix, and its
 * word order and filter keys reuse shared suffixes. Settings are saved as ints and turned back
 * into enums by each enum's getByValue. When no constant matches, getByValue returns that enum's
 * default, so any stored int decodes to some value.
 */
package net.daum.android.dictionary.model.sharedpreference

object LearningSettings {
    enum class Type {
        FLASH_CARD, MULTIPLE_CHOICE, BLANK_LETTER
    }

    // Shared Preference Keys
    private const val COMMON_KEY_WORD_ORDER = "word.order"
    /**
     * These suffixes are joined straight onto each mode's prefix, so FlashCard's word order key
     * becomes "flashcard.word.order" with a single dot.
     */
    private const val COMMON_KEY_FILTER = "filter"

    object Keys {
        object FlashCard {
            private const val PREFIX = "flashcard."

            /**
             * The prefix already ends in a dot, so this key becomes "flashcard..listen" with two
             * dots. The same holds for every key written as "$PREFIX." plus a name. Editing the
             * string changes the stored key name, and values saved under the old name would no
             * longer be read.
             */
            const val SETTING_KEY_LISTEN = "$PREFIX.listen"
            const val SETTING_KEY_CARD_ORDER = "$PREFIX.card.order"
            const val SETTING_KEY_CARD_SPEED = "$PREFIX.card.speed"
            const val SETTING_KEY_SUMMARY_SHOW = "$PREFIX.summary.show"
            const val SETTING_KEY_ACCENT = "$PREFIX.accent"
            const val SETTING_KEY_WORD_ORDER = "$PREFIX$COMMON_KEY_WORD_ORDER"
            const val SETTING_KEY_FILTER = "$PREFIX$COMMON_KEY_FILTER"
        }

        object MultipleChoice {
            private const val PREFIX = "multiplechoice."
            /**
             * This resolves to "multiplechoice..question.type", and the accent key below also gets
             * the double dot.
             */
            const val SETTING_KEY_QUESTION_TYPE = "$PREFIX.question.type"
            const val SETTING_KEY_WORD_ORDER = "$PREFIX$COMMON_KEY_WORD_ORDER"
            const val SETTING_KEY_FILTER = "$PREFIX$COMMON_KEY_FILTER"
            const val SETTING_KEY_ACCENT = "$PREFIX.accent"
        }

        object BlankLetter {
            private const val PREFIX = "blankletter."
            /**
             * As in the other modes, this gives "blankletter..question.type" and
             * "blankletter..accent".
             */
            const val SETTING_KEY_QUESTION_TYPE = "$PREFIX.question.type"
            const val SETTING_KEY_WORD_ORDER = "$PREFIX$COMMON_KEY_WORD_ORDER"
            const val SETTING_KEY_FILTER = "$PREFIX$COMMON_KEY_FILTER"
            const val SETTING_KEY_ACCENT = "$PREFIX.accent"
        }
    }

    object Values {
        /**
         * Each constant is saved as its ordinal, so reordering or inserting constants changes what
         * every saved int means. The text is the label kept with each choice.
         */
        enum class WordOrder(val text: String) {
            LATEST("저장순"), RANDOM("랜덤");

            companion object {
                val default = LATEST
                /**
                 * Decodes by ordinal: 1 gives RANDOM, while -1 or 2 match no constant and give
                 * LATEST.
                 */
                fun getByValue(value: Int): WordOrder =
                    values().firstOrNull { it.ordinal == value } ?: default
            }
        }
        enum class Filter(val text: String) {
            ALL("전체"), NO_MEMORIZED("오답"), MEMORIZED("정답");

            companion object {
                val default = ALL
                fun getByValue(value: Int): Filter {
                    return values().firstOrNull { it.ordinal == value } ?: default
                }
                /**
                 * Matches the constant name exactly, including case, so "memorized" or any unknown
                 * name gives ALL.
                 */
                fun getByName(name: String): Filter {
                    return values().firstOrNull { it.name == name } ?: default
                }
            }
        }

        enum class CardOrder(val text: String) {
            WORD_FIRST("단어/뜻"), SUMMARY_FIRST("뜻/단어");

            companion object {
                val default = WORD_FIRST
                fun getByValue(value: Int): CardOrder =
                    values().firstOrNull { it.ordinal == value } ?: default
            }
        }

        /**
         * Unlike the other enums, this one is decoded by its speed number, not its ordinal.
         * Constant order does not matter here, but the speed values must stay distinct.
         */
        enum class CardSpeed(val text: String, val speed: Int) {
            NORMAL("보통", 1), FAST("빠르게", 3), SLOW("느리게", 0);

            companion object {
                val default = NORMAL
                /**
                 * For example, 3 gives FAST and 0 gives SLOW, while 2 belongs to no constant and
                 * gives NORMAL.
                 */
                fun getByValue(value: Int): CardSpeed =
                    values().firstOrNull { it.speed == value } ?: default
            }
        }

        enum class SummaryShow(val text: String) {
            AUTO("자동보기"), MANUAL("탭 해서 보기");

            companion object {
                val default = AUTO
                fun getByValue(value: Int): SummaryShow =
                    values().firstOrNull { it.ordinal == value } ?: default
            }
        }

        enum class Accent(val text: String) {
            US("미국발음"), UK("영국발음");

            companion object {
                val default = US
                fun getByValue(value: Int): Accent =
                    values().firstOrNull { it.ordinal == value } ?: default
            }
        }

        enum class Listen(val text: String) {
            WORD_ONLY("단어"), WORD_SUMMARY("단어/뜻"), OFF("끄기");

            companion object {
                /**
                 * The default is the last constant, so both a stored 2 and an unmatched int decode
                 * to OFF.
                 */
                val default = OFF
                fun getByValue(value: Int): Listen =
                    values().firstOrNull { it.ordinal == value } ?: default
            }
        }

        enum class QuestionTypeForMultipleChoice(val text: String) {
            GUESS_WORD("단어찾기"), GUESS_SUMMARY("뜻찾기");

            companion object {
                /**
                 * The default here is the second constant, ordinal 1, not the first.
                 */
                val default = GUESS_SUMMARY
                fun getByValue(value: Int): QuestionTypeForMultipleChoice =
                    values().firstOrNull { it.ordinal == value } ?: default
            }
        }

        enum class QuestionTypeForBlank(val text: String) {
            SHOW_SUMMARY("뜻보기"), SHOW_WORD("단어보기");

            companion object {
                /**
                 * The default is SHOW_SUMMARY, ordinal 0, so the blank mode falls back to showing
                 * the summary.
                 */
                val default = SHOW_SUMMARY
                fun getByValue(value: Int): QuestionTypeForBlank =
                    values().firstOrNull { it.ordinal == value } ?: default
            }
        }
    }
}

/*
 * Saves the learning settings for three modes (multiple choice, flash card and blank letter) as
 * integers in SharedPreferences. The repository lazily builds one setter object per mode. All
 * three share the inherited sharedPref and are told apart only by key prefix. Each setter opens an
 * editor, puts one int and calls apply(), which updates the in-memory preferences at once and
 * writes to disk in the background. Most values are stored as enum ordinals, so the stored numbers
 * depend on each enum's declaration order.
 */
package net.daum.android.dictionary.repository.wordbook

import android.content.Context
import android.content.SharedPreferences

import net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Accent
import net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.CardOrder
import net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.CardSpeed
import net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Filter
import net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Listen
import net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.QuestionTypeForBlank
import net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.QuestionTypeForMultipleChoice
import net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.SummaryShow
import net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.WordOrder
import net.daum.android.dictionary.repository.SharedPreferenceRepository

/**
 * Passes LEARNING_SETTING_KEY to the base class, which supplies the sharedPref handed to every
 * setter object below.
 */
open class LearningSettingsRepository(context: Context) : SharedPreferenceRepository(context, LEARNING_SETTING_KEY) {
    /**
     * Built on first access and then reused, so every read returns the same setter instance.
     */
    val multipleChoiceLearningSettingsSetters: MultipleChoiceLearningSettingsSetters by lazy {
        MultipleChoiceLearningSettingsSetters(sharedPref)
    }

    val flashCardLearningSettingsSetters: FlashCardLearningSettingsSetters by lazy {
        FlashCardLearningSettingsSetters(sharedPref)
    }

    val blankLetterLearningSettingsSetters: BlankLetterLearningSettingsSetters by lazy {
        BlankLetterLearningSettingsSetters(sharedPref)
    }

    /**
     * Writes multiple-choice settings under keys starting with "multiplechoice."; whatever reads
     * them must use these exact key strings.
     */
    class MultipleChoiceLearningSettingsSetters(private val sharedPref: SharedPreferences) {
        fun setFilter(filter: Filter) {
            val editor = sharedPref.edit()
            // Stores the ordinal, e.g. the third Filter constant is saved as 2, so inserting or
            // reordering Filter constants would reinterpret saved values.
            editor.putInt("multiplechoice.filter", filter.ordinal)
            // Each setter uses its own editor, so calling two setters in a row makes two separate
            // apply() writes.
            editor.apply()
        }

        fun setWordOrder(wordOrder: WordOrder) {
            val editor = sharedPref.edit()
            editor.putInt("multiplechoice.word.order", wordOrder.ordinal)
            editor.apply()
        }

        fun setQuestionType(questionType: QuestionTypeForMultipleChoice) {
            val editor = sharedPref.edit()
            editor.putInt("multiplechoice..question.type", questionType.ordinal)
            editor.apply()
        }

        fun setAccent(accent: Accent) {
            val editor = sharedPref.edit()
            editor.putInt("multiplechoice..accent", accent.ordinal)
            editor.apply()
        }
    }

    /**
     * Holds the flash-card settings under "flashcard." keys and is the only mode with card order,
     * summary, speed and listen options.
     */
    class FlashCardLearningSettingsSetters(private val sharedPref: SharedPreferences) {
        fun setFilter(filter: Filter) {
            val editor = sharedPref.edit()
            editor.putInt("flashcard.filter", filter.ordinal)
            editor.apply()
        }

        fun setWordOrder(wordOrder: WordOrder) {
            val editor = sharedPref.edit()
            editor.putInt("flashcard.word.order", wordOrder.ordinal)
            editor.apply()
        }

        fun setCardOrder(cardOrder: CardOrder) {
            val editor = sharedPref.edit()
            editor.putInt("flashcard..card.order", cardOrder.ordinal)
            editor.apply()
        }

        fun setSummaryShow(summaryShow: SummaryShow) {
            val editor = sharedPref.edit()
            editor.putInt("flashcard..summary.show", summaryShow.ordinal)
            editor.apply()
        }

        // Stores the speed value itself rather than the enum position
        fun setCardSpeed(cardSpeed: CardSpeed) {
            val editor = sharedPref.edit()
            // Because speed is stored rather than the ordinal, reordering CardSpeed keeps saved
            // values valid, while changing a constant's speed changes what a saved value means.
            editor.putInt("flashcard..card.speed", cardSpeed.speed)
            editor.apply()
        }

        fun setListen(listen: Listen) {
            val editor = sharedPref.edit()
            editor.putInt("flashcard..listen", listen.ordinal)
            editor.apply()
        }

        fun setAccent(accent: Accent) {
            val editor = sharedPref.edit()
            editor.putInt("flashcard..accent", accent.ordinal)
            editor.apply()
        }
    }

    /**
     * Writes blank-letter settings under keys starting with "blankletter.", mirroring the
     * multiple-choice setters but with QuestionTypeForBlank.
     */
    class BlankLetterLearningSettingsSetters(private val sharedPref: SharedPreferences) {
        fun setFilter(filter: Filter) {
            val editor = sharedPref.edit()
            editor.putInt("blankletter.filter", filter.ordinal)
            editor.apply()
        }

        fun setWordOrder(wordOrder: WordOrder) {
            val editor = sharedPref.edit()
            editor.putInt("blankletter.word.order", wordOrder.ordinal)
            editor.apply()
        }

        fun setQuestionType(questionType: QuestionTypeForBlank) {
            val editor = sharedPref.edit()
            editor.putInt("blankletter..question.type", questionType.ordinal)
            editor.apply()
        }

        fun setAccent(accent: Accent) {
            val editor = sharedPref.edit()
            editor.putInt("blankletter..accent", accent.ordinal)
            editor.apply()
        }
    }
}

/*
 * Exposes the multiple choice mode's saved settings from SharedPreferences in two forms: LiveData
 * properties for observers, and getter methods that read the current value once. Both forms use
 * the same keys and pass the default constant's ordinal as the fallback. Both decode the int
 * through the matching getByValue, so unknown stored ints come out as that enum's default.
 */
package net.daum.android.dictionary.model.sharedpreference

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import net.daum.android.dictionary.model.sharedpreference.LearningSettings.Keys.MultipleChoice.SETTING_KEY_ACCENT
import net.daum.android.dictionary.model.sharedpreference.LearningSettings.Keys.MultipleChoice.SETTING_KEY_FILTER
import net.daum.android.dictionary.model.sharedpreference.LearningSettings.Keys.MultipleChoice.SETTING_KEY_QUESTION_TYPE
import net.daum.android.dictionary.model.sharedpreference.LearningSettings.Keys.MultipleChoice.SETTING_KEY_WORD_ORDER
import net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Accent
import net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Filter
import net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.QuestionTypeForMultipleChoice
import net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.WordOrder
import net.daum.android.dictionary.util.intLiveData

class MultipleChoiceLearningSettings(private val sharedPref: SharedPreferences) {

    /**
     * intLiveData yields the stored int, and map turns each emitted int into a Filter. The
     * fallback ordinal 0 decodes to ALL.
     */
    val filter: LiveData<Filter> = sharedPref.intLiveData(SETTING_KEY_FILTER, Filter.default.ordinal).map {
        Filter.getByValue(it)
    }

    val wordOrder: LiveData<WordOrder> = sharedPref.intLiveData(SETTING_KEY_WORD_ORDER, WordOrder.default.ordinal).map {
        WordOrder.getByValue(it)
    }

    /**
     * The fallback here is ordinal 1, which decodes to GUESS_SUMMARY rather than the first
     * constant.
     */
    val questionType: LiveData<QuestionTypeForMultipleChoice> = sharedPref.intLiveData(SETTING_KEY_QUESTION_TYPE, QuestionTypeForMultipleChoice.default.ordinal).map {
        QuestionTypeForMultipleChoice.getByValue(it)
    }

    /**
     * Accent is offered only through this LiveData, since the class has no one-shot getter for it.
     */
    val accent: LiveData<Accent> = sharedPref.intLiveData(SETTING_KEY_ACCENT, Accent.default.ordinal).map {
        Accent.getByValue(it)
    }

    /**
     * Reads the stored int at call time without going through the LiveData. A stored 7 matches no
     * ordinal and returns ALL.
     */
    fun getFilterFromSharedPreferences(): Filter {
        val storedFilterValue = sharedPref.getInt(SETTING_KEY_FILTER, Filter.default.ordinal)
        return Filter.getByValue(storedFilterValue)
    }

    fun getWordOrderFromSharedPreferences(): WordOrder {
        val storedOrder = sharedPref.getInt(SETTING_KEY_WORD_ORDER, WordOrder.default.ordinal)
        return WordOrder.getByValue(storedOrder)
    }

    /**
     * An absent key yields ordinal 1, so the result is GUESS_SUMMARY, the same value the
     * questionType LiveData starts from.
     */
    fun getQuestionTypeFromSharedPreferences(): QuestionTypeForMultipleChoice {
        val storedQuestionType = sharedPref.getInt(
            SETTING_KEY_QUESTION_TYPE,
            QuestionTypeForMultipleChoice.default.ordinal)
        return QuestionTypeForMultipleChoice.getByValue(storedQuestionType)
    }
}

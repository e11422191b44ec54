/*
 * Exposes the flash card, multiple choice and blank letter settings objects. Each is built on
 * first access from the inherited shared preferences and then reused, so all callers of one
 * repository instance get the same object for each mode.
 */
package net.daum.android.dictionary.repository.wordbook

import android.content.Context

import net.daum.android.dictionary.model.sharedpreference.BlankLetterLearningSettings
import net.daum.android.dictionary.model.sharedpreference.FlashCardLearningSettings
import net.daum.android.dictionary.model.sharedpreference.MultipleChoiceLearningSettings

class LearningSettingsLiveRepository(context: Context) : LearningSettingsRepository(context) {
    val flashCardLearningSettings by lazy { FlashCardLearningSettings(sharedPref) }
    val multipleChoiceLearningSettings by lazy { MultipleChoiceLearningSettings(sharedPref) }
    val blankLetterLearningSettings by lazy { BlankLetterLearningSettings(sharedPref) }
}

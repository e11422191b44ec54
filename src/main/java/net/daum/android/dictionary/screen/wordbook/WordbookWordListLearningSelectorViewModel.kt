/*
 * Holds the state of a screen where the user picks a learning type. Calling startLearning(type)
 * pushes the choice into a LiveData for observers to act on. learningEnabled is fixed once, at
 * construction, from the dictionary type in the fragment arguments.
 */
package net.daum.android.dictionary.screen.wordbook

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import net.daum.android.dictionary.constant.WordbookDictionaryType
import net.daum.android.dictionary.lifecycle.ArgumentsAndroidViewModel
import net.daum.android.dictionary.model.sharedpreference.LearningSettings

class WordbookWordListLearningSelectorViewModel(
    application: Application,
    arguments: WordbookWordListLearningSelectorFragmentArgs
) : ArgumentsAndroidViewModel<WordbookWordListLearningSelectorFragmentArgs>(application, arguments) {
    private val startLearningData = MutableLiveData<LearningSettings.Type>()
    val startLearning: LiveData<LearningSettings.Type>
        get() = startLearningData

    /**
     * Each call sets the value again, so picking the same type twice still notifies observers
     * twice.
     */
    fun startLearning(type: LearningSettings.Type) {
        startLearningData.value = type
    }

    /**
     * Computed only once, when the ViewModel is created, so later changes to the arguments are not
     * reflected.
     */
    private val learningEnabledData = MutableLiveData(isLearningEnabled())
    val learningEnabled: LiveData<Boolean>
        get() = learningEnabledData

    private fun isLearningEnabled(): Boolean {
        // Only ENGLISH, JAPANESE, CHINESE and HANJA enable learning, and every other dictionary
        // type disables it.
        return when(arguments.parameter.dictionaryType) {
            WordbookDictionaryType.ENGLISH -> true
            WordbookDictionaryType.JAPANESE -> true
            WordbookDictionaryType.CHINESE -> true
            WordbookDictionaryType.HANJA -> true
            else -> false
        }
    }
}

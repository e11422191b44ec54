/*
 * Holds the state of one question page. At construction it reads the question type once from the
 * settings, then picks the choice list and the correct answer to match. The layout drives four
 * checked flags, and submitAnswer publishes done and correct through LiveData. Submitting also
 * records O or X on the word's learning result and saves it off the main thread.
 */
package net.daum.android.dictionary.screen.wordbook

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.daum.android.dictionary.model.sharedpreference.LearningSettings
import net.daum.android.dictionary.repository.wordbook.LearningResultRepository
import net.daum.android.dictionary.repository.wordbook.LearningSettingsLiveRepository

/**
 * Only context and word take part in equals and hashCode. The LiveData state is ignored.
 */
data class LearningMultipleChoicePagerItem(
    val context: Context,
    val word: LearningMultipleChoiceWordItem,
) {
    private val ioScope = CoroutineScope(Dispatchers.IO)

    private val learningSettingsRepository = LearningSettingsLiveRepository(context)
    private val settings = learningSettingsRepository.multipleChoiceLearningSettings

    /**
     * The type is fixed when the item is built, so a later change to the settings does not affect
     * items that already exist.
     */
    val questionType = settings.getQuestionTypeFromSharedPreferences()

    private val learningResultRepository by lazy { LearningResultRepository(context) }

    val checked1 = MutableLiveData(false)
    val checked2 = MutableLiveData(false)
    val checked3 = MutableLiveData(false)
    val checked4 = MutableLiveData(false)

    /**
     * Both this and correctAnswer dereference word.question, so building the item throws if the
     * question is null.
     */
    val examples = when (questionType == LearningSettings.Values.QuestionTypeForMultipleChoice.GUESS_SUMMARY) {
        true -> word.question!!.summaryExamples
        false -> word.question!!.wordExamples
    }

    private val correctAnswer = when (questionType == LearningSettings.Values.QuestionTypeForMultipleChoice.GUESS_SUMMARY) {
        true -> word.question!!.summary
        false -> word.question!!.word
    }

    private val isDoneData = MutableLiveData(false)
    private val isCorrectData = MutableLiveData<Boolean>()

    private fun resetChecked() {
        checked1.value = false
        checked2.value = false
        checked3.value = false
        checked4.value = false
    }

    /**
     * Compares the choice at exampleIndex with the answer. The index must lie in 0 until
     * examples.size. For example, with examples ["b","a","c","d"] and answer "a", isCorrect(1) is
     * true.
     */
    fun isCorrect(exampleIndex: Int) = correctAnswer == examples[exampleIndex]
    fun isDone(): LiveData<Boolean> = isDoneData
    fun isCorrect(): LiveData<Boolean> = isCorrectData

    /**
     * It uses setValue, so this must be called on the main thread. Calling it again overwrites ox
     * and saves once more.
     */
    fun submitAnswer(answer: String) {
        isDoneData.value = true
        isCorrectData.value = answer == correctAnswer

        word.learningResult.ox = if (answer == correctAnswer) "O" else "X"
        // The save runs on the IO dispatcher and is not awaited.
        ioScope.launch {
            learningResultRepository.save(word.learningResult)
        }
    }

    fun reset() = this.also { resetChecked() }
}

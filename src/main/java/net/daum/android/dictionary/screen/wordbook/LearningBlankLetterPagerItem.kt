/*
 * Holds the state of one blank-letter quiz page for a single word: the headword with its quiz
 * letters masked, the current question with its shuffled choices, and four choice flags. Each
 * submitAnswer call reveals the next blank and, on a correct answer, moves to the next question. A
 * wrong answer, or a correct answer to the last question, marks the page done, records O or X in
 * the word's learning result and saves it in the background. LiveData values are assigned
 * directly, so calls must come from the main thread.
 */
package net.daum.android.dictionary.screen.wordbook

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.daum.android.dictionary.model.sharedpreference.BlankLetterLearningSettings
import net.daum.android.dictionary.model.sharedpreference.LearningSettings
import net.daum.android.dictionary.repository.wordbook.LearningResultRepository
import net.daum.android.dictionary.repository.wordbook.LearningSettingsLiveRepository

data class LearningBlankLetterPagerItem(val context: Context, val word: LearningBlankLetterWordItem) {
    private val blankLetter = "▢" // 알파벳 대신 들어갈 Unicode : U+25A2
    private val blankLetterPattern = "▢" // 문자열 검색에 사용할 Unicode 문자열

    private val ioScope = CoroutineScope(Dispatchers.IO)

    /**
     * Lazy, so the repository is only created when a result is first saved.
     */
    private val learningResultRepository by lazy {
        LearningResultRepository(context)
    }

    private val learningSettingsRepository = LearningSettingsLiveRepository(context)
    val settings: BlankLetterLearningSettings = learningSettingsRepository.blankLetterLearningSettings

    val questionType: LearningSettings.Values.QuestionTypeForBlank = settings.getQuestionTypeFromSharedPreferences()
    val checked1 = MutableLiveData(false)
    val checked2 = MutableLiveData(false)
    val checked3 = MutableLiveData(false)
    val checked4 = MutableLiveData(false)

    private val questionWordData = MutableLiveData<String>().apply {
            var result = word.headword.replace("(" + blankLetterPattern + ")", " ")
            // 뒤쪽 문제부터 치환해야 앞쪽 index 가 유지됨
            word.questions.reversed().forEach {
                // For example, the headword "apple" with questions at index 1 and 3 becomes
                // "a▢p▢e".
                result = result.replaceRange(it.index, it.index + 1, blankLetter).toString()
            }
            value = result
        }
    private val questions = word.questions.toMutableList()
    /**
     * The first question becomes current and leaves the queue, or the value is null when the word
     * has no questions.
     */
    private val currentQuestion = MutableLiveData(questions.takeIf { it.isNotEmpty() }?.removeAt(0))
    val examples: LiveData<List<String>> = currentQuestion.map { it?.examples ?: emptyList() }

    private val isDoneData = MutableLiveData(false)
    private val isCorrectData = MutableLiveData<Boolean>()

    val isDone: LiveData<Boolean>
        get() = isDoneData

    val isCorrect: LiveData<Boolean>
        get() = isCorrectData

    val questionWord: LiveData<String>
        get() = questionWordData

    private fun toCorrectAnswerText(text: String): String {
        return "<font color=#e7ff42>${text}</font>"
    }

    fun submitAnswer(answer: String): Boolean {
        // The leftmost blank is filled with the highlighted correct answer before the answer is
        // checked, so it is shown either way; for example, "a▢p▢e" becomes "a<font …>p</font>p▢e".
        questionWordData.value = questionWordData.value!!.replaceFirst(
            blankLetter,
            toCorrectAnswerText(currentQuestion.value!!.correctAnswer)
        )
        if (currentQuestion.value!!.correctAnswer == answer) {
            if (questions.isNotEmpty()) {
                currentQuestion.value = questions.removeAt(0)
                resetChecked()
                // False means the page continues with the next question, while true means the word
                // is finished.
                return false
            } else {
                isDoneData.value = true
                isCorrectData.value = true
                word.learningResult.ox = "O"
                ioScope.launch {
                    learningResultRepository.save(word.learningResult)
                }
            }
        } else {
            isDoneData.value = true
            isCorrectData.value = false
            word.learningResult.ox = "X"
            ioScope.launch {
                learningResultRepository.save(word.learningResult)
            }
            // After a wrong answer, every remaining blank is filled with its answer in queue
            // order.
            questions.forEach {
                questionWordData.value = questionWordData.value!!.replaceFirst(
                    blankLetter,
                    toCorrectAnswerText(it.correctAnswer)
                )
            }
        }
        return true
    }

    /**
     * Clears the four choice flags so a new question starts with nothing selected.
     */
    private fun resetChecked() {
        checked1.value = false
        checked2.value = false
        checked3.value = false
        checked4.value = false
    }

    fun reset(): LearningBlankLetterPagerItem {
        resetChecked()
        return this
    }
}

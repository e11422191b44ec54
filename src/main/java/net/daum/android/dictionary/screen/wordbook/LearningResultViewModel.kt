/*
 * Summarises a finished learning round from the word list passed in as arguments, and holds UI
 * state for the result screen. The counts and the score are computed once, at construction. Two
 * Boolean LiveData flags decide which word list is expanded. Two event LiveData carry the user's
 * choice: relearn all words or only the unmemorised ones, or go back to the list. Each call posts
 * a new Event.
 */
package net.daum.android.dictionary.screen.wordbook

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import net.daum.android.dictionary.lifecycle.ArgumentsAndroidViewModel
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.model.sharedpreference.LearningSettings

/**
 * 학습하기 - 결과
 */
class LearningResultViewModel(application: Application, arguments: LearningResultFragmentArgs) :
    ArgumentsAndroidViewModel<LearningResultFragmentArgs>(application, arguments) {

    val correctCount = arguments.words.count { it.learningResult.isCorrect }
    val wrongCount = arguments.words.count { it.learningResult.isWrong }
    /**
     * Integer division truncates, so 7 correct of 9 gives 700 / 9 = 77. An empty word list divides
     * by zero and throws.
     */
    val score = (correctCount * 100) / (arguments.words.size)


    /**
     * Starts with the wrong-answer list open when there is any miss, and the correct list open
     * only for a perfect round.
     */
    private val correctWordListVisibleData = MutableLiveData<Boolean>(wrongCount == 0)
    private val wrongWordListVisibleData = MutableLiveData<Boolean>(wrongCount > 0)
    private val reexamineEventData = MutableLiveData<Event<LearningSettings.Values.Filter>>()
    private val goListEventData = MutableLiveData<Event<Boolean>>()


    fun getCorrectWordListVisible(): LiveData<Boolean> = correctWordListVisibleData

    fun getWrongWordListVisible(): LiveData<Boolean> = wrongWordListVisibleData

    fun toggleCorrectWordListVisible() {
        // An unset value counts as hidden, so the first toggle shows the list.
        correctWordListVisibleData.value = (correctWordListVisibleData.value ?: false).not()
    }

    fun toggleWrongWordListVisible() {
        wrongWordListVisibleData.value = (wrongWordListVisibleData.value ?: false).not()
    }


    /**
     * 재학습하기 이벤트
     */
    fun getReexamineEvent(): LiveData<Event<LearningSettings.Values.Filter>> = reexamineEventData

    fun reexamineAll() {
        reexamineEventData.value = Event(LearningSettings.Values.Filter.ALL)
    }

    fun reexamineWrongAnswers() {
        reexamineEventData.value = Event(LearningSettings.Values.Filter.NO_MEMORIZED)
    }


    /**
     * 목록 돌아가기 이벤트
     */
    fun getGoListEvent(): LiveData<Event<Boolean>> = goListEventData

    fun goList() {
        goListEventData.value = Event(true)
    }
}

/*
 * Holds the wordbook home screen's observable state: one-off screen actions, a network-failure
 * event, the user profile and a toggled guide flag. refreshUserProfile fetches the profile in
 * viewModelScope and stores it in userProfileData, from which the two formatted counts and the
 * memorization rate are mapped. clearUserProfile sets it to null, so those values read as empty
 * strings and 0. A failed fetch emits isNetworkFailed instead and leaves the last profile in
 * place.
 */
package net.daum.android.dictionary.screen.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.kakao.tiara.data.ActionKind

import java.text.NumberFormat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.model.api.WordbookUserProfileData
import net.daum.android.dictionary.network.wordbook.WordbookApi
import net.daum.android.dictionary.network.wordbook.WordbookApiService
import net.daum.android.dictionary.util.safeApiCallAndToastWhenError
import net.daum.android.dictionary.util.TiaraWrapper

class WordbookHomeViewModel : ViewModel() {
    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    private val ioScope = CoroutineScope(Dispatchers.IO + viewModelJob)
    val wordbookApi: WordbookApiService = WordbookApi.retrofitService

    private val actionEvent = MutableLiveData<Event<WordbookHomeAction>>()
    val action: LiveData<Event<WordbookHomeAction>>
        get() = actionEvent

    /**
     * Wraps each action in a new Event and assigns it with setValue, so this must be called on the
     * main thread.
     */
    fun action(action: WordbookHomeAction) {
        actionEvent.value = Event(action)
    }

    private val _isNetworkFailed = MutableLiveData<Event<Boolean>>()
    val isNetworkFailed: LiveData<Event<Boolean>>
        get() = _isNetworkFailed

    fun refreshUserProfile() {
        viewModelScope.launch {
            safeApiCallAndToastWhenError(
                { wordbookApi.getUserProfile() },
                { userProfile -> userProfileData.value = userProfile },
                { errorResponse -> _isNetworkFailed.value = Event(true) }
            )
        }
    }

    private val userProfileData = MutableLiveData<WordbookUserProfileData?>()

    fun clearUserProfile() {
        userProfileData.value = null
    }

    /**
     * Formats with the default locale's digit grouping, so 12345 shows as 12,345 in an English
     * locale; a null profile gives an empty string.
     */
    val totalWordCount: LiveData<String> = userProfileData.map { data ->
        data?.totalWordCount?.let { NumberFormat.getNumberInstance().format(it) }.orEmpty()
    }

    val memorizedWordCount: LiveData<String> = userProfileData.map { data ->
        data?.memorizedWordCount?.let { NumberFormat.getNumberInstance().format(it) }.orEmpty()
    }

    /**
     * Integer percentage truncated toward zero, e.g. 7 of 30 gives 700 / 30 = 23; a zero total or
     * null profile gives 0 instead of dividing by zero.
     */
    val memorizationRate: LiveData<Int> = userProfileData.map { data ->
        if (data != null && data.totalWordCount != 0) {
            data.memorizedWordCount * 100 / data.totalWordCount
        } else 0
    }

    private val profileGuideVisibleData = MutableLiveData(false)
    val profileGuideVisible: LiveData<Boolean>
        get() = profileGuideVisibleData

    fun toggleProfileGuide() {
        // The !! relies on the initial false set at creation; every toggle, on or off, is also
        // logged as a click.
        profileGuideVisibleData.value = !profileGuideVisibleData.value!!

        TiaraWrapper.main()
            .trackEvent("암기단어_현황_클릭")
            .page("단어장_홈")
            .actionKind(ActionKind.ClickContent)
            .track()
    }

    fun hideProfileGuide() {
        profileGuideVisibleData.value = false
    }
}

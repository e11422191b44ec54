/*
 * Backs a settings screen. Each navigation call posts a fresh Event(true) into a private
 * MutableLiveData, which is exposed read-only for the screen to observe. The version text is set
 * from outside and mirrored the same way. The accent comes lazily from the repository's LiveData
 * and is written through a main-thread coroutine, with the click tracked alongside. A local flag
 * drives the visibility of the pronunciation guide.
 */
package net.daum.android.dictionary.screen.setting

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.kakao.tiara.data.ActionKind

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Accent
import net.daum.android.dictionary.repository.SettingsLiveRepository
import net.daum.android.dictionary.util.TiaraWrapper

class SettingViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Created on first use, by either accent or setAccent.
     */
    private val repository by lazy {
        SettingsLiveRepository(application)
    }

    private val viewModelJob = Job()
    /**
     * Coroutines launched here run on the main dispatcher as children of viewModelJob.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    private val navigateToNoticeEvent = MutableLiveData<Event<Boolean>>()
    val navigateToNotice: LiveData<Event<Boolean>> get() = navigateToNoticeEvent
    fun navigateToNotice() {
        // A new Event is set on every call, so repeated taps each emit a distinct value.
        navigateToNoticeEvent.value = Event(true)
    }

    private val navigateToGuideEvent = MutableLiveData<Event<Boolean>>()
    val navigateToGuide: LiveData<Event<Boolean>> get() = navigateToGuideEvent
    fun navigateToGuide() {
        navigateToGuideEvent.value = Event(true)
    }

    private val navigateToFeedbackEvent = MutableLiveData<Event<Boolean>>()
    val navigateToFeedback: LiveData<Event<Boolean>> get() = navigateToFeedbackEvent
    fun navigateToFeedback() {
        navigateToFeedbackEvent.value = Event(true)
    }

    private val navigateToCsEvent = MutableLiveData<Event<Boolean>>()
    val navigateToCs: LiveData<Event<Boolean>> get() = navigateToCsEvent
    fun navigateToCs() {
        navigateToCsEvent.value = Event(true)
    }

    private val navigateToDisplaySettingEvent = MutableLiveData<Event<Boolean>>()
    val navigateToDisplaySetting: LiveData<Event<Boolean>> get() = navigateToDisplaySettingEvent
    fun navigateToDisplaySetting() {
        navigateToDisplaySettingEvent.value = Event(true)
    }

    private val navigateToInfoEvent = MutableLiveData<Event<Boolean>>()
    val navigateToInfo: LiveData<Event<Boolean>> get() = navigateToInfoEvent
    fun navigateToInfo() {
        navigateToInfoEvent.value = Event(true)
    }

    private val currentVersionData = MutableLiveData<String>()
    val currentVersion: LiveData<String> get() = currentVersionData
    fun setCurrentVersion(version: String) {
        currentVersionData.value = version
    }

    private val navigateToWithdrawEvent = MutableLiveData<Event<Boolean>>()
    val navigateToWithdraw: LiveData<Event<Boolean>> get() = navigateToWithdrawEvent
    fun navigateToWithdraw() {
        navigateToWithdrawEvent.value = Event(true)
    }

    // 발음기호
    val accent: LiveData<Accent?> by lazy {
        // Returns the repository's LiveData itself. The view model never assigns it.
        repository.globalAccent
    }
    fun setAccent(value: Accent) {
        // The save is launched rather than awaited, so the tracking below runs without waiting for
        // it to finish.
        uiScope.launch { repository.setGlobalAccent(value) }
        val customProps = mapOf("accent" to value.text)
        TiaraWrapper.main().trackEvent("영어발음_클릭").page("설정")
            .actionKind(ActionKind.ClickContent).customProps(customProps).track()
    }

    // 발음기호 가이드 노출 여부
    private val pronGuideVisibleData = MutableLiveData<Boolean>(false)
    val pronGuideVisible: LiveData<Boolean> get() = pronGuideVisibleData
    fun togglePronGuide() {
        // Starts as false, so the first call shows the guide. The !! holds because the initial
        // value is set and only non-null Booleans are ever assigned.
        pronGuideVisibleData.value = pronGuideVisibleData.value!!.not()
    }

    fun hidePronGuide() {
        // Forces false whatever the current state, unlike togglePronGuide.
        pronGuideVisibleData.value = false
    }
}

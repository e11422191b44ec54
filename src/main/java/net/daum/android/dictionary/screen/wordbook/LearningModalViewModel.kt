/*
 * Holds the modal's toolbar state as LiveData: the title, the scroll mode, the enabled and visible
 * flags for the settings button, and one-shot close and settings events. The mutable holders stay
 * private and are exposed read-only, so changes go only through the methods. Those methods assign
 * value directly, so they must run on the main thread.
 */
package net.daum.android.dictionary.screen.wordbook

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import net.daum.android.dictionary.constant.ToolbarScrollState
import net.daum.android.dictionary.lifecycle.Event

class LearningModalViewModel(app: Application) : AndroidViewModel(app) {
    private val titleTextData = MutableLiveData<String>()
    private val doCloseEvent = MutableLiveData<Event<Boolean>>()
    private val doSettingEvent = MutableLiveData<Event<Boolean>>()
    private val settingEnabledData = MutableLiveData(true)
    private val settingVisibleData = MutableLiveData(true)

    /**
     * Starts fixed. hideToolbar switches it to TOOLBAR_NONE, and showTitle resets it to fixed, so
     * setting a title after hiding brings the toolbar back.
     */
    private val toolbarScrollStateData = MutableLiveData(ToolbarScrollState.TOOLBAR_FIXED)

    val titleText : LiveData<String>
        get() = titleTextData

    fun showTitle(titleText: String) {
        titleTextData.value = titleText
        toolbarScrollStateData.value = ToolbarScrollState.TOOLBAR_FIXED
    }

    val doClose : LiveData<Event<Boolean>>
        get() = doCloseEvent

    val doSetting : LiveData<Event<Boolean>>
        get() = doSettingEvent

    val settingEnabled : LiveData<Boolean>
        get() = settingEnabledData

    val settingVisible : LiveData<Boolean>
        get() = settingVisibleData

    val toolbarScrollState: LiveData<ToolbarScrollState>
        get() = toolbarScrollStateData

    fun hideToolbar() {
        toolbarScrollStateData.value = ToolbarScrollState.TOOLBAR_NONE
    }

    /**
     * A fresh Event is posted on each call, and the activity observes it to finish.
     */
    fun doClose() {
        doCloseEvent.value = Event(true)
    }

    fun doSetting() {
        doSettingEvent.value = Event(true)
    }

    fun setSettingEnabled(enabled : Boolean) {
        settingEnabledData.value = enabled
    }

    fun setSettingVisible(visible : Boolean) {
        settingVisibleData.value = visible
    }
}

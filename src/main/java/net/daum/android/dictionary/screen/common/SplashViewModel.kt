/*
 * Decides when the splash may end: isDone turns true only once the version value reads 300 and at
 * least 500 ms have passed since the view model was created. It also exposes the stored
 * start-guide version and the repository's recent dictionary for SplashActivity to read.
 */
package net.daum.android.dictionary.screen.common

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.repository.SettingsLiveRepository
import net.daum.android.dictionary.repository.search.DictionaryRepository
import net.daum.android.dictionary.util.intLiveData

class SplashViewModel(
    app: Application,
) : AndroidViewModel(app) {

    private val dictionaryRepository = DictionaryRepository(app)
    private val settingsRepository by lazy { SettingsLiveRepository(app) }
    val homeStartGuideLatestVersion get() = settingsRepository.getHomeStartGuideLatestVersion()
    private val sharedPref: SharedPreferences = app.getSharedPreferences("db_version", Context.MODE_PRIVATE)

    private val version = intLiveData(
        sharedPref,
        "version",
        250
    )

    private val _isOverMinDelay = MutableLiveData(false)
    val isOverMinDelay: LiveData<Boolean>
        get() = _isOverMinDelay

    val isDone = MediatorLiveData<Boolean>().apply {
        addSource(version) {
            // isOverMinDelay starts as false, so the !! never meets null; both sources recompute
            // the same condition so a change in either one can complete it.
            value = it == 300 && isOverMinDelay.value!!
        }
        addSource(isOverMinDelay) {
            value = version.value == 300 && it
        }
    }

    val dictionary: LiveData<Dictionary>
        get() = dictionaryRepository.recentDictionaryLiveData

    init {
        viewModelScope.launch {
            // Runs in viewModelScope, so the delay is cancelled if the view model is cleared
            // first.
            delay(500)
            _isOverMinDelay.value = true
        }
    }
}

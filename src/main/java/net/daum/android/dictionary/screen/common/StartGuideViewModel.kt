package net.daum.android.dictionary.screen.common

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.repository.SettingsRepository

/**
 * Keeps the shown guide page and closes the guide, recording that this guide version was seen so
 * the splash opens the main screen from then on.
 */
class StartGuideViewModel(app: Application) : AndroidViewModel(app) {

    private val settingsRepository = SettingsRepository(app)

    private val _guidePagePosition = MutableLiveData(0)
    val guidePagePosition: LiveData<Int>
        get() = _guidePagePosition

    private val _hideGuide = MutableLiveData<Event<Boolean>>()
    val hideGuide: LiveData<Event<Boolean>>
        get() = _hideGuide

    fun setGuidePosition(position: Int) {
        _guidePagePosition.value = position
    }

    fun hideGuide() {
        settingsRepository.setHomeStartGuideLatestVersion(LATEST_HOME_START_GUIDE_VERSION)
        _hideGuide.value = Event(true)
    }
}

/*
 * Holds display setting state for the fragment: platform support flags, the stored mode, and a
 * navigation event. Reads come from the live repository and writes go through a separate
 * repository, so observers see a new mode only once the live repository emits it.
 */
package net.daum.android.dictionary.screen.setting

import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.repository.SettingsLiveRepository
import net.daum.android.dictionary.repository.SettingsRepository
import net.daum.android.dictionary.repository.SettingsRepository.SettingValues.DisplayMode
import net.daum.android.dictionary.util.DarkModeManager

class DisplaySettingViewModel(application: Application) : AndroidViewModel(application) {
    private val settingsLiveRepository = SettingsLiveRepository(application)
    private val settingsRepository = SettingsRepository(application)

    /**
     * Q is API 29, the first release with a system-wide dark theme.
     */
    val isSupportSystemDarkmode: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    val isSupportWebViewDarkmode = DarkModeManager.isWebViewDarkModeSupported()

    /**
     * The mode is nullable, and the fragment ignores null values.
     */
    val currentDisplayMode: LiveData<DisplayMode?> =
        settingsLiveRepository.displayMode

    /**
     * A private mutable backing field, exposed to the fragment only as read-only LiveData.
     */
    private val navigateToPlayStoreToUpdateWebViewEventData = MutableLiveData<Event<Boolean>>()
    val navigateToPlayStoreToUpdateWebViewEvent: LiveData<Event<Boolean>>
        get() = navigateToPlayStoreToUpdateWebViewEventData

    fun setDisplayMode(mode: DisplayMode) {
        settingsRepository.setDisplayMode(mode)
    }

    fun navigateToPlayStore() {
        // A new Event is created on each call, so repeated taps post separate events, and the
        // fragment never reads the Boolean payload.
        navigateToPlayStoreToUpdateWebViewEventData.value = Event(true)
    }
}

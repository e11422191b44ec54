/*
 * Holds the state of the version screen. It keeps the installed version pushed in by the fragment
 * and derives the latest version and update URL from one fetched VersionApiData. It also exposes
 * two one-shot navigation events that the fragment observes. The fetch runs in viewModelScope, so
 * it is cancelled when the view model is cleared.
 */
package net.daum.android.dictionary.screen.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.model.api.VersionApiData
import net.daum.android.dictionary.network.misc.VersionApi
import net.daum.android.dictionary.util.safeApiCallAndToastWhenError

class AppInfoViewModel : ViewModel() {
    internal val versionService = VersionApi.retrofitService

    private val currentVersionData = MutableLiveData<String>()
    val currentVersion: LiveData<String>
        get() = currentVersionData

    fun setCurrentVersion(version: String) {
        currentVersionData.value = version
    }

    private val versionData = MutableLiveData<VersionApiData>()

    /**
     * Both mapped values stay empty until a fetch stores versionData, and then they update
     * together.
     */
    val latestVersion: LiveData<String> =
        versionData.map { it.latestVersion }
    val updateUrl: LiveData<String> =
        versionData.map { it.updateUrl }

    fun loadData() {
        viewModelScope.launch {
            this@AppInfoViewModel.versionService.let {
                // Only the result passed to the second lambda is stored. Any other outcome leaves
                // versionData as it was.
                safeApiCallAndToastWhenError(
                    { it.getVersion() },
                    {
                        // viewModelScope runs on the main dispatcher, so setting value directly is
                        // allowed here.
                        versionData.value = it
                    }
                )
            }
        }
    }

    private val navigateToStoreEvent = MutableLiveData<Event<String>>()
    val navigateToStore: LiveData<Event<String>>
        get() = navigateToStoreEvent

    fun navigateToStore(updateUrl: String) {
        // Each call wraps the URL in a new Event, so two calls give two emissions.
        navigateToStoreEvent.value = Event(updateUrl)
    }

    private val navigateToLicenseEvent = MutableLiveData<Event<Boolean>>()
    val navigateToLicense: LiveData<Event<Boolean>>
        get() = navigateToLicenseEvent

    fun navigateToLicense() {
        // The Boolean carries no meaning; only the emission triggers navigation.
        navigateToLicenseEvent.value = Event(true)
    }
}

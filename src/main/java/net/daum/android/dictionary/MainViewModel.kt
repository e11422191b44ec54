/*
 * Holds the main screen's UI state and navigation signals: drawer requests, app bar height, bottom
 * navigation visibility, search header text and navigation events. The current dictionary comes
 * only from DictionaryRepository's LiveData. Changes are written back through doDictionaryChange
 * in a coroutine scope that onCleared cancels. Some signals wrap values in Event. Others, the
 * drawer state and the modal bundle, act as requests that the observer must reset to null through
 * the matching Complete method.
 */
package net.daum.android.dictionary

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.repository.search.DictionaryRepository
import net.daum.android.dictionary.util.DaumLogin
import net.daum.android.dictionary.util.DictionaryGettable

class MainViewModel(
    app: Application
) : AndroidViewModel(app), DictionaryGettable {
    /**
     * Parent job for uiScope. Cancelling it in onCleared stops any dictionary insert still
     * pending.
     */
    private val viewModelJob: CompletableJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    // dictionary repository
    private val dictionaryRepository = DictionaryRepository(app)

    // Drawer State
    private val _currentDrawerState = MutableLiveData<Boolean?>()
    val currentDrawerState: LiveData<Boolean?> get() = _currentDrawerState

    // AppBar Height
    private val _currentAppBarHeight = MutableLiveData<Int>()
    val currentAppBarHeight: LiveData<Int> get() = _currentAppBarHeight

    // Bottom Navigation Visible
    private val _bottomNavigationViewVisible = MutableLiveData<Boolean>()
    val bottomNavigationViewVisible: LiveData<Boolean> get() = _bottomNavigationViewVisible

    // Animation in progress
    private var inProgressAnim = false

    // current Search DictionarySetting
    val currentDictionary: LiveData<Dictionary> get() = dictionaryRepository.recentDictionaryLiveData
    /**
     * Mapped from currentDictionary, so it updates with it. It yields false when the dictionary
     * has no input method.
     */
    val isSupportCameraOnly: LiveData<Boolean> = currentDictionary.map {
        it.inputMethod?.isSupportCameraOnly() ?: false
    }
    /**
     * Falls back to ENGLISH while the repository LiveData has not yet emitted a value.
     */
    override val dictionary: Dictionary
        get() = currentDictionary.value ?: Dictionary.ENGLISH

    // current logged in info.
    val currentLoggedInId get() = DaumLogin.currentLoggedInId
    /**
     * True only when the logged-in ID is neither null nor blank.
     */
    val isLoggedIn = currentLoggedInId.map {
        !it.isNullOrBlank()
    }

    // searchHeaderState - Instrument SearchHeader Text
    private val _searchHeaderText = MutableLiveData<String>()
    val searchHeaderText: LiveData<String> = _searchHeaderText

    // search header event
    private val _navigateHomeModalActivity = MutableLiveData<Bundle>()
    val navigateHomeModalActivity: LiveData<Bundle> get() = _navigateHomeModalActivity

    private val _navigateToSearchBar = MutableLiveData<Event<Boolean>>()
    val navigateToSearchBar: LiveData<Event<Boolean>> get() = _navigateToSearchBar
    /**
     * Does nothing while no dictionary has loaded. If an input method is requested and the
     * dictionary is camera-only, it emits a camera-search event instead. Otherwise it emits the
     * flag itself. Example: true with a non-camera-only dictionary emits Event(true) on the
     * search-bar stream.
     */
    fun navigateToSearchBar(activeInputMethod: Boolean = false) {
        val dictionary = currentDictionary.value ?: return
        // 카메라 전용이면 바로 카메라 검색화면으로 이동한다.
        if (activeInputMethod && dictionary.inputMethod?.isSupportCameraOnly() == true) {
            navigateToCameraSearchEventData.setValue(Event(dictionary))
        } else {
            _navigateToSearchBar.value = Event(activeInputMethod)
        }
    }
    /**
     * The header text is cleared first, so the search bar opens empty and never goes straight to
     * camera search.
     */
    fun navigateToSearchBarAfterDeleteText() {
        _searchHeaderText.value = null
        navigateToSearchBar(activeInputMethod = false)
    }

    private val navigateToCameraSearchEventData = MutableLiveData<Event<Dictionary>>()
    val navigateToCameraSearchEvent: LiveData<Event<Dictionary>> get() = navigateToCameraSearchEventData

    private val _navigateToDictionarySelect = MutableLiveData<Event<Boolean>>()
    val navigateToDictionarySelect: LiveData<Event<Boolean>> get() = _navigateToDictionarySelect
    fun navigateToDictionarySelect() {
        _navigateToDictionarySelect.value = Event(true)
    }
    /**
     * Adds the current dictionary to the caller's bundle, possibly as null, and posts that same
     * bundle object.
     */
    fun navigateHomeModalActivity(bundle: Bundle) {
        val intent = _navigateHomeModalActivity
        bundle.putSerializable("last_searched_dictionary", currentDictionary.value)
        intent.value = bundle
    }

    /**
     * Resets the request after it has been handled, so a re-attached observer does not relaunch
     * the modal.
     */
    fun navigateHomeModalActivityComplete() {
        _navigateHomeModalActivity.value = null
    }

    var lastDictionaryBeforeOnStop: Dictionary? = null

    /**
     * Clears any leftover header text, unlike doResume, which only restores bottom navigation.
     */
    fun doInit() {
        _searchHeaderText.value = null
        showBottomNavigationView()
    }

    fun doResume() {
        showBottomNavigationView()
    }

    fun setSearchHeaderText(text: String) {
        _searchHeaderText.value = text
    }

    fun doDictionaryChange(dictionary: Dictionary) {
        // Only writes to the repository. currentDictionary changes solely through the repository's
        // LiveData, not by being set here.
        uiScope.launch {
            dictionaryRepository.insertRecentDictionary(dictionary)
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    fun enableClicks() {
        inProgressAnim = false
    }
    fun disableClicks() {
        inProgressAnim = true
    }
    // drawer 열기
    fun openDrawer() {
        // Posts an open request. openDrawerComplete sets it back to null so the drawer does not
        // reopen when the LiveData is observed again.
        _currentDrawerState.value = true
    }
    fun openDrawerComplete() {
        _currentDrawerState.value = null
    }
    fun showBottomNavigationView() {
        _bottomNavigationViewVisible.value = true
    }
    fun hideBottomNavigationView() {
        _bottomNavigationViewVisible.value = false
    }
}

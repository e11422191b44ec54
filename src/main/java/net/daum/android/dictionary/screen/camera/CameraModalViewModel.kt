/*
 * Relays camera-screen UI requests from the views to the observing activity through LiveData
 * streams, so the activity performs the camera, navigation and toolbar work itself. Most request
 * methods post a new Event on a main-thread LiveData, and each has a matching observable. The
 * recent dictionary is read from and written to DictionaryRepository. Some state pairs are linked:
 * the title and the dictionary selector replace each other, and the gallery button stays disabled
 * from navigateToGallery until onResume.
 */
package net.daum.android.dictionary.screen.camera

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.repository.search.DictionaryRepository
import net.daum.android.dictionary.util.LogUtils
import net.daum.android.dictionary.widget.LayerDictionarySnackbar

/**
 * CAUTION: DO NOT MODIFY CAMERA LOGIC IN THIS VIEWMODEL
 * ALL CAMERA RELATED THINGS SHOULD BE NOTIFIED AND OBSERVED BY MODAL ACTIVITY.
 */
class CameraModalViewModel(
    app: Application
) : AndroidViewModel(app) {

    /**
     * Holds whichever snackbar was last passed to registerLayerDictionary; passing null clears it.
     */
    private var _currentLayerDictionary: LayerDictionarySnackbar? = null
    private val viewModelJob = Job()
    /**
     * Coroutines run on the main thread and are children of viewModelJob, so cancelling that job
     * in onCleared stops any that are still running.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    private val dictionaryRepository = DictionaryRepository(app)

    /**
     * Must be assigned before first read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var outputDirectory: File

    /**
     * Every request method here sets value, which LiveData only allows on the main thread.
     */
    private val _doClose = MutableLiveData<Event<Boolean>>()
    val doClose: LiveData<Event<Boolean>>
        get() = _doClose

    fun doClose() {
        _doClose.value = Event(true)
    }

    private val _doBack = MutableLiveData<Event<Boolean>>()
    val doBack: LiveData<Event<Boolean>>
        get() = _doBack

    fun doBack() {
        _doBack.value = Event(true)
    }

    private val _isBackButtonVisible = MutableLiveData(false)
    val isBackButtonVisible: LiveData<Boolean>
        get() = _isBackButtonVisible

    fun setBackButtonVisible(isVisible: Boolean) {
        _isBackButtonVisible.value = isVisible
    }

    private val _navigateToDictionarySelect = MutableLiveData<Event<Boolean>>()
    val navigateToDictionarySelect: LiveData<Event<Boolean>>
        get() = _navigateToDictionarySelect

    fun navigateToDictionarySelect() {
        _navigateToDictionarySelect.value = Event(true)
    }

    private val _titleText = MutableLiveData<String>()
    val titleText: LiveData<String>
        get() = _titleText

    /**
     * Showing a title hides the dictionary selector, and showDictionarySelector clears the title,
     * so only one of the two is shown at a time.
     */
    fun showToolbarWithTitle(titleText: String) {
        _titleText.value = titleText
        _dictionarySelectorVisible.value = false
    }

    private val _dictionarySelectorVisible = MutableLiveData<Boolean>()
    val dictionarySelectorVisible: LiveData<Boolean>
        get() = _dictionarySelectorVisible

    fun showDictionarySelector() {
        _dictionarySelectorVisible.value = true
        _titleText.value = null
    }

    /**
     * Comes straight from the repository, so its value is null until the repository has emitted
     * one.
     */
    val currentDictionary: LiveData<Dictionary>
        get() = dictionaryRepository.recentDictionaryLiveData

    fun doDictionaryChange(dictionary: Dictionary) {
        // The write runs in uiScope, so leaving the screen and clearing this ViewModel cancels it
        // if it has not finished.
        uiScope.launch {
            dictionaryRepository.insertRecentDictionary(dictionary)
        }
    }

    fun getCurrentLayerDictionary(): LayerDictionarySnackbar? = _currentLayerDictionary

    fun registerLayerDictionary(snackbar: LayerDictionarySnackbar?) {
        _currentLayerDictionary = snackbar
    }

    /**
     * Carries the touch that triggered the dismissal, so the observer can inspect its position or
     * action.
     */
    private var dismissLayerDictionaryEventData = MutableLiveData<Event<MotionEvent>>()
    val dismissLayerDictionaryEvent: LiveData<Event<MotionEvent>>
        get() = dismissLayerDictionaryEventData

    fun dismissLayerDictionary(event: MotionEvent) {
        dismissLayerDictionaryEventData.value = Event(event)
    }

    private val prepareCameraEventData = MutableLiveData<Event<Boolean>>()
    val prepareCameraEvent: LiveData<Event<Boolean>>
        get() = prepareCameraEventData

    fun prepareCamera() {
        prepareCameraEventData.value = Event(true)
    }

    private val startCameraEventData = MutableLiveData<Event<Boolean>>()
    val startCameraEvent: LiveData<Event<Boolean>>
        get() = startCameraEventData

    fun startCamera() {
        startCameraEventData.value = Event(true)
    }

    private val navigateHomeModalActivityData = MutableLiveData<Bundle>()
    val navigateHomeModalActivity: LiveData<Bundle>
        get() = navigateHomeModalActivityData

    /**
     * Changes the caller's bundle in place, adding the current dictionary; if none has been
     * emitted yet, the stored value is null.
     */
    fun navigateHomeModalActivity(bundle: Bundle) {
        navigateHomeModalActivityData.value = bundle.apply {
            putSerializable("last_searched_dictionary", currentDictionary.value)
        }
    }

    /**
     * A plain LiveData replays its last value to new observers, so clearing it stops a re-attached
     * observer from navigating again.
     */
    fun navigateHomeModalActivityComplete() {
        navigateHomeModalActivityData.value = null
    }

    private val navigateToGalleryButtonEnabledData = MutableLiveData(true)
    val navigateToGalleryButtonEnabled: LiveData<Boolean>
        get() = navigateToGalleryButtonEnabledData

    private val navigateToGalleryEventData = MutableLiveData<Event<Boolean>>()
    val navigateToGalleryEvent: LiveData<Event<Boolean>>
        get() = navigateToGalleryEventData

    fun navigateToGallery() {
        LogUtils.d("PERMISSION CHECK: navigateTOGallery")
        // The button stays disabled until onResume re-enables it, so repeated taps before
        // returning to the screen post no further gallery events.
        navigateToGalleryButtonEnabledData.value = false
        navigateToGalleryEventData.value = Event(true)
    }

    private val checkFullScreenEventData = MutableLiveData<Event<Boolean>>()
    val checkFullScreenEvent: LiveData<Event<Boolean>>
        get() = checkFullScreenEventData

    /**
     * Must be forwarded from the host's resume callback, since it is the only place the gallery
     * button is re-enabled.
     */
    fun onResume() {
        navigateToGalleryButtonEnabledData.value = true
        checkFullScreenEventData.value = Event(true)
    }

    private val selectedImageUriData = MutableLiveData<Uri>()
    val selectedImageUri: LiveData<Uri>
        get() = selectedImageUriData

    fun setImageUri(imageUri: Uri) {
        selectedImageUriData.value = imageUri
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}

/*
 * Holds the UI state and one-off navigation signals for a modal screen's toolbar, search entry,
 * dictionary selector and optional custom button, which views observe as read-only LiveData. Each
 * public method only writes to a private MutableLiveData, so calls are expected on the main
 * thread; a dictionary change is the exception and goes through the repository in a coroutine. The
 * current dictionary is not stored here: it is read from the repository's LiveData, and the
 * camera-only flag and the search navigation choice are derived from it.
 */
package net.daum.android.dictionary.screen.common

import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.constant.ToolbarScrollState
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.repository.search.DictionaryRepository
import net.daum.android.dictionary.util.DictionaryGettable
import net.daum.android.dictionary.util.LogUtils
import net.daum.android.dictionary.widget.LayerDictionarySnackbar

class HomeModalViewModel(app: Application) : AndroidViewModel(app), DictionaryGettable {

	/**
	 * Plain field rather than LiveData, so replacing it through registerLayerDictionary notifies
	 * no observer.
	 */
	private var _currentLayerDictionary: LayerDictionarySnackbar? = null

	private val viewModelJob = Job()
	/**
	 * Coroutines run on the main dispatcher under viewModelJob, so the cancel in onCleared also
	 * stops any dictionary insert still pending.
	 */
	private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

	override fun onCleared() {
		super.onCleared()
		viewModelJob.cancel()
	}

	private val dictionaryRepository: DictionaryRepository = DictionaryRepository(app)

	private val _titleText = MutableLiveData<String>()
	private val _queryText = MutableLiveData<String>()
	private val _navigateToSearchBar = MutableLiveData<Event<Boolean>>()
	private val navigateToCameraSearchEventData = MutableLiveData<Event<Dictionary>>()
	private val _navigateToDictionarySelect = MutableLiveData<Event<Boolean>>()
	private val _doClose = MutableLiveData<Event<Boolean>>()
	private val _doBack = MutableLiveData<Event<Boolean>>()
	/**
	 * Starts as TOOLBAR_FIXED, so observers get a state before any toolbar method is called.
	 */
	private val _toolbarScrollState = MutableLiveData(ToolbarScrollState.TOOLBAR_FIXED)
	private val _dictionarySelectorVisible = MutableLiveData<Boolean>()
	private val customButtonDrawableIdData = MutableLiveData<Int?>()
	private val customButtonDescriptionData = MutableLiveData<String?>()
	private val customButtonClickEvent = MutableLiveData<Event<Boolean>>()
	private val navToolbarBackgroundColorData = MutableLiveData<ColorDrawable?>()
	private val navigateLearningModalActivityEvent = MutableLiveData<Event<Bundle>>()

	/**
	 * Falls back to ENGLISH whenever the repository LiveData holds no value yet.
	 */
	override val dictionary: Dictionary
		get() = currentDictionary.value ?: Dictionary.ENGLISH

	val titleText: LiveData<String> get() = _titleText

	/**
	 * This method and showDictionarySelector each set title, selector visibility and scroll state
	 * together, so whichever runs last decides the toolbar mode.
	 */
	fun showToolbarWithTitle(titleText: String) {
		_titleText.value = titleText
		_dictionarySelectorVisible.value = false
		_toolbarScrollState.value = ToolbarScrollState.TOOLBAR_FIXED
	}

	val queryText: LiveData<String>
		get() = _queryText

	fun setQuery(query: String) {
		LogUtils.i("setQuery")
		_queryText.value = query
	}

	val navigateToSearchBar: LiveData<Event<Boolean>>
		get() = _navigateToSearchBar

	val navigateToCameraSearchEvent: LiveData<Event<Dictionary>>
		get() = navigateToCameraSearchEventData

	/**
	 * Does nothing while currentDictionary has no value. If activeInputMethod is true and the
	 * dictionary is camera-only, only the camera event fires with that dictionary. In every other
	 * case the search bar event fires and carries the flag, for example false when called from
	 * navigateToSearchBarAfterDeleteText.
	 */
	fun navigateToSearchBar(activeInputMethod: Boolean = false) {
		currentDictionary.value?.let {
			if (activeInputMethod && it.inputMethod?.isSupportCameraOnly() == true) {
				navigateToCameraSearchEventData.value = Event(it)
			} else {
				_navigateToSearchBar.value = Event(activeInputMethod)
			}
		}
	}

	fun navigateToSearchBarAfterDeleteText() {
		// The query is cleared before the navigation event is set, so the search bar opens with no
		// text.
		_queryText.value = null
		navigateToSearchBar(false)
	}

	val navigateToDictionarySelect: LiveData<Event<Boolean>>
		get() = _navigateToDictionarySelect

	fun navigateToDictionarySelect() {
		_navigateToDictionarySelect.value = Event(true)
	}

	val doClose: LiveData<Event<Boolean>>
		get() = _doClose

	val doBack: LiveData<Event<Boolean>>
		get() = _doBack

	val toolbarScrollState: LiveData<ToolbarScrollState>
		get() = _toolbarScrollState

	fun hideToolbar() {
		_toolbarScrollState.value = ToolbarScrollState.TOOLBAR_NONE
	}

	val dictionarySelectorVisible: LiveData<Boolean>
		get() = _dictionarySelectorVisible

	fun showDictionarySelector() {
		_dictionarySelectorVisible.value = true
		// Clears the title because the selector takes its place in the toolbar.
		_titleText.value = null
		_toolbarScrollState.value = ToolbarScrollState.TOOLBAR_SCROLLABLE
	}

	/**
	 * There is no setter here, so this value changes only through the repository, for example
	 * after doDictionaryChange.
	 */
	val currentDictionary: LiveData<Dictionary>
		get() = dictionaryRepository.recentDictionaryLiveData

	fun doDictionaryChange(dictionary: Dictionary) {
		uiScope.launch {
			dictionaryRepository.insertRecentDictionary(dictionary)
		}
	}

	/**
	 * A null inputMethod maps to false, so only dictionaries that report camera-only turn this on.
	 */
	val isSupportCameraOnly: LiveData<Boolean> = currentDictionary.map {
		it.inputMethod?.isSupportCameraOnly() ?: false
	}

	val currentLayerDictionary: LayerDictionarySnackbar?
		get() = _currentLayerDictionary

	fun registerLayerDictionary(snackbar: LayerDictionarySnackbar?) {
		_currentLayerDictionary = snackbar
	}

	fun doClose() {
		_doClose.value = Event(true)
	}

	fun doBack() {
		_doBack.value = Event(true)
	}

	/**
	 * A null id, as set by clearCustomButton, yields a null drawable. Resources are resolved with
	 * a null theme.
	 */
	val customButtonDrawable: LiveData<Drawable?> = customButtonDrawableIdData.map {
		if (it == null) null else ResourcesCompat.getDrawable(app.resources, it, null)
	}

	val customButtonDescription: LiveData<String?>
		get() = customButtonDescriptionData

	val customButtonClick: LiveData<Event<Boolean>>
		get() = customButtonClickEvent

	/**
	 * The two values are set one after the other, so an observer of one may run before the other
	 * is updated.
	 */
	fun setCustomButton(drawableId: Int, description: String) {
		customButtonDrawableIdData.value = drawableId
		customButtonDescriptionData.value = description
	}

	fun clearCustomButton() {
		customButtonDrawableIdData.value = null
		customButtonDescriptionData.value = null
	}

	fun onCustomButtonClick() {
		customButtonClickEvent.value = Event(true)
	}

	val navToolbarBackgroundColor: LiveData<ColorDrawable?>
		get() = navToolbarBackgroundColorData

	fun navToolbarBackgroundColor(color: Int) {
		// Wraps the raw color int. resetNavToolbarBackgroundColor posts null instead.
		navToolbarBackgroundColorData.value = ColorDrawable(color)
	}

	fun navToolbarBackgroundColorByResourceId(resourceId: Int) {
		// Resolves the color resource with a null theme before passing it on as a raw color.
		navToolbarBackgroundColor(ResourcesCompat.getColor(getApplication<Application>().resources, resourceId, null))
	}

	fun resetNavToolbarBackgroundColor() {
		navToolbarBackgroundColorData.value = null
	}

	val navigateLearningModalActivity: LiveData<Event<Bundle>>
		get() = navigateLearningModalActivityEvent

	fun navigateLearningModalActivity(bundle: Bundle) {
		navigateLearningModalActivityEvent.value = Event(bundle)
	}
}
